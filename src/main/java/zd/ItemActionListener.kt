/*
 * The field and its order always arrive together in one call.
 */
package zd

import app.utils.DocumentSort

/** The choice of the sort dialog. */
interface ItemActionListener {
    fun onSortChanged(sortField: DocumentSort.SortField, sortOrder: DocumentSort.SortOrder)
}
