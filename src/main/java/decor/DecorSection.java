/*
 * Holds a summary and details string, both final and set once; nothing checks them for null or
 * empty text.
 */
package decor;

/** One part of a room analysis: a summary and its details. */
public class DecorSection {
    private final String summary;
    private final String details;

    public DecorSection(String summary, String details) {
        this.summary = summary;
        this.details = details;
    }

    public String getSummary() {
        return summary;
    }

    public String getDetails() {
        return details;
    }
}
