/*
 * An implementation turns one DivItem into a View, given the a_2 value and the ExpressionUtils
 * path.
 */
package divview

import android.view.View
import app.talsara.ExpressionUtils
import com.yandex.div.core.view2.a_2
import divmodel.DivItem

/** Builds the view of a div for a binding context, at a state path. */
interface DivItemBinder {
    fun buildView(div: DivItem, context: a_2, path: ExpressionUtils): View
}
