/*
 * Holds two int resource ids for a page dot, one for the current page and one for the others,
 * fixed at construction.
 */
package be;

/** The two pictures of one page dot: selected and not selected. */
public class IndicatorItem {
    private final int selectedRes;
    private final int unselectedRes;

    public IndicatorItem(int selectedRes, int unselectedRes) {
        this.selectedRes = selectedRes;
        this.unselectedRes = unselectedRes;
    }

    public int getSelectedRes() {
        return selectedRes;
    }

    public int getUnselectedRes() {
        return unselectedRes;
    }
}
