/*
 * Saves one bitmap as a JPEG in the public Downloads folder on a background thread and passes the
 * path to callback on the main thread.
 */
package app.pdf

import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Date

class SingleBitmapSaveTask : AsyncTask<Bitmap, Void, String?>() {


    /**
     * Only the first bitmap given to execute is saved; any further arguments are ignored.
     */
    override fun doInBackground(vararg params: Bitmap?) = saveBitmapToFile(params[0])

    override fun onPostExecute(result: String?) {
        super.onPostExecute(result)
        if (callback != null && result != null)
            // A failed save gives a null result, which is not passed to the callback.
            callback!!.onSaved(result)
    }

    /**
     * The file is named PDFScanner followed by the current millisecond count and written at JPEG
     * quality 100. A null bitmap or any I/O error returns null.
     */
    private fun saveBitmapToFile(it: Bitmap?): String? {
        try {
            val rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

            val currentTime = Date().time
            val fullPath = "$rootDir/PDFScanner$currentTime.jpg"
            val file =
                File(fullPath)
            if (!file.exists()) file.createNewFile()
            val fos: OutputStream = FileOutputStream(file)
            it!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            return fullPath
        } catch (e: Exception) {
            return null
        }
    }

    var callback: SingleBitmapSaveTask.SingleSaveCallback? = null

    public interface SingleSaveCallback {
        fun onSaved(save: String)
    }
}
