/*
 * Resumes a suspended computation with an Outcome, either in place through resumeWith or by
 * handing the call to a Dispatcher.
 */
package async;

import execution.ExecutionContext;
import results.Failures;
import results.Outcome;

/**
 * A suspended computation that is resumed once with an outcome, directly or through a
 * dispatcher.
 */
public interface ResumableContinuation {
    ExecutionContext getContext();

    void resumeWith(Outcome outcome);

    default void resumeOn(Dispatcher dispatcher, Object value) {
        // The Outcome is built inside the dispatched block, so both wrapping and resumeWith run
        // wherever the dispatcher runs it.
        dispatcher.dispatch(() -> resumeWith(Outcome.of(value)));
    }

    default void resumeWithExceptionOn(Dispatcher dispatcher, Throwable exception) {
        // Same path for a failure: the exception goes through Failures.create before Outcome.of.
        dispatcher.dispatch(() -> resumeWith(Outcome.of(Failures.create(exception))));
    }
}
