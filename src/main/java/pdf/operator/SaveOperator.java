/*
 * Handles q by having the engine save the graphics state; operands are ignored, and
 * RestoreOperator undoes it.
 */
package pdf.operator;

import java.util.List;

/**
 * q (save) operator.
 */
public class SaveOperator extends contentstream.Operator
{
    @Override
    public String getName()
    {
        return "q";
    }

    @Override
    public void process(contentstream.OperatorContext operatorContext, List operands)
    {
        engine.saveGraphicsState();
    }
}
