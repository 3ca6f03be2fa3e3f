/*
 * Defines one callback that receives a Div2View, plus a shared NO_OP instance that ignores every
 * call.
 */
package app.talsara

import com.yandex.div.core.view2.Div2View

/**
 * Observes [Div2View].
 */
public interface DivViewObserver {
    public fun bindView(divView: Div2View)

    public companion object {
        @JvmField
        public val NO_OP: DivViewObserver = object : DivViewObserver {
            override fun bindView(divView: Div2View) = Unit
        }
    }
}
