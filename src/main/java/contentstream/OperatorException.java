/*
 * The message combines the operator name with the operand list's text, for example: Operator cm
 * has too few operands: [1, 0].
 */
package contentstream;

import java.io.IOException;
import java.util.List;

/**
 * Thrown when an operator is given too few operands.
 */
public final class OperatorException extends IOException {
    public OperatorException(OperatorContext operator, List operands) {
        super("Operator " + operator.getName() + " has too few operands: " + operands);
    }
}
