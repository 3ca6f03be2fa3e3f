package pdf.token;

/**
 * A token of a PDF content stream.
 */
public interface Token {
}
