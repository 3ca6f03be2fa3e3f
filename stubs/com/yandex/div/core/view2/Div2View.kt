// Stand-in for DivKit internals (not served under these names; the obfuscated names are those of the app's copy of DivKit).
package com.yandex.div.core.view2

import android.content.Context
import android.widget.FrameLayout
import tag.DataTag

/** The view that shows a div tree: its data tag and the id of the top-level state it shows. */
open class Div2View(context: Context) : FrameLayout(context) {
    var dataTag: DataTag = DataTag("")
    var currentStateId: Long = 0
}
