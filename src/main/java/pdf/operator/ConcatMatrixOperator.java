/*
 * Handles the cm content-stream operator. From at least six numeric operands it builds a Matrix2
 * out of the first six and concatenates it onto the current transformation matrix of the engine's
 * graphics state.
 */
package pdf.operator;

import java.util.List;

import objects.NumericObject;

/**
 * cm: Modifies the current transformation matrix.
 */
public class ConcatMatrixOperator extends contentstream.Operator
{
    @Override
    public String getName()
    {
        return "cm";
    }

    @Override
    public void process(contentstream.OperatorContext operatorContext, List operands) throws contentstream.OperatorException
    {
        // Fewer than six operands is an error; operands after the sixth are ignored.
        if (operands.size() < 6)
        {
            throw new contentstream.OperatorException(operatorContext, operands);
        }
        // When allOperandsOfType rejects the list, the operator returns without changing the
        // matrix and raises nothing.
        if (!allOperandsOfType(operands, NumericObject.class))
        {
            return;
        }
        NumericObject a = (NumericObject)operands.get(0);
        NumericObject b = (NumericObject)operands.get(1);
        NumericObject c = (NumericObject)operands.get(2);
        NumericObject d = (NumericObject)operands.get(3);
        NumericObject e = (NumericObject)operands.get(4);
        NumericObject f = (NumericObject)operands.get(5);
        geometry.Matrix2 matrix = new geometry.Matrix2(a.floatValue(), b.floatValue(), c.floatValue(), d.floatValue(), e.floatValue(), f.floatValue());
        engine.getGraphicsState().getCurrentTransformationMatrix().concatenate(matrix);
    }
}
