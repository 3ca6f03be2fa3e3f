/*
 * DocumentSort.rename calls onRenamed only after the rename on disk worked, with the bookmark flag
 * carried over.
 */
package app.dialog

import com.pro.pdf.reader.pdfviewer.pdfscannerapp.model.SCAN23ItemFilesPROSC

/** Gets the item of a renamed file: its new name and path. */
interface RenameCallback {
    fun onRenamed(itemFiles: SCAN23ItemFilesPROSC)
}
