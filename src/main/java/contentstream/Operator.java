/*
 * Base class for operator processors. StreamEngine.addOperator sets engine and keys the processor
 * by getName, and processOperator later calls process with the raw operand list.
 */
package contentstream;

import java.io.IOException;
import java.util.List;

/**
 * Processes one content-stream operator against the engine it is registered with.
 */
public abstract class Operator {
    protected StreamEngine engine;

    /**
     * Package-private, so only the engine in this package binds an operator; engine stays null
     * until addOperator runs.
     */
    void setEngine(StreamEngine engine) {
        this.engine = engine;
    }

    public abstract String getName();

    public abstract void process(OperatorContext operator, List operands) throws IOException;

    /**
     * An empty list returns true; for [1, 2.5] with Integer.class, the check fails on the second
     * operand and returns false.
     */
    public boolean allOperandsOfType(List operands, Class clazz) {
        for (Object operand : operands) {
            if (!clazz.isInstance(operand)) {
                return false;
            }
        }
        return true;
    }
}
