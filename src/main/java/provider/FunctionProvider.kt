/*
 * Builds a fresh list on every call, so callers may change it freely; labels come from the
 * context's string resources and so follow its current locale. Index 0 is the date entry and index
 * 4 the image entry.
 */
package provider

import android.content.Context
import com.example.abner.stickerdemo.R
import model.ItemFunctionSign

/** The sign editor's functions, in the order its click handler reads them by position. */
object FunctionProvider {
    @JvmStatic
    fun getFunctions(context: Context): ArrayList<ItemFunctionSign> = arrayListOf(
        ItemFunctionSign(R.drawable.ic_calendar, context.getString(R.string.date)),
        ItemFunctionSign(R.drawable.ic_sign, context.getString(R.string.list_sign)),
        ItemFunctionSign(R.drawable.ic_text, context.getString(R.string.add_text)),
        ItemFunctionSign(R.drawable.ic_brush, context.getString(R.string.add_sign)),
        ItemFunctionSign(R.drawable.ic_image_sign, context.getString(R.string.image))
    )
}
