/*
 * Pairs a title with its value; both are final, set once, and never checked for null.
 */
package common;

/** One labelled row of a result list. */
public class InfoItem {
    private final String title;
    private final String value;

    public InfoItem(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
