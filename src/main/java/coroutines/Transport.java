/*
 * Channel contract: send takes a Request2 with a Callback, and receive takes a Response2 with a
 * ReceiveCallback.
 */
package coroutines;

import callbacks.Callback;
import callbacks.ReceiveCallback;

public interface Transport {
  void send(final Request2 packet, final Callback callback);
  void receive(final Response2 packet, final ReceiveCallback callback);
}
