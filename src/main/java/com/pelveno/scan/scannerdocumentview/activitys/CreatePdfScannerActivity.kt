/*
 * The list from the intent feeds both the thumbnail adapter and PdfCreateTask, so the thumbnails
 * show the PDF's page order. The page-size label comes from ScanHelper's shared selectedPageSize,
 * and the same TextView is handed to ScanHelper's size dialog. The loading bar is visible only
 * between the start of a task and either of its callbacks.
 */
package com.pelveno.scan.scannerdocumentview.activitys

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.pdf.PdfCreateTask
import app.scan.ScanHelper
import com.bumptech.glide.Glide
import com.pelveno.scan.scannerdocumentview.R
import com.pelveno.scan.scannerdocumentview.fragments.DialogFragmentCreatePdfFileSuccess
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys.SCAN23PDFViewerActivityPROSC
import com.rallavo.libbase.base.BaseActivity

/**
 * Makes a PDF of the saved scan pages (extra "image_to_pdf", a list of image paths): shows the
 * pages, lets the user name the file and choose the page size, builds the PDF with
 * PdfCreateTask and then shows DialogFragmentCreatePdfFileSuccess.
 */
class CreatePdfScannerActivity : BaseActivity(), View.OnClickListener {

    /**
     * List order is page order. A missing extra leaves the list empty, so no thumbnails show and
     * the task receives an empty list.
     */
    private var imagePaths: ArrayList<String> = ArrayList()
    private lateinit var fileNameEdit: EditText
    private lateinit var pageSizeText: TextView
    private lateinit var loadingBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_pdf_scanner)
        imagePaths = intent.getStringArrayListExtra(imagesExtraKey) ?: ArrayList()
        fileNameEdit = findViewById(R.id.edt_file_name)
        // The default name is "Scan_" followed by the current epoch milliseconds. The user may
        // edit it.
        fileNameEdit.setText("Scan_" + System.currentTimeMillis())
        pageSizeText = findViewById(R.id.tv_page_size)
        // A null selectedPaginSize shows the "auto" label instead of a size name.
        pageSizeText.text = ScanHelper.selectedPageSize?.name ?: getString(R.string.auto)
        loadingBar = findViewById(R.id.loading)
        // Hidden until createPdf starts a task.
        loadingBar.visibility = View.GONE
        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)
        findViewById<View>(R.id.ll_page_size).setOnClickListener(this)
        findViewById<View>(R.id.btn_save_pdf).setOnClickListener(this)
        findViewById<RecyclerView>(R.id.lv_page_pdf).adapter = PageThumbAdapter()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> finish()
            R.id.ll_page_size -> ScanHelper.showPageSizeDialog(this, pageSizeText)
            R.id.btn_save_pdf -> createPdf()
        }
    }

    private fun createPdf() {
        // The name is trimmed, so a name of only spaces counts as empty. It gets a toast and no
        // task.
        val name = fileNameEdit.text.toString().trim()
        if (name.isEmpty()) {
            Toast.makeText(this, R.string.type_your_file_name, Toast.LENGTH_SHORT).show()
            return
        }
        loadingBar.visibility = View.VISIBLE
        // Each save tap builds and runs a new task with the current name and the page list.
        val task = PdfCreateTask(this, name, imagePaths)
        task.callback = object : PdfCreateTask.PdfCreateCallback {
            override fun onSuccess(path: String) {
                // Both callbacks hide the loading bar first, so it never stays up after the task
                // ends.
                loadingBar.visibility = View.GONE
                // The success dialog receives the new file's path and this activity.
                val dialog = DialogFragmentCreatePdfFileSuccess(path, this@CreatePdfScannerActivity)
                dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentTheme)
                dialog.show(supportFragmentManager, "create_finish_pdf")
            }

            override fun onFailure() {
                loadingBar.visibility = View.GONE
                Toast.makeText(this@CreatePdfScannerActivity, R.string.create_pdf_error, Toast.LENGTH_SHORT).show()
            }
        }
        task.execute()
    }

    private inner class PageThumbAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.item_page_pdf, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Glide loads each page from its file path. The label is 1-based: position 0 shows
            // "1".
            Glide.with(holder.itemView).load(imagePaths[position]).into(holder.itemView.findViewById(R.id.img_page))
            holder.itemView.findViewById<TextView>(R.id.tv_page_index).text = (position + 1).toString()
        }

        override fun getItemCount(): Int = imagePaths.size
    }

    companion object {
        /**
         * The sender must put the page paths under this same key, or the activity opens with an
         * empty list.
         */
        private const val imagesExtraKey = "image_to_pdf"

        /** The PDF viewer's extra key for the file path. */
        @JvmStatic
        fun pathExtraKey(): String = SCAN23PDFViewerActivityPROSC.getFilePath()
    }
}
