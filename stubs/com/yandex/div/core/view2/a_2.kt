// Stand-in for DivKit internals (not served under these names; the obfuscated names are those of the app's copy of DivKit).
package com.yandex.div.core.view2

/** Binding context: the div view being bound and its expression resolver. */
class a_2(private val divView: Div2View, val expressionResolver: hj.d_2) {
    fun a(): Div2View = divView
}
