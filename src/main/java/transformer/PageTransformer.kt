/*
 * Only the page's alpha is changed.
 */
package transformer

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/** Fades a page out as it slides away from the centre. */
class PageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Position 0 is the centred page, so alpha is 1 there, 0.75 at 0.25, and 0 once a page is
        // a full width or more away.
        page.alpha = if (abs(position) >= 1f) 0f else 1f - abs(position)
    }
}
