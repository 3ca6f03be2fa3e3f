/*
 * ScanTask calls exactly one of these, on the main thread, once per run.
 */
package zd

import com.pro.pdf.reader.pdfviewer.pdfscannerapp.model.SCAN23ItemFilesPROSC

/** Result of a file scan for one type (task.ScanTask). */
interface FileLoadListener {
    fun onLoadFailed()
    fun onFilesLoaded(arrayList: ArrayList<SCAN23ItemFilesPROSC>)
}
