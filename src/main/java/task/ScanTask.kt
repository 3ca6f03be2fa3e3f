/*
 * Runs one scan per execute call: doInBackground collects paths off the main thread and keeps the
 * document ones, then onPostExecute, on the main thread, refills the shared DocumentSort lists and
 * calls the listener. Each constructor sets exactly one listener and leaves the other null.
 * execute takes the content Uri to query as its first argument.
 */
package task

import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import android.provider.MediaStore
import app.utils.DocumentSort
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.aplication.SCAN23ReadDocumentApplicationPROSC
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.model.SCAN23ItemFilesPROSC
import java.io.File

/**
 * Finds the device's documents (PDF, Word, Excel, PowerPoint, text) through the media store, or by
 * walking the shared storage when the media store lists nothing, and puts them in the
 * Application's lists: all files and one list per type. The listener gets the files of the type
 * asked for, in the order chosen in the sort dialog.
 */
@Suppress("DEPRECATION")
class ScanTask private constructor(context: Context, private val fileType: DocumentSort.FileType) :
    AsyncTask<Uri, Void, ArrayList<SCAN23ItemFilesPROSC>?>() {

    /**
     * Taken from the application context; the passed context is a plain constructor parameter, so
     * the task keeps no reference to it.
     */
    private val resolver = context.applicationContext.contentResolver
    private var progressListener: files.FileLoadListener? = null
    private var resultListener: zd.FileLoadListener? = null

    constructor(context: Context, fileType: DocumentSort.FileType, listener: files.FileLoadListener) : this(context, fileType) {
        progressListener = listener
    }

    constructor(context: Context, fileType: DocumentSort.FileType, listener: zd.FileLoadListener) : this(context, fileType) {
        resultListener = listener
    }

    override fun onPreExecute() {
        progressListener?.onLoadStarted()
    }

    override fun doInBackground(vararg uris: Uri): ArrayList<SCAN23ItemFilesPROSC>? {
        val paths = ArrayList<String>()
        try {
            val cursor = if (uris.isEmpty()) null else resolver.query(
                uris[0], arrayOf(MediaStore.Files.FileColumns.DATA), null, null, null
            )
            cursor?.use { while (it.moveToNext()) it.getString(0)?.let { path -> paths.add(path) } }
            // The walk runs only when the query gave no paths, including when there was no Uri or
            // no cursor.
            if (paths.isEmpty()) walk(Environment.getExternalStorageDirectory(), paths, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure of the query or the walk fails the whole scan, so onPostExecute gets
            // null and calls onLoadFailed; paths found before the error are dropped.
            return null
        }
        val found = ArrayList<SCAN23ItemFilesPROSC>()
        for (path in paths) {
            val file = File(path)
            // Files whose name DocumentSort.typeOf does not recognise, such as a photo, are
            // skipped; the isFile check then drops paths that no longer exist or are folders.
            val type = DocumentSort.typeOf(file.name) ?: continue
            if (file.isFile) found.add(SCAN23ItemFilesPROSC(file.path, file.name, file.lastModified(), file.length(), type))
        }
        return found
    }

    private fun walk(dir: File, paths: ArrayList<String>, depth: Int) {
        val entries = dir.listFiles() ?: return
        for (entry in entries) {
            // Names starting with a dot, files and folders alike, are left out.
            if (entry.name.startsWith(".")) continue
            if (entry.isDirectory) {
                // Folders are entered down to depth 8 below the start; the top-level Android
                // folder is skipped, but a deeper one such as Download/Android is walked.
                if (depth < 8 && !(depth == 0 && entry.name == "Android")) walk(entry, paths, depth + 1)
            } else {
                paths.add(entry.path)
            }
        }
    }

    override fun onPostExecute(result: ArrayList<SCAN23ItemFilesPROSC>?) {
        if (result == null) {
            resultListener?.onLoadFailed()
            return
        }
        val lists = arrayOf(
            DocumentSort.FileType.ALL_FILE, DocumentSort.FileType.PDF_FILE, DocumentSort.FileType.WORD_FILE,
            DocumentSort.FileType.EXCEL_FILE, DocumentSort.FileType.PPT_FILE, DocumentSort.FileType.TXT_FILE
        )
        // Clearing all six lists first keeps a rescan from adding every file twice.
        for (type in lists) DocumentSort.filesOf(type).clear()
        for (item in result) {
            DocumentSort.filesOf(DocumentSort.FileType.ALL_FILE).add(item)
            DocumentSort.filesOf(item.typeFile).add(item)
        }
        // The progress listener gets every found file, whatever fileType was asked, and is not
        // told of a failure.
        progressListener?.onFilesLoaded(ArrayList<Any>(result))
        resultListener?.onFilesLoaded(DocumentSort.sortFiles(DocumentSort.filesOf(fileType)))
    }
}
