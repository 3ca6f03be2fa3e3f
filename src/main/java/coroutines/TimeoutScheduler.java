/*
 * Schedules a delay by building a DelayAction request for the given delay and sending it over the
 * transport together with the callback.
 */
package coroutines;

import callbacks.Callback;

public abstract class TimeoutScheduler {
  public static final void schedule(final Transport transport, final long delay, final Callback callback) {
    final DelayAction action = new DelayAction(delay);
    final Request2 packet = action.createRequest();
    transport.send(packet, callback);
  }
}
