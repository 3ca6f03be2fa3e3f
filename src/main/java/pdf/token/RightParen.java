package pdf.token;

/**
 * This represents a single right paren token, ')'
 */
public final class RightParen implements Token {
    /**
     * Shared instance; toString gives the literal ")" character.
     */
    public static final RightParen INSTANCE = new RightParen();
    
    @Override
    public String toString()
    {
        return ")";
    }
}
