/*
 * Continuation contract: try a resume, complete with a result, dispatch with a handle, and expose
 * the execution context.
 */
package coroutines;

import async.Handle;

public interface Continuation {
  public boolean tryResume(final Object proposed, final Object state);
  public void complete(final Object result);
  public void dispatch(final Handle cause);
  public execution.ExecutionContext getContext();
}
