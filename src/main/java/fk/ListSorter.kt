/*
 * Sorts the given list in place with the comparator; Kotlin's sortWith is stable, so equal
 * elements keep their order.
 */
package fk

object ListSorter {
    @JvmStatic
    fun <T> sort(list: MutableList<T>, comparator: Comparator<T>) {
        list.sortWith(comparator)
    }
}
