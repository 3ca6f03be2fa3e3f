/*
 * Works on shared state held in SCAN23ReadDocumentApplicationPROSC: the file lists and the current
 * sort field and order. Listing reads those lists, some callers getting the live list and others a
 * copy. Sorting uses the stored choice that showSortDialog writes, and deleteFile swaps every list
 * for a filtered copy. Opening writes to the History table, then starts the in-app PDF viewer or
 * FileIntentHelper with a FileProvider URI. Renaming works on disk and reports the new item
 * through RenameCallback instead of editing the lists.
 */
package app.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import app.bookmark.BookmarkDbHelper
import app.dialog.RenameCallback
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.R
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys.SCAN23PDFViewerActivityPROSC
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.aplication.SCAN23ReadDocumentApplicationPROSC
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.model.SCAN23ItemFilesPROSC
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.model.SCAN23ItemFunctionMainPROSC
import helper.FileIntentHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import zd.ItemActionListener

/**
 * The document files of the device, as the scan (task.ScanTask) left them in the Application's
 * lists: one list of all files and one per type. Sorting, searching, opening, renaming, sharing and
 * deleting them, and the app's contact and share actions.
 */
object DocumentSort {

    /** ADS marks a list row that holds an ad instead of a file. */
    enum class FileType { ADS, PDF_FILE, WORD_FILE, EXCEL_FILE, PPT_FILE, TXT_FILE, ALL_FILE }

    /**
     * showSortDialog maps each value to a radio button and back.
     */
    enum class SortField { SORT_NAME, SORT_DATE, SORT_SIZE }

    /**
     * DECREASE reverses the comparator in sortFiles; INCREASE uses it as is.
     */
    enum class SortOrder { DECREASE, INCREASE }

    /**
     * A new SimpleDateFormat per call, so no formatter instance is shared across threads. The
     * output is day/month/year with a 24-hour clock in the default time zone.
     */
    object DateFormatter {
        @JvmStatic
        fun formatDate(date: Long): String = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(date))
    }

    const val PREFS_NAME = "document_sort"

    /**
     * Returns the object itself, so Java code can call DocumentSort.getInstance() as with a
     * singleton class.
     */
    @JvmStatic
    val instance: DocumentSort
        get() = this

    /** The type of a file by its extension; null for a file that is no document. */
    @JvmStatic
    fun typeOf(name: String): FileType? = when (name.substringAfterLast('.', "").lowercase(Locale.ROOT)) {
        "pdf" -> FileType.PDF_FILE
        "doc", "docx" -> FileType.WORD_FILE
        "xls", "xlsx" -> FileType.EXCEL_FILE
        "ppt", "pptx" -> FileType.PPT_FILE
        "txt" -> FileType.TXT_FILE
        else -> null
    }

    /** The Application's list that holds the files of a type. */
    @JvmStatic
    fun filesOf(type: FileType): ArrayList<SCAN23ItemFilesPROSC> = when (type) {
        // Each branch returns the Application's own list, not a copy, so adding or removing here
        // changes the shared list. After deleteFile swaps the lists, a list fetched earlier is
        // stale.
        FileType.PDF_FILE -> SCAN23ReadDocumentApplicationPROSC.pdfFiles
        FileType.WORD_FILE -> SCAN23ReadDocumentApplicationPROSC.wordFiles
        FileType.EXCEL_FILE -> SCAN23ReadDocumentApplicationPROSC.excelFiles
        FileType.PPT_FILE -> SCAN23ReadDocumentApplicationPROSC.pptFiles
        FileType.TXT_FILE -> SCAN23ReadDocumentApplicationPROSC.txtFiles
        FileType.ALL_FILE -> SCAN23ReadDocumentApplicationPROSC.allFiles
        // ADS has no files: a fresh empty list on each call, so anything added to it is lost.
        FileType.ADS -> ArrayList()
    }

    /** The files of a type in the chosen order. */
    @JvmStatic
    fun listFiles(type: FileType): Collection<SCAN23ItemFilesPROSC> = sortFiles(filesOf(type))

    /** A copy of the files of a type, as scanned. */
    @JvmStatic
    fun listFilesByType(type: FileType): ArrayList<SCAN23ItemFilesPROSC> = ArrayList(filesOf(type))

    /** The rows of a file list. Ad rows would go in between; the ad networks are not part of this build. */
    @JvmStatic
    fun toItems(files: List<SCAN23ItemFilesPROSC>): Collection<SCAN23ItemFilesPROSC> = ArrayList(files)

    /** A sorted copy, by the field and order last chosen in the sort dialog. */
    @JvmStatic
    fun sortFiles(files: ArrayList<SCAN23ItemFilesPROSC>): ArrayList<SCAN23ItemFilesPROSC> {
        // The stored field picks the key. Names are lowercased with the default locale, so
        // report.pdf and Report.pdf compare equal.
        val comparator: Comparator<SCAN23ItemFilesPROSC> = when (SCAN23ReadDocumentApplicationPROSC.sortField) {
            SortField.SORT_NAME -> compareBy { it.name.lowercase(Locale.getDefault()) }
            SortField.SORT_DATE -> compareBy { it.date }
            SortField.SORT_SIZE -> compareBy { it.size }
        }
        // Copied before sorting, so the passed list, possibly one of the Application's lists,
        // keeps its order.
        val sorted = ArrayList(files)
        // DECREASE reverses the whole comparator, so with SORT_SIZE the largest file comes first.
        // The sort is stable, so equal keys keep their input order in either direction.
        sorted.sortWith(if (SCAN23ReadDocumentApplicationPROSC.sortOrder == SortOrder.DECREASE) comparator.reversed() else comparator)
        return sorted
    }

    /** The files whose name holds the text, ignoring case. */
    @JvmStatic
    fun searchFiles(files: ArrayList<SCAN23ItemFilesPROSC>, text: String): ArrayList<SCAN23ItemFilesPROSC> =
        ArrayList(files.filter { it.name.contains(text.trim(), ignoreCase = true) })

    /** The page of the search screen that lists a type: All, PDF, Word, Excel, PowerPoint, Text. */
    @JvmStatic
    fun tabIndexOf(type: FileType): Int = when (type) {
        // Indices follow the tab order; ALL_FILE and ADS both fall through to 0.
        FileType.PDF_FILE -> 1
        FileType.WORD_FILE -> 2
        FileType.EXCEL_FILE -> 3
        FileType.PPT_FILE -> 4
        FileType.TXT_FILE -> 5
        else -> 0
    }

    /** The six tiles of the main screen, All first, each with the number of files scanned so far. */
    @JvmStatic
    fun getFunctionItems(context: Context): ArrayList<SCAN23ItemFunctionMainPROSC>? {
        // Never returns null despite the nullable type. Counts are taken from the lists at call
        // time and do not update later.
        val items = ArrayList<SCAN23ItemFunctionMainPROSC>()
        val tiles = arrayOf(
            Triple(R.string.all, R.drawable.ic_app_logo, FileType.ALL_FILE),
            Triple(R.string.pdf, R.drawable.ic_pdf_file, FileType.PDF_FILE),
            Triple(R.string.word, R.drawable.ic_word_file, FileType.WORD_FILE),
            Triple(R.string.excel, R.drawable.ic_excel_file, FileType.EXCEL_FILE),
            Triple(R.string.ppt, R.drawable.ic_ppt_file, FileType.PPT_FILE),
            Triple(R.string.txt_only, R.drawable.ic_file_document, FileType.TXT_FILE)
        )
        // The tiles array fixes the order, and each tile keeps its FileType next to the name and
        // icon.
        for ((name, icon, type) in tiles) {
            items.add(SCAN23ItemFunctionMainPROSC(context.getString(name), icon, filesOf(type).size, type))
        }
        return items
    }

    /** Copies the bookmark flags of the list of all files onto the lists by type. */
    @JvmStatic
    fun saveImageList(allFiles: ArrayList<SCAN23ItemFilesPROSC>) {
        // Maps each path to its flag; if a path appears twice in allFiles, the later entry wins.
        val flags = allFiles.associate { it.link to it.isCheckBookmark }
        for (type in arrayOf(FileType.PDF_FILE, FileType.WORD_FILE, FileType.EXCEL_FILE, FileType.PPT_FILE, FileType.TXT_FILE)) {
            // Only items whose link is in the map change, and files missing from allFiles keep
            // their flag. The type lists are updated in place, not replaced.
            for (item in filesOf(type)) flags[item.link]?.let { item.isCheckBookmark = it }
        }
    }

    /** Opens a file: a PDF in the app's viewer, another document in an app that shows it. It goes to History. */
    @JvmStatic
    fun openDocument(activity: Activity, bookmarks: BookmarkDbHelper, item: SCAN23ItemFilesPROSC) {
        val file = File(item.link)
        // Checked before the History write, so a missing file never enters History.
        if (!file.exists()) {
            Toast.makeText(activity, R.string.file_not_found, Toast.LENGTH_SHORT).show()
            return
        }
        bookmarks.saveItem(BookmarkDbHelper.TABLE_HISTORY, item)
        if (item.typeFile == FileType.PDF_FILE) {
            val intent = Intent(activity, SCAN23PDFViewerActivityPROSC::class.java)
            intent.putExtra(SCAN23PDFViewerActivityPROSC.getFilePath(), item.link)
            activity.startActivity(intent)
        } else {
            // The authority must match a FileProvider declared as package name plus .provider.
            // getUriForFile throws IllegalArgumentException for a path outside that provider's
            // configured roots.
            FileIntentHelper.openFile(activity, FileProvider.getUriForFile(activity, activity.packageName + ".provider", file))
        }
    }

    /** A tap on a My Files row: the file opens. */
    @JvmStatic
    fun showBookmarkOptions(activity: Activity?, bookmarks: BookmarkDbHelper, item: SCAN23ItemFilesPROSC) {
        // A null activity makes the tap do nothing.
        if (activity != null) openDocument(activity, bookmarks, item)
    }

    /** A tap on a search result: the file opens. */
    @JvmStatic
    fun showFileInfo(activity: Activity, bookmarks: BookmarkDbHelper, item: SCAN23ItemFilesPROSC) {
        openDocument(activity, bookmarks, item)
    }

    /** Asks for a new name (the extension stays) and renames the file; the callback gets the renamed item. */
    @JvmStatic
    fun renameFile(activity: Activity, item: SCAN23ItemFilesPROSC, callback: RenameCallback) {
        val input = EditText(activity)
        // Offers the text before the last dot, so scan.pdf shows scan; a name with no dot is shown
        // whole.
        input.setText(item.name.substringBeforeLast('.'))
        AlertDialog.Builder(activity)
            .setTitle(R.string.rename)
            .setView(input)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ -> rename(activity, item, input.text.toString(), callback) }
            .show()
    }

    /**
     * Same dialog under another name; both end in rename.
     */
    @JvmStatic
    fun showRenameDialog(activity: Activity, item: SCAN23ItemFilesPROSC, callback: RenameCallback) =
        renameFile(activity, item, callback)

    @JvmStatic
    fun rename(context: Context, item: SCAN23ItemFilesPROSC, newName: String, callback: RenameCallback) {
        // Trimmed first, so " notes " and "notes" are the same name. A slash is refused, so the
        // target cannot leave the file's folder.
        val name = newName.trim()
        if (name.isEmpty() || name.contains('/')) {
            Toast.makeText(context, R.string.dialog_name_error, Toast.LENGTH_SHORT).show()
            return
        }
        val file = File(item.link)
        // The old extension is kept, so renaming scan.pdf to notes gives notes.pdf in the same
        // folder. A file without a dot gets the bare name.
        val extension = item.name.substringAfterLast('.', "")
        val target = File(file.parentFile, if (extension.isEmpty()) name else "$name.$extension")
        // An existing target is refused before renameTo, so no other file is overwritten. A failed
        // renameTo also shows the error, and in both cases the callback is not called.
        if (target.exists() || !file.renameTo(target)) {
            Toast.makeText(context, R.string.dialog_file_rename_error, Toast.LENGTH_SHORT).show()
            return
        }
        // Date and size are read from the renamed file on disk; the type comes from the old item.
        val renamed = SCAN23ItemFilesPROSC(target.path, target.name, target.lastModified(), target.length(), item.typeFile)
        renamed.isCheckBookmark = item.isCheckBookmark
        // The Application's lists are not changed here; the callback receives the new item.
        callback.onRenamed(renamed)
    }

    /**
     * Deletes the file; a deleted file also leaves the Application's lists. They are replaced by
     * new lists, so a screen that shows one of the old lists removes its own row from it.
     */
    @JvmStatic
    fun deleteFile(path: String?): Boolean {
        // The lists are filtered only after the file is really gone; a null path or a failed
        // delete changes nothing and returns false.
        if (path == null || !File(path).delete()) return false
        // Matches by full path, so every entry for the file goes from each list, duplicates
        // included.
        fun kept(files: ArrayList<SCAN23ItemFilesPROSC>) = ArrayList(files.filter { it.link != path })
        SCAN23ReadDocumentApplicationPROSC.apply {
            allFiles = kept(allFiles)
            pdfFiles = kept(pdfFiles)
            wordFiles = kept(wordFiles)
            excelFiles = kept(excelFiles)
            pptFiles = kept(pptFiles)
            txtFiles = kept(txtFiles)
        }
        return true
    }

    @JvmStatic
    fun shareFile(activity: Activity, uri: Uri?) {
        // A null URI is ignored without any message.
        if (uri != null) FileIntentHelper.shareFile(activity, uri)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // Without a focused view there is no window token, so nothing is hidden.
        val view = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Sort dialog: field and order; OK keeps them for later lists and hands them to the listener. */
    @JvmStatic
    fun showSortDialog(activity: Activity, listener: ItemActionListener) {
        val view = activity.layoutInflater.inflate(R.layout.dialog_sort_files, null)
        val fields = view.findViewById<RadioGroup>(R.id.sort_field_group)
        val orders = view.findViewById<RadioGroup>(R.id.sort_order_group)
        // The dialog opens on the stored field and order.
        fields.check(
            when (SCAN23ReadDocumentApplicationPROSC.sortField) {
                SortField.SORT_NAME -> R.id.sort_by_name
                SortField.SORT_DATE -> R.id.sort_by_date
                SortField.SORT_SIZE -> R.id.sort_by_size
            }
        )
        orders.check(if (SCAN23ReadDocumentApplicationPROSC.sortOrder == SortOrder.INCREASE) R.id.sort_increase else R.id.sort_decrease)
        AlertDialog.Builder(activity)
            .setView(view)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val field = when (fields.checkedRadioButtonId) {
                    // Any other checked id, including none, becomes SORT_DATE; likewise, any order
                    // other than increase becomes DECREASE.
                    R.id.sort_by_name -> SortField.SORT_NAME
                    R.id.sort_by_size -> SortField.SORT_SIZE
                    else -> SortField.SORT_DATE
                }
                val order = if (orders.checkedRadioButtonId == R.id.sort_increase) SortOrder.INCREASE else SortOrder.DECREASE
                // Stored before the listener runs, so a sortFiles call from the listener already
                // uses the new choice. Cancel leaves both unchanged.
                SCAN23ReadDocumentApplicationPROSC.sortField = field
                SCAN23ReadDocumentApplicationPROSC.sortOrder = order
                listener.onSortChanged(field, order)
            }
            .show()
    }

    /** Dialogs without a frame of their own: the layout draws its background. */
    @JvmStatic
    fun applyDialogStyle(dialog: Dialog) {
        // The window is null-checked, so a dialog without one is left as it is.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** Writes to the app's makers: a mail with the app's name as subject. */
    fun contactUs(activity: Activity) {
        // ACTION_SENDTO with a bare mailto: URI is answered only by mail apps, and no recipient is
        // set.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // With no mail app, the exception is caught and a toast is shown instead.
            Toast.makeText(activity, R.string.no_app_found, Toast.LENGTH_SHORT).show()
        }
    }

    /** Shares the app's store page. */
    fun shareApp(activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // The installed package name builds the store link, so it always points at this build's
        // own listing.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.packageName)
        // A chooser lets the user pick any app that accepts plain text.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)))
    }
}
