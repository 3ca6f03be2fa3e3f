/*
 * The list is typed Any, so receivers cast each element themselves.
 */
package files

/** Progress of a scan of all files (task.ScanTask): its start, then every file found. */
interface FileLoadListener {
    fun onFilesLoaded(arrayList: ArrayList<Any>)
    fun onLoadStarted()
}
