package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import async.Dispatcher;
import async.ResumableContinuation;
import callbacks.Callback;
import callbacks.ReceiveCallback;
import execution.ExecutionContext;
import results.Outcome;

public class ContinuationUtilsTest {
    private final List<Runnable> queued = new ArrayList<>();
    private final Dispatcher queue = queued::add;

    /** A continuation whose context holds the given dispatcher (or none); it records its outcome. */
    private static final class Recorder implements ResumableContinuation {
        final Dispatcher dispatcher;
        Outcome outcome;

        Recorder(Dispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public ExecutionContext getContext() {
            return key -> key == Dispatcher.Key ? dispatcher : null;
        }

        @Override
        public void resumeWith(Outcome outcome) {
            this.outcome = outcome;
        }
    }

    @Test
    public void resumesDirectlyWithoutDispatcherAndThroughOneOtherwise() {
        Recorder direct = new Recorder(null);
        ContinuationUtils.resume(direct, "page");
        assertEquals("page", direct.outcome.getOrNull());

        Recorder dispatched = new Recorder(queue);
        ContinuationUtils.resume(dispatched, 7);
        assertNull(dispatched.outcome);
        queued.remove(0).run();
        assertEquals(7, dispatched.outcome.getOrNull());
    }

    @Test
    public void exceptionsResumeAsFailures() {
        IllegalStateException error = new IllegalStateException("closed");
        Recorder direct = new Recorder(null);
        ContinuationUtils.resumeWithException(direct, error);
        assertTrue(direct.outcome.isFailure());
        assertSame(error, direct.outcome.exceptionOrNull());

        Recorder dispatched = new Recorder(queue);
        ContinuationUtils.resumeWithException(dispatched, error);
        queued.remove(0).run();
        assertSame(error, dispatched.outcome.exceptionOrNull());
    }

    @Test
    public void scheduleSendsTheDelayWithTheCallback() {
        List<Object> sent = new ArrayList<>();
        Callback callback = new Callback() { };
        Transport transport = new Transport() {
            @Override
            public void send(Request2 packet, Callback cb) {
                sent.add(packet.payload());
                sent.add(cb);
            }

            @Override
            public void receive(Response2 packet, ReceiveCallback cb) {
            }
        };
        TimeoutScheduler.schedule(transport, 1500L, callback);
        assertEquals(1500L, sent.get(0));
        assertSame(callback, sent.get(1));
    }
}
