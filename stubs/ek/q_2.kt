// Stand-in for DivKit internals (not served under these names; the obfuscated names are those of the app's copy of DivKit).
package ek

import com.yandex.div.core.view2.divs.widgets.DivStateLayout
import uj.u_2

/** A state div and the layout that shows it, when there is one. */
class q_2(val layout: DivStateLayout?, val div: u_2.o_2)
