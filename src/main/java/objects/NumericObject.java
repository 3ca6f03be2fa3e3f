/*
 * Wraps a single float operand. toString prints it with Float.toString, so 1 prints as "1.0".
 */
package objects;

/**
 * A PDF number operand.
 */
public final class NumericObject extends PdfObject {
    private final float value;

    public NumericObject(float value) {
        this.value = value;
    }

    public float floatValue() {
        return value;
    }

    @Override
    public String toString() {
        return Float.toString(value);
    }
}
