/*
 * Token with no fields, used through the single shared INSTANCE.
 */
package pdf.token;

public final class EndToken implements Token {
    public static final EndToken INSTANCE = new EndToken();
}
