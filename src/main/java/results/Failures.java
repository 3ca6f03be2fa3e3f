/*
 * create returns the Failure typed as Object, so it fits wherever a plain result value goes;
 * Outcome tells it apart by its class.
 */
package results;

import java.io.Serializable;

/**
 * Wraps an exception as a value, so an {@link Outcome} made from it is a failure.
 */
public final class Failures {
    private Failures() {
    }

    public static Object create(Throwable exception) {
        return new Failure(exception);
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
