/*
 * A dialog shown after a PDF has been saved, which displays the saved path and offers three
 * actions. The path lives in the fragment arguments and is read through the pathFileSave getter
 * whenever it is needed. Home dismisses the dialog and finishes the host activity, back only
 * dismisses, and open file starts a viewer activity with the path as an extra. show adds the
 * dialog through its own transaction.
 */
package com.pelveno.scan.scannerdocumentview.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentManager
import com.pelveno.scan.scannerdocumentview.R
import com.pelveno.scan.scannerdocumentview.activitys.CreatePdfScannerActivity
import com.rallavo.libbase.base.BaseDialogFragment
import ads.AdActivityLauncher

@SuppressLint("ValidFragment")
class DialogFragmentCreatePdfFileSuccess() : BaseDialogFragment(), View.OnClickListener {

    private var rootView: View? = null
    private lateinit var homeImage: ImageView
    private lateinit var backImage: ImageView
    private lateinit var openFileButton: AppCompatButton
    private lateinit var pathText: TextView
    /**
     * Read from the arguments on each access; null when the dialog was built without them.
     */
    private val pathFileSave: String?
        get() = arguments?.getString("path_file_save")
    private lateinit var activity: Activity

    /**
     * The path is kept in the arguments, so a dialog the system recreates through the empty
     * constructor still has it. The activity is held only in a field.
     */
    constructor(pathFileSave: String, activity: Activity) : this() {
        arguments = Bundle().apply { putString("path_file_save", pathFileSave) }
        this.activity = activity
    }

    private fun initViews(view: View) {
        this.pathText = view.findViewById(R.id.tv_path)
        this.backImage = view.findViewById(R.id.img_back)
        backImage.setOnClickListener(this)
        this.homeImage = view.findViewById(R.id.img_home)
        this.homeImage.setOnClickListener(this)
        this.openFileButton = view.findViewById(R.id.btn_open_file)
        this.openFileButton.setOnClickListener(this)
        // The path is appended to the prefix string; a null path is rendered by Kotlin as the text
        // null.
        this.pathText?.text = resources.getString(R.string.path_save) + pathFileSave
    }

    fun openPdf(path: String?) {
        var intent = Intent()
        // setClassName with a Context resolves the class name inside that context's package.
        intent.setClassName(requireActivity(),"com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys.SCAN23PDFViewerActivityPROSC")
        intent.putExtra(CreatePdfScannerActivity.pathExtraKey(), path)
        // The launch is skipped while the host activity is finishing.
        if (requireActivity() != null && !requireActivity().isFinishing) {
            AdActivityLauncher.startActivity(requireActivity(), intent)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_home -> {
                dismiss()
                // Finishes the hosting activity as well, leaving that screen entirely.
                requireActivity().finish()
            }
            R.id.img_back -> {
                dismiss()
            }
            R.id.btn_open_file -> openPdf(pathFileSave)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated once and reused, but initViews runs on every call and rebinds the
        // listeners and path text.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_create_pdf_success, container, false)
        }
        initViews(rootView!!)
        return rootView
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, where a normal commit would throw.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

}
