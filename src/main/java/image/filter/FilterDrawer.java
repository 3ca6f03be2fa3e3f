package image.filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.pelveno.scan.scannerdocumentview.filter.FilterImageView;

/**
 * Drawer contract used by {@link com.pelveno.scan.scannerdocumentview.filter.FilterImageView} to draw a filtered bitmap.
 * <p>
 * A custom drawer implementation may be provided to apply filters.
 */
public abstract class FilterDrawer {
    /**
     * Implement this method to draw a bitmap with a filter.
     *
     * @param original the original full bitmap
     * @param canvas   the canvas of current {@link FilterImageView}
     * @param showRect the displaying area
     */
    public abstract void draw(Bitmap original, Canvas canvas, RectF showRect);


    /**
     * Set current ImageView.
     *
     * @param filterView the current ImageView
     */
    public void setFilterView(FilterImageView filterView) {
        this.filterView = filterView;
    }

    /**
     * Clear FilterView, set it to null.
     */
    public void clearFilterView() {
        // After this, getFilterView returns null until a new view is set.
        this.filterView = null;
    }

    /**
     * Get current FilterImageView.
     *
     * @return current FilterImageView
     */
    public final FilterImageView getFilterView() {
        return this.filterView;
    }


    /**
     * Public, so it can also be set without going through setFilterView.
     */
    public FilterImageView filterView;
}
