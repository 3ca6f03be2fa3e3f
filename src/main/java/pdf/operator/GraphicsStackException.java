package pdf.operator;

import java.io.IOException;

/**
 * This exception is thrown by the Restore operator (Q) when the graphics stack
 * is empty.
 */
public final class GraphicsStackException extends IOException
{
    /**
     * Constructs a GraphicsStackException with a fixed detail message.
     */
    public GraphicsStackException()
    {
        // Extends IOException, so handlers for IO errors also catch it.
        super("Cannot execute restore, the graphics stack is empty");
    }
}
