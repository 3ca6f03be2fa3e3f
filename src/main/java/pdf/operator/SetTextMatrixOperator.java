/*
 * Handles Tm: it builds a Matrix2 from six numeric operands and installs it as both the text
 * matrix and the text line matrix.
 */
package pdf.operator;

import java.util.List;

import objects.NumericObject;

/**
 * Tm: Sets the text matrix and the text line matrix.
 */
public class SetTextMatrixOperator extends contentstream.Operator
{
    @Override
    public String getName()
    {
        return "Tm";
    }

    @Override
    public void process(contentstream.OperatorContext operatorContext, List operands) throws contentstream.OperatorException
    {
        // As with cm, fewer than six operands throws, and operands after the sixth are ignored.
        if (operands.size() < 6)
        {
            throw new contentstream.OperatorException(operatorContext, operands);
        }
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
        engine.setTextMatrix(matrix);
        // Both matrices start equal, but the line matrix is given matrix.clone() rather than the
        // same reference.
        engine.setTextLineMatrix(matrix.clone());
    }
}
