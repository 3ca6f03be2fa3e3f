/*
 * Pairs one expression of a solution with its explanation text; both are fixed at construction and
 * may be null.
 */
package math;

/** One step of a worked solution. */
public class MathStep {
    private final String expression;
    private final String explanation;

    public MathStep(String expression, String explanation) {
        this.expression = expression;
        this.explanation = explanation;
    }

    public String getExpression() {
        return expression;
    }

    public String getExplanation() {
        return explanation;
    }
}
