/*
 * Pairs a drawable resource id with a title for one button of the strip; both are set once.
 */
package model;

/** One button of the editor's filter or function strip: its icon and title. */
public class FilterItem {
    private final int iconRes;
    private final String title;

    public FilterItem(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }
}
