/*
 * Handles gs: it looks up the named graphics-state resource in the engine's resources and applies
 * it to the current graphics state.
 */
package pdf.operator;

import java.io.IOException;
import java.util.List;

import objects.PdfName;
import objects.PdfObject;

/**
 * gs: Sets the specified parameters in the graphics state.
 */
public class SetGraphicsStateOperator extends contentstream.Operator
{
    @Override
    public String getName()
    {
        return "gs";
    }

    @Override
    public void process(contentstream.OperatorContext operator, List operands) throws IOException
    {
        // Only an empty operand list throws; the first operand is the only one read.
        if (operands.isEmpty())
        {
            throw new contentstream.OperatorException(operator, operands);
        }
        PdfObject operand = (PdfObject)operands.get(0);
        // A first operand that is not a name is skipped and raises nothing.
        if (!(operand instanceof PdfName))
        {
            return;
        }

        PdfName graphicsName = (PdfName)operand;
        graphics.GraphicsStateResource egs = engine.getResources().getGraphicsStateResource(graphicsName);
        // A name missing from the resources ends processing with the graphics state left as it
        // was.
        if (egs == null)
        {
            new StringBuilder().append("name for 'gs' operator not found in resources: /")
                .append(graphicsName.getName());
            return;
        }
        egs.applyTo(engine.getGraphicsState());
    }
}
