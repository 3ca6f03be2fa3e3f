package zd

import app.utils.DocumentSort

/** The choice of the sort dialog. */
interface ItemActionListener {
    fun onSortChanged(typeSort: DocumentSort.SortField, typeSort2: DocumentSort.SortOrder)
}
