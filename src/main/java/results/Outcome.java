/*
 * Wraps one value and checks on each call whether it is a Failure box.
 */
package results;

/**
 * The value a continuation resumes with: a plain value, or a failure made by
 * {@link Failures#create}.
 */
public final class Outcome {
    public static final Companion COMPANION = new Companion();

    private final Object value;

    private Outcome(Object value) {
        this.value = value;
    }

    public static Outcome of(Object value) {
        return new Outcome(value);
    }

    public boolean isFailure() {
        return value instanceof Failures.Failure;
    }

    /**
     * A stored null and a failure both give null here, so isFailure is what tells them apart.
     */
    public Object getOrNull() {
        return isFailure() ? null : value;
    }

    /**
     * For Outcome.of(Failures.create(e)) this returns e; for any plain value it returns null.
     */
    public Throwable exceptionOrNull() {
        return isFailure() ? ((Failures.Failure) value).exception : null;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
