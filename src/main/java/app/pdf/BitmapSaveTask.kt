/*
 * Writes each cropped image of a batch to its own JPEG in the public Downloads folder on a
 * background thread, then reports back on the main thread. doInBackground runs saveBitmaps. For
 * each item, saveBitmaps takes the edited bitmap, or the original one when there is no edit, and
 * hands it to saveBitmapToFile. The paths that were written go to onPostExecute, which calls
 * onSaved for a non-empty list and onError otherwise.
 */
package app.pdf

import android.content.Context
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Environment
import model.CropItem
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Date

class BitmapSaveTask(
    private val arrBitmap: ArrayList<CropItem>,
    private val context: Context,
    private val callBackSaveBitmapToFile: SaveCallback
) : AsyncTask<Void, Void, ArrayList<String>?>() {

    override fun doInBackground(vararg params: Void?) = saveBitmaps()

    override fun onPostExecute(result: ArrayList<String>?) {
        super.onPostExecute(result)
        if (callBackSaveBitmapToFile != null) {
            if (result != null && result.size != 0) {
                callBackSaveBitmapToFile.onSaved(result)
            } else {
                callBackSaveBitmapToFile.onError()
            }
        }
    }

    /**
     * Returns null for an empty input or any thrown exception. A single bitmap that fails to write
     * is only dropped, so the list can be shorter than the input, and a batch where every write
     * fails yields an empty list.
     */
    private fun saveBitmaps(): ArrayList<String>? {
        try {
            val paths = ArrayList<String>()
            if (arrBitmap.isNotEmpty()) {
                for (i in arrBitmap.indices) {
                    val cropItem = arrBitmap[i]
                    // A null cropImage throws here; the catch below turns that into a null result
                    // for the whole batch.
                    val item = cropItem.cropImage!!
                    var bitmap = item.editedBitmap
                    if (item.editedBitmap == null) {
                        bitmap = item.bitmap
                    }
                    val filePath = saveBitmapToFile(bitmap)
                    filePath?.let {
                        paths.add(it)
                    }
                }
            } else {
                return null
            }
            return paths
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * The file name is PDFScanner followed by the current millisecond count, and the image is
     * written at JPEG quality 100. A null bitmap or any I/O error makes this return null instead
     * of a path.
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

    public interface SaveCallback {
        fun onSaved(save: ArrayList<String>)
        fun onError()
    }
}
