/*
 * checkRangeBounds throws IllegalArgumentException for an empty range such as from 5, until 5;
 * fastLog2(0) gives -1.
 */
package random

internal object NumberUtils {

    fun checkRangeBounds(from: Long, until: Long) =
        require(until > from) { "Random range is empty: [$from, $until)." }

    /** Index of the highest set bit, e.g. 8 gives 3. */
    fun fastLog2(value: Int): Int = 31 - Integer.numberOfLeadingZeros(value)
}
