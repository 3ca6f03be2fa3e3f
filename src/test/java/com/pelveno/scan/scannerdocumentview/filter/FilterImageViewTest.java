/*
 * Checks FilterImageView, which builds its filter from the filterClass and filterParameter layout
 * attributes by class name, links the filter back to the view, and draws the filtered bitmap in
 * onDraw.
 */
package com.pelveno.scan.scannerdocumentview.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.pelveno.scan.scannerdocumentview.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import image.filter.ValueFilter;

@RunWith(RobolectricTestRunner.class)
public class FilterImageViewTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Builds an attribute set as a layout would, so the constructor's own attribute reading is
     * what is tested.
     */
    private FilterImageView inflate(String filterClass, String parameter) {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.filterClass, filterClass)
                .addAttribute(R.attr.filterParameter, parameter)
                .build();
        return new FilterImageView(activity, attrs);
    }

    @Test
    public void filterComesFromTheLayoutAttributes() {
        FilterImageView view = inflate("image.filter.ValueFilter", "0.5");
        ValueFilter filter = (ValueFilter) view.getFilter();
        assertEquals(0.5f, filter.getValue(), 0f);
        assertSame(view, filter.getFilterView());

        // A class that is not a FilterDrawer, or a name with no class behind it, yields a null
        // filter instead of an exception.
        assertNull(inflate("java.lang.StringBuilder", "1").getFilter()); // not a FilterDrawer
        assertNull(inflate("image.filter.Missing", "1").getFilter());

        // Clearing the filter also clears the old filter's link back to the view.
        view.setFilter(null);
        assertNull(filter.getFilterView());
    }

    @Test
    public void valueFilterDrawsTheBitmapDimmed() {
        FilterImageView view = inflate("image.filter.ValueFilter", "0.5");
        Bitmap page = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        page.setPixel(0, 0, 0xFFC86432);
        page.setPixel(1, 0, 0x80FFFFFF);
        view.setBitmap(page);
        // The size is set before drawing because onDraw renders for the view's size; both methods
        // are called directly with no layout pass.
        view.onSizeChanged(20, 10, 0, 0);
        view.onDraw(new Canvas(Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888)));

        Bitmap dimmed = view.getMFilteredBitmap();
        // At 0.5 each colour channel is halved while alpha is kept: C8 (200) becomes 64 (100), 64
        // (100) becomes 32 (50), 32 (50) becomes 19 (25). Half of FF is 127.5, and the test
        // expects 80 (128).
        assertEquals(0xFF643219, dimmed.getPixel(0, 0));
        assertEquals(0x80808080, dimmed.getPixel(1, 0));
    }
}
