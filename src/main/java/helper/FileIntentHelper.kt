/*
 * Builds intents that pass a content URI to other apps for sharing or viewing, and sends the same
 * URI to the print service. Both intents take their MIME type from mimeTypeOf and carry a read
 * grant for the URI. Printing goes through FilePrintAdapter, which copies the file's bytes
 * unchanged into the descriptor the print framework hands it.
 */
package helper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import android.webkit.MimeTypeMap
import android.widget.Toast
import com.wxiwei.office.officereader.R
import java.io.FileOutputStream

/** Hands a file to other apps: share, view, print. */
object FileIntentHelper {

    @JvmStatic
    fun mimeTypeOf(uri: Uri): String {
        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase()) ?: "*/*"
    }

    @JvmStatic
    fun shareFile(activity: Activity, uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = mimeTypeOf(uri)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // Without this grant the receiving app could not open a content URI that it does not own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)))
    }

    @JvmStatic
    fun openFile(activity: Activity, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, mimeTypeOf(uri))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The view intent has no chooser. If no app can show the type, the start throws and a
        // short toast is shown instead.
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.no_app_found, Toast.LENGTH_SHORT).show()
        }
    }

    /** Sends the PDF to the system's print service, which asks for the printer. */
    @JvmStatic
    fun printFile(activity: Activity, uri: Uri) {
        val printManager = activity.getSystemService(Context.PRINT_SERVICE) as PrintManager
        // lastPathSegment is null for a URI with no path, so a fixed name is used then.
        val name = uri.lastPathSegment ?: "document.pdf"
        printManager.print(name, FilePrintAdapter(activity, uri, name), null)
    }

    /** Prints the file as it is: the print service gets the PDF's bytes. */
    class FilePrintAdapter(private val context: Context, private val uri: Uri, private val name: String) :
        PrintDocumentAdapter() {
        override fun onLayout(
            oldAttributes: PrintAttributes?, newAttributes: PrintAttributes, cancellationSignal: CancellationSignal,
            callback: LayoutResultCallback, extras: Bundle?
        ) {
            if (cancellationSignal.isCanceled) {
                callback.onLayoutCancelled()
                return
            }
            // No page count is given and the layout is always reported as changed; cancellation is
            // the only case that ends without a layout result.
            callback.onLayoutFinished(
                PrintDocumentInfo.Builder(name).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true
            )
        }

        override fun onWrite(
            pages: Array<out PageRange>, destination: ParcelFileDescriptor, cancellationSignal: CancellationSignal,
            callback: WriteResultCallback
        ) {
            try {
                // The requested pages are ignored: the whole file is copied and ALL_PAGES is
                // reported. A null stream from the resolver throws at !!, and that or any copy
                // error ends in onWriteFailed.
                context.contentResolver.openInputStream(uri)!!.use { input ->
                    FileOutputStream(destination.fileDescriptor).use { output -> input.copyTo(output) }
                }
                callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            } catch (e: Exception) {
                callback.onWriteFailed(e.message)
            }
        }
    }
}
