// Stand-in for DivKit internals (not served under these names; the obfuscated names are those of the app's copy of DivKit).
package uj

/** A div of the div tree, one of DivKit's 16 kinds; c() gives its value. */
sealed class u_2 {
    abstract fun c(): Any

    /** state */
    class o_2(private val value: am_2) : u_2() { override fun c(): am_2 = value }
    /** tabs */
    class p_2(private val value: Tabs) : u_2() { override fun c(): Tabs = value }
    /** container */
    class c_2(private val value: Items) : u_2() { override fun c(): Items = value }
    /** grid */
    class g_2(private val value: Items) : u_2() { override fun c(): Items = value }
    /** gallery */
    class e(private val value: Items) : u_2() { override fun c(): Items = value }
    /** pager */
    class k_2(private val value: Items) : u_2() { override fun c(): Items = value }
    /** custom */
    class d_2(private val value: Custom) : u_2() { override fun c(): Custom = value }
    /** text */
    class q_2(private val value: Leaf) : u_2() { override fun c(): Leaf = value }
    /** gif image */
    class h(private val value: Leaf) : u_2() { override fun c(): Leaf = value }
    /** slider */
    class n_2(private val value: Leaf) : u_2() { override fun c(): Leaf = value }
    /** input */
    class j_2(private val value: Leaf) : u_2() { override fun c(): Leaf = value }
    /** image */
    class f(private val value: Leaf) : u_2() { override fun c(): Leaf = value }
    /** indicator */
    class i(private val value: Leaf) : u_2() { override fun c(): Leaf = value }
    /** separator */
    class m_2(private val value: Leaf) : u_2() { override fun c(): Leaf = value }
    /** select */
    class l_2(private val value: Leaf) : u_2() { override fun c(): Leaf = value }
    /** video */
    class r_2(private val value: Leaf) : u_2() { override fun c(): Leaf = value }
}

/** A state div: its ids (j_3 is the div id) and its states, each with its div. */
class am_2(@JvmField val j_3: String?, @JvmField val id: String?, @JvmField val v: List<State>) {
    class State(@JvmField val c: u_2?)
}

/** The divs of a container, grid, gallery or pager. */
class Items(@JvmField val items: List<u_2>)

/** The tabs of a tabs div, each with its div. */
class Tabs(@JvmField val o: List<Tab>) {
    class Tab(@JvmField val a_6: u_2?)
}

/** The children of a custom div, if it has any. */
class Custom(@JvmField val o: List<u_2>?)

/** A div without children. */
class Leaf(@JvmField val id: String?)

/** The div data. */
class l5_2 {
    /** A top-level state: its div and its id. */
    class d_2(@JvmField val a_6: u_2, @JvmField val b: Long)
}
