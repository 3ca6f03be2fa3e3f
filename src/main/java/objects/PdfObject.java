package objects;

/**
 * An operand of a content-stream operator.
 */
public abstract class PdfObject {
}
