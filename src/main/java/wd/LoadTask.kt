/*
 * The constructor used sets either listener or callback, and the other stays null. doInBackground
 * extracts text off the main thread, then onPostExecute or onCancelled tells whichever is set, on
 * the main thread.
 */
package wd

import android.os.AsyncTask
import appconfig.AppPrefs
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.text.PDFTextStripper
import java.io.File

/**
 * Reads the text of a PDF (pdfbox-android) for the AI chat. The text goes to openChatAi /
 * onChatRequested; a file that cannot be read, or a cancel, ends in onLoadingCancel /
 * onCancelRequested.
 */
@Suppress("DEPRECATION")
class LoadTask private constructor() : AsyncTask<String, Void, String?>() {

    interface LoadListener {
        fun onLoadingCancel()
        fun openChatAi(result: String?)
    }

    interface Callback {
        fun onCancelRequested()
        fun onChatRequested(text: String)
    }

    private var listener: LoadListener? = null
    private var callback: Callback? = null

    constructor(listener: LoadListener) : this() {
        this.listener = listener
    }

    constructor(callback: Callback) : this() {
        this.callback = callback
    }

    override fun doInBackground(vararg paths: String): String? {
        // pdfbox-android reads its glyph lists and fonts from the app's assets
        if (!PDFBoxResourceLoader.isReady()) AppPrefs.appContext?.let { PDFBoxResourceLoader.init(it) }
        return try {
            // paths[0] must be the PDF's path; a missing argument or a missing or unreadable file
            // throws inside the try and ends as null. use closes the document once the text of
            // every page is read.
            PDDocument.load(File(paths[0])).use { PDFTextStripper().getText(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onPostExecute(text: String?) {
        if (text == null) {
            // Failure is routed through onCancelled, so listeners see a failed read exactly like a
            // cancel; an empty but readable PDF gives "" and still goes to the chat.
            onCancelled()
            return
        }
        listener?.openChatAi(text)
        callback?.onChatRequested(text)
    }

    override fun onCancelled() {
        listener?.onLoadingCancel()
        callback?.onCancelRequested()
    }
}
