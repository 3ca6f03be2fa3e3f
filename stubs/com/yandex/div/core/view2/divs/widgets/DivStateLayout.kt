// Stand-in for DivKit internals (not served under these names; the obfuscated names are those of the app's copy of DivKit).
package com.yandex.div.core.view2.divs.widgets

import android.content.Context
import android.widget.FrameLayout
import app.talsara.ExpressionUtils

/** The layout of a state div; path is the state it shows. */
open class DivStateLayout(context: Context) : FrameLayout(context) {
    var path: ExpressionUtils? = null
}
