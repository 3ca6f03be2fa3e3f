/*
 * Builds each page by inflating a fresh view and filling it from the item at that position, then
 * uses that view as the page's key. The page count is the list's current size, so changes to the
 * list need notifyDataSetChanged.
 */
package onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import com.zaltetix.onbding.R

/** Pages of the ViewPager onboarding: one picture, title and description each. */
class OnboardingPagerAdapter(private val items: ArrayList<OnboardingItem>, private val activity: FragmentActivity) :
    PagerAdapter() {

    override fun getCount(): Int = items.size

    /**
     * Matches by identity, because instantiateItem returns the view itself as the key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated with attachToRoot false and added to the container below, so the inflated page
        // itself is returned, not the container.
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_tutorial_item, container, false)
        val item = items[position]
        view.findViewById<ImageView>(R.id.image).setImageResource(item.imageRes)
        view.findViewById<TextView>(R.id.title).text = item.title
        view.findViewById<TextView>(R.id.description).text = item.description
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Removes the exact view added in instantiateItem; views are never reused.
        container.removeView(obj as View)
    }
}
