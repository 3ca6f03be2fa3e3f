// Stand-in for DivKit internals (not served under these names; the obfuscated names are those of the app's copy of DivKit).
package ti

import hj.d_2
import uj.Items
import uj.u_2

/** Lists the children of a div, each with the resolver it is bound with. */
object a_2 {
    @JvmStatic
    fun d(container: Items, resolver: d_2): List<b_2> = container.items.map { b_2(it, resolver) }

    @JvmStatic
    fun e(gallery: Items, resolver: d_2): List<b_2> = gallery.items.map { b_2(it, resolver) }

    @JvmStatic
    fun f(pager: Items, resolver: d_2): List<b_2> = pager.items.map { b_2(it, resolver) }

    @JvmStatic
    fun l(grid: Items): List<u_2> = grid.items
}

/** A child div and its resolver. */
class b_2(private val div: u_2, private val resolver: d_2) {
    fun a(): u_2 = div

    fun b(): d_2 = resolver
}
