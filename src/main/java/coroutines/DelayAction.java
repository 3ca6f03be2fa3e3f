/*
 * Wraps a fixed delay in a request object for a transport to read.
 */
package coroutines;

import callbacks.PacketFunction;

/**
 * Asks a transport to call back after a delay: the request's payload is the delay in ms.
 */
public final class DelayAction {
    private final long delay;

    public DelayAction(long delay) {
        this.delay = delay;
    }

    public Request2 createRequest() {
        // Each call returns a new anonymous request, and payload boxes the long, so a reader gets
        // a Long.
        return new Request2() {
            @Override
            public PacketFunction header() {
                // All three parts return null, so the payload is the request's only content.
                return null;
            }

            @Override
            public PacketFunction body() {
                return null;
            }

            @Override
            public PacketFunction footer() {
                return null;
            }

            @Override
            public Object payload() {
                return delay;
            }
        };
    }
}
