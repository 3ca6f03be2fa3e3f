/*
 * Token with no fields, used through the single shared INSTANCE.
 */
package pdf.token;

public final class NullToken implements Token {
    public static final NullToken INSTANCE = new NullToken();
}
