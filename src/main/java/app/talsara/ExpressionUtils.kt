/*
 * Holds a state path as a data class, so equality, hashing and copying come from the top-level id
 * and the segment list. The member functions derive related paths (parent, owning layout,
 * ancestry) without changing the instance. The companion builds root paths and supplies an
 * ordering for sorting paths.
 */
package app.talsara

/**
 * The path to a state inside a div tree: the top-level state id, then one (div id, state id) pair
 * per nested state, e.g. 0/menu/open.
 */
data class ExpressionUtils(
    private val topLevelStateId: Long,
    private val states: List<Segment> = emptyList()
) {
    data class Segment(val divId: String, val stateId: String) {
        /**
         * Returns the div id only, not the state id.
         */
        fun a(): String = divId
    }

    /** The (div id, state id) pairs, outermost first. */
    fun h(): List<Segment> = states

    fun i(): Long = topLevelStateId

    /** True for the top-level state itself. */
    fun k(): Boolean = states.isEmpty()

    /** The path one state up; the root is its own parent. */
    fun l(): ExpressionUtils = if (k()) this else ExpressionUtils(topLevelStateId, states.dropLast(1))

    /** The path of the state layout holding the last state, whichever state it shows. */
    fun g(): String {
        // A root path has no owning layout and yields an empty string.
        if (states.isEmpty()) return ""
        // Drops the last segment and adds back only its div id. 0/menu/open yields 0/menu, and
        // 0/menu/open/list/a yields 0/menu/open/list.
        return ExpressionUtils(topLevelStateId, states.dropLast(1)).toString() + "/" + states.last().divId
    }

    /** True when [other] is this path or lies below it. */
    fun j(other: ExpressionUtils): Boolean {
        if (topLevelStateId != other.topLevelStateId || states.size > other.states.size) return false
        // Segments compare both div id and state id, so 0/menu/open contains 0/menu/open/list/a
        // but not 0/menu/closed. The size check above keeps subList in range.
        return states == other.states.subList(0, states.size)
    }

    /**
     * Each segment flattens to its div id, then its state id. ExpressionUtils(0,
     * listOf(Segment("menu", "open"))) prints 0/menu/open, and a root prints just its id.
     */
    override fun toString(): String =
        (listOf(topLevelStateId.toString()) + states.flatMap { listOf(it.divId, it.stateId) }).joinToString("/")

    /**
     * The typealias in StateIdHelper.kt points at this companion by this name.
     */
    companion object StateIdHelper {
        /** The path of a top-level state. */
        @JvmStatic
        fun parse(stateId: Long): ExpressionUtils = ExpressionUtils(stateId)

        /** Orders paths so that each path comes right before the paths below it. */
        @JvmStatic
        fun b(): Comparator<ExpressionUtils> = Comparator { lhs, rhs ->
            if (lhs.topLevelStateId != rhs.topLevelStateId) {
                return@Comparator lhs.topLevelStateId.compareTo(rhs.topLevelStateId)
            }
            for (index in 0 until minOf(lhs.states.size, rhs.states.size)) {
                val left = lhs.states[index]
                val right = rhs.states[index]
                val byDiv = left.divId.compareTo(right.divId)
                if (byDiv != 0) return@Comparator byDiv
                val byState = left.stateId.compareTo(right.stateId)
                if (byState != 0) return@Comparator byState
            }
            // When one path equals the other up to its length, the shorter comes first. So 0/a/x
            // sorts before 0/a/x/b/y, which sorts before 0/a/y because x < y in the second
            // segment. Strings compare by UTF-16 code unit, so B sorts before a.
            lhs.states.size - rhs.states.size
        }
    }
}
