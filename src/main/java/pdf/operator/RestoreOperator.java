/*
 * Handles Q by having the engine restore the previously saved graphics state.
 */
package pdf.operator;

import java.util.List;

/**
 * Q (restore) operator.
 */
public class RestoreOperator extends contentstream.Operator
{
    @Override
    public String getName()
    {
        return "Q";
    }

    @Override
    public void process(contentstream.OperatorContext operatorContext, List operands) throws GraphicsStackException
    {
        // A stack size of 1 is rejected as well, so the bottom entry is never popped and stray Q
        // operators raise GraphicsStackException.
        if (engine.getGraphicsStackSize() <= 1)
        {
            throw new GraphicsStackException();
        }
        else
        {
            engine.restoreGraphicsState();
        }
    }
}
