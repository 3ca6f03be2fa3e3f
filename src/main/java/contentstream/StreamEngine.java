/*
 * Operators reach this engine through the field that addOperator sets. They use its methods to
 * push, pop and read graphics states, to set text matrices and to look up resources.
 * processOperator dispatches each operator by name, and the stack always begins with one default
 * state.
 */
package contentstream;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import geometry.Matrix2;
import graphics.GraphicsState;

/**
 * Runs content-stream operators: keeps the graphics-state stack, the text matrices and the page
 * resources, and hands each operator to the processor registered under its name.
 */
public class StreamEngine {
    private final Map<String, Operator> operators = new HashMap<>();
    private final Deque<GraphicsState> graphicsStack = new ArrayDeque<>();
    private final Resources resources;
    /**
     * Both text matrices are null until they are set, and nothing here resets them.
     */
    private Matrix2 textMatrix;
    private Matrix2 textLineMatrix;

    public StreamEngine(Resources resources) {
        this.resources = resources;
        // Starting the stack at size 1 means getGraphicsState has a state before any save.
        graphicsStack.push(new GraphicsState());
    }

    public final void addOperator(Operator operator) {
        operator.setEngine(this);
        // A later operator with the same name replaces the earlier one in the map.
        operators.put(operator.getName(), operator);
    }

    /** Operators with no registered processor are skipped. */
    public void processOperator(String name, List operands) throws IOException {
        Operator operator = operators.get(name);
        if (operator != null) {
            // A new OperatorContext for each call carries the name into process and into any
            // OperatorException.
            operator.process(new OperatorContext(name), operands);
        }
    }

    public GraphicsState getGraphicsState() {
        return graphicsStack.peek();
    }

    public int getGraphicsStackSize() {
        return graphicsStack.size();
    }

    public void saveGraphicsState() {
        // Pushes a clone, so the copy becomes current and the state beneath it is what
        // restoreGraphicsState returns to.
        graphicsStack.push(graphicsStack.peek().clone());
    }

    public void restoreGraphicsState() {
        graphicsStack.pop();
    }

    public Resources getResources() {
        return resources;
    }

    public Matrix2 getTextMatrix() {
        return textMatrix;
    }

    public void setTextMatrix(Matrix2 textMatrix) {
        this.textMatrix = textMatrix;
    }

    public Matrix2 getTextLineMatrix() {
        return textLineMatrix;
    }

    public void setTextLineMatrix(Matrix2 textLineMatrix) {
        this.textLineMatrix = textLineMatrix;
    }
}
