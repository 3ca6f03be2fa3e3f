/*
 * Lists saved signature image files from the sign directory in a three-column grid and reports the
 * user's choice through SignedListener. initViews sets up the buttons and an adapter built over
 * signs, then loadSignFiles refills signs from disk and shows or hides the empty layout. Tapping
 * an item decodes that file and passes the bitmap to onSignPicked, and the add button calls
 * onAddSign; both then dismiss. Deleting removes the file from disk and from signs.
 */
package com.example.abner.stickerdemo.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ui.adapters.SignedImageAdapter
import com.base.BaseDialogFragmentNav
import com.example.abner.stickerdemo.R
import permission.StoragePermissionChecker

import java.io.File

class DialogFragmentSigned() : BaseDialogFragmentNav(), View.OnClickListener,SignedImageAdapter.OnSignedImageListener {

    /**
     * The adapter is built over this same list, so changes to it show in the grid only after
     * notifyDataSetChanged.
     */
    private val signs: ArrayList<File> = ArrayList()
    private var callback: SignedListener? = null
    private lateinit var backButton: ImageView
    private lateinit var signedList: RecyclerView
    lateinit var signedAdapter: SignedImageAdapter
    lateinit var addSignButton: Button
    lateinit var emptyLayout: RelativeLayout
    var rootView:View? = null

    /**
     * The only place callback is set. An instance built without it only dismisses when the add
     * button is pressed.
     */
    constructor(callBackGetSigned: SignedListener) : this() {
        callback = callBackGetSigned
    }

    private fun initViews(view: View) {
        emptyLayout = view.findViewById(R.id.rl_add_sign)
        addSignButton = view.findViewById(R.id.btn_add_sign)
        addSignButton.setOnClickListener(this)
        backButton = view.findViewById(R.id.img_back)
        backButton.setOnClickListener(this)
        signedList = view.findViewById(R.id.lv_signed)
        // Three columns per row in the signature grid.
        signedList.layoutManager = GridLayoutManager(activity,3)
        signedAdapter = SignedImageAdapter(signs,requireActivity())
        signedAdapter.setListener(this)
        signedList.adapter = signedAdapter
        signedAdapter.notifyDataSetChanged()
        loadSignFiles()
    }

    /**
     * Creates the directory if it is missing. listFiles returns null on an I/O error, in which
     * case signs stays cleared and emptyLayout keeps its current visibility. With three files,
     * signs holds three entries in the order listFiles returns them, and emptyLayout is hidden.
     */
    fun loadSignFiles(){
        signs.clear()
        val storageDir: File = StoragePermissionChecker.getSignDir(requireContext())
        if (!storageDir.exists()) storageDir.mkdirs()
        val files = storageDir.listFiles()
        if (files != null) {
            if (files.size == 0) {
                emptyLayout.visibility = View.VISIBLE
            } else {
                for (f in files) {
                    signs.add(f)
                }
                signedAdapter.notifyDataSetChanged()
                emptyLayout.visibility = View.GONE
            }
        }
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.img_back -> dismiss()
            R.id.btn_add_sign ->{
                callback?.onAddSign()
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is cached, so a later onCreateView reuses it and runs initViews again.
        if(rootView == null){
            rootView = inflater.inflate(R.layout.fragment_list_signed, container, false)
        }
        initViews(rootView!!)
        return rootView
    }

    interface SignedListener{
        fun onAddSign()
        fun onSignPicked(bitmap: Bitmap?)
    }

    /**
     * The bounds check ignores positions that no longer exist. The file is deleted before its
     * entry is removed, and remove drops the first equal File, which is the one at position
     * because every entry comes from a single listFiles call.
     */
    override fun onDeleteClick(position: Int) {
        if(!signs.isEmpty() && signs.size>position){
            signs.get(position).delete()
            signs.remove(signs.get(position))
            signedAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Adds the dialog with commitAllowingStateLoss, so showing it after the host saved its state
     * does not throw.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().apply {
            add(this@DialogFragmentSigned, tag).commitAllowingStateLoss()
        }
    }

    /**
     * decodeFile returns null when the file cannot be decoded, and that null is passed on to
     * onSignPicked. Without a callback the dialog stays open.
     */
    override fun onItemClick(position: Int) {
        if(!signs.isEmpty() && signs.size>position){
            val option = BitmapFactory.Options()
            var bitmap:Bitmap? = BitmapFactory.decodeFile(signs.get(position).absolutePath,option)
            if(callback!=null){
                callback!!.onSignPicked(bitmap)
                dismiss()
            }
        }
    }
}
