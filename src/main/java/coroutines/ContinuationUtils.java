/*
 * Resumes a resumable continuation with a value or an exception. It looks up a Dispatcher in the
 * continuation's context and hands the resume to that dispatcher when one is present. Otherwise it
 * resumes inline with an Outcome. resume and resumeWithException only forward to the dispatch
 * variants.
 */
package coroutines;

import results.Failures;
import results.Outcome;

import async.Dispatcher;
import async.ResumableContinuation;

public abstract class ContinuationUtils {
  public static final void resume(final ResumableContinuation receiver$0, final Object value) {
    dispatchResume(receiver$0, value);
  }

  public static final void resumeWithException(final ResumableContinuation receiver$0, final Throwable exception) {
    dispatchException(receiver$0, exception);
  }

  // Resumes through the context's dispatcher when one is present, directly otherwise.
  public static final void dispatchResume(final ResumableContinuation receiver$0, final Object value) {
    final Dispatcher dispatcher = (Dispatcher)receiver$0.getContext().get(Dispatcher.Key);
    if (dispatcher != null) {
      receiver$0.resumeOn(dispatcher, value);
    } else {
      receiver$0.resumeWith(Outcome.of(value));
    }
  }

  /**
   * Without a dispatcher, the exception is wrapped by Failures.create before Outcome.of, so the
   * continuation receives a failed outcome instead of a thrown exception.
   */
  public static final void dispatchException(final ResumableContinuation receiver$0, final Throwable exception) {
    final Dispatcher dispatcher = (Dispatcher)receiver$0.getContext().get(Dispatcher.Key);
    if (dispatcher != null) {
      receiver$0.resumeWithExceptionOn(dispatcher, exception);
    } else {
      final Outcome.Companion companion = Outcome.COMPANION;
      receiver$0.resumeWith(Outcome.of(Failures.create(exception)));
    }
  }
}
