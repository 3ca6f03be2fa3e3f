package pdf.token;

/**
 * This represents a single left paren token, '('
 */
public final class LeftParen implements Token {
    /**
     * Shared instance; toString gives the literal "(" character.
     */
    public static final LeftParen INSTANCE = new LeftParen();
    
    @Override
    public String toString()
    {
        return "(";
    }
}
