/*
 * Moves a runnable onto another thread or queue; Key is the lookup token for it.
 */
package async;

/**
 * Runs resumed work on its own thread or queue. A continuation's context holds it under
 * {@link #Key}.
 */
public interface Dispatcher {
    /**
     * An anonymous instance, equal only to itself; toString just gives it a readable name.
     */
    Object Key = new Object() {
        @Override
        public String toString() {
            return "Dispatcher.Key";
        }
    };

    void dispatch(Runnable block);
}
