/*
 * Stores a name without its slash and puts the slash back in toString, so "GS0" prints as "/GS0".
 */
package objects;

/**
 * A PDF name such as /GS0, written without the slash.
 */
public final class PdfName extends PdfObject {
    private final String name;

    public PdfName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "/" + name;
    }
}
