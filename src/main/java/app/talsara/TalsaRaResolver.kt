/*
 * Locates nodes and state layouts addressed by ExpressionUtils paths. normalizePaths reduces a
 * list of paths before use. findByPath walks the path items one id at a time through findInNode,
 * which recurses into children via findFirstInList and findFirstMatch. resolveStateTarget combines
 * that node lookup with findStateLayout, a depth-first search of the view tree.
 */
package app.talsara

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.yandex.div.core.view2.divs.widgets.DivStateLayout
import ek.q_2
import hj.d_2
import uj.am_2
import uj.l5_2
import uj.u_2

internal object TalsaRaResolver {

    /**
     * Sort paths and filter out intersections.
     * If path contains another path, only shorter remains in list.
     */
    fun normalizePaths(paths: List<ExpressionUtils>): List<ExpressionUtils> {
        if (paths.isEmpty()) return paths
        // Each element is compared with the last kept path, not the last one seen, so the order
        // given by StateIdHelper.b() decides which paths survive. The first element is already in
        // result, so if j is false for it against itself it is added again, and distinct() removes
        // that duplicate.
        val sorted = paths.sortedWith(ExpressionUtils.StateIdHelper.b())
        var previous = sorted.first()

        val result = ArrayList<ExpressionUtils>(sorted.size + 1)
        result.add(previous)

        for (current in sorted) {
            if (previous.j(current)) {
                // Skip current, because previous contains or equals current.
                continue
            }
            previous = current
            result.add(current)
        }
        return result.distinct()
    }

    /**
     * Returns null for an empty path, or as soon as one id is not found below the node reached so
     * far.
     */
    fun u_2.findByPath(path: ExpressionUtils, resolver: d_2): u_2? {
        val pathItems = path.h()
        if (pathItems.isEmpty()) return null
        var current = this
        for (id in pathItems.map { it.a() }) {
            current = findInNode(current, id, resolver) ?: return null
        }
        return current
    }

    private fun findInNode(node: u_2, id: String, resolver: d_2): u_2? {
        return when (node) {
            is u_2.o_2 -> {
                // A node of this kind is matched by its own resolved id before its children are
                // searched.
                val self = if (node.c().resolveId() == id) node else null
                self ?: findFirstInList(node.c().v, id, resolver) { it.c }
            }

            is u_2.p_2 -> findFirstInList(node.c().o, id, resolver) { it.a_6 }

            is u_2.c_2 -> findFirstMatch(ti.a_2.d(node.c(), resolver), id)

            is u_2.g_2 -> findFirstInList(ti.a_2.l(node.c()), id, resolver)

            is u_2.e -> findFirstMatch(ti.a_2.e(node.c(), resolver), id)

            is u_2.k_2 -> findFirstMatch(ti.a_2.f(node.c(), resolver), id)

            is u_2.d_2 -> node.c().o?.let { findFirstInList(it, id, resolver) }

            is u_2.q_2,
            is u_2.h,
            is u_2.n_2,
            is u_2.j_2,
            is u_2.f,
            is u_2.i,
            is u_2.m_2,
            is u_2.l_2,
            is u_2.r_2 -> null

        }
    }

    /**
     * Each item supplies its own resolver through b() for the recursion into its child, whereas
     * findFirstInList passes the caller's resolver unchanged.
     */
    private fun findFirstMatch(items: Iterable<ti.b_2>, id: String): u_2? {
        for (item in items) {
            val child = item.a()
            val childResolver = item.b()
            val childResult = findInNode(child, id, childResolver)
            if (childResult != null) {
                return childResult
            }
        }
        return null
    }

    /**
     * Returns the first match in iteration order. Items the selector maps to null are skipped, and
     * the default selector casts the item itself.
     */
    private fun <T> findFirstInList(
        items: Iterable<T>,
        id: String,
        resolver: d_2,
        selector: (T) -> u_2? = { it as u_2? }
    ): u_2? {
        for (item in items) {
            val child = selector(item) ?: continue
            val childResult = findInNode(child, id, resolver)
            if (childResult != null) {
                return childResult
            }
        }
        return null
    }

    fun View.resolveStateTarget(
        state: l5_2.d_2,
        path: ExpressionUtils,
        resolver: d_2
    ): q_2? {
        // Without a layout at this path, the lookup continues only if l() of the path has a layout
        // and passes the k() and state.b check; the q_2 built below then holds a null layout.
        val stateLayout = findStateLayout(path)
        if (stateLayout == null) {
            // No layout at this path: go on only when the parent path has a layout.
            with (path.l()) {
                if (k() && state.b == path.i()) return null
                if (this@resolveStateTarget.findStateLayout(this) == null) return null
            }
        }
        return (state.a_6.findByPath(path, resolver) as? u_2.o_2)?.let {
            q_2(stateLayout, it)
        }
    }

    fun View.findStateLayout(path: ExpressionUtils): DivStateLayout? {
        // No need to check state layouts below non-viewgroup, because it can't contain other layouts.
        if (this !is ViewGroup) return null
        // A layout is tested before its children, so an outer match wins over a nested one; paths
        // are compared by g() alone.
        if (this is DivStateLayout && this.path?.g() == path.g()) return this
        return children.firstNotNullOfOrNull { stateLayout -> stateLayout.findStateLayout(path) }
    }

    fun am_2.resolveId(onMissingId: (() -> Unit)? = null): String {
        // Prefers j_3, then id. If both are null, the onMissingId hook runs and an empty string is
        // returned.
        return j_3 ?: id ?: run {
            onMissingId?.invoke()
            ""
        }
    }
}
