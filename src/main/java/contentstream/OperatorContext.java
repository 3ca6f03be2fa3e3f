/*
 * Wraps the operator name; StreamEngine.processOperator builds a new one for each call and passes
 * it into process.
 */
package contentstream;

/**
 * The operator token being processed, as read from the content stream.
 */
public final class OperatorContext {
    private final String name;

    public OperatorContext(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
