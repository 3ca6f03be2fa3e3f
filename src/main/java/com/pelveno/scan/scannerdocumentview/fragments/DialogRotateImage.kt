/*
 * A dialog that previews a bitmap in a PhotoView and lets the user rotate it by 90 degrees or
 * mirror it horizontally or vertically. Each edit replaces the bitmap field with a new bitmap
 * built from the current one, so edits stack in the order tapped. Save passes the final bitmap to
 * the RotateCallback and closes the dialog; back closes without reporting. onCreateView closes the
 * dialog at once when there is no bitmap.
 */
package com.pelveno.scan.scannerdocumentview.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import app.scan.BitmapFilters
import com.base.BaseDialogFragmentNav
import com.github.chrisbanes.photoview.PhotoView
import com.pelveno.scan.scannerdocumentview.R

@SuppressLint("ValidFragment")
class DialogRotateImage() : BaseDialogFragmentNav(), View.OnClickListener {

    private var rootView: View? = null
    private lateinit var photoView: PhotoView
    private lateinit var backImage: ImageView
    private lateinit var saveLayout: RelativeLayout
    private lateinit var rotateLayout: LinearLayout
    private lateinit var flipHorizontalLayout: LinearLayout
    private lateinit var flipVerticalLayout: LinearLayout
    private lateinit var activity: Activity
    /**
     * Receiver of the edited bitmap on save, set only by the three-argument constructor.
     */
    private var callback: RotateCallback? = null
    private var bitmap: Bitmap? = null

    /**
     * These values are held only in fields. Through the empty constructor, as the system recreates
     * the dialog, bitmap is null and the dialog closes instead of showing.
     */
    constructor(bitmap: Bitmap, activity: Activity, callBackRotate: RotateCallback) : this() {
        this.bitmap = bitmap
        this.callback = callBackRotate
        this.activity = activity
    }

    private fun initViews(view: View) {
        this.rotateLayout = view.findViewById(R.id.ll_rotate)
        this.rotateLayout.setOnClickListener(this)
        this.flipHorizontalLayout = view.findViewById(R.id.ll_flip_h)
        this.flipHorizontalLayout.setOnClickListener(this)
        this.flipVerticalLayout = view.findViewById(R.id.ll_flip_v)
        this.flipVerticalLayout.setOnClickListener(this)
        this.saveLayout = view.findViewById(R.id.rl_save)
        this.saveLayout.setOnClickListener(this)
        this.backImage = view.findViewById(R.id.img_back)
        this.backImage.setOnClickListener(this)
        photoView = view.findViewById(R.id.photo_view)
        photoView.setImageBitmap(bitmap)
    }

    /**
     * Scales by -1 on the chosen axis around the image centre, so the mirror stays in the same
     * bounds: for a 200x100 image flipped horizontally, x=0 maps to x=200 about the pivot 100. The
     * input must be non-null, and filtering is enabled for the new bitmap.
     */
    fun flipBitmap(bitmap: Bitmap?, horizontal: Boolean, vertical: Boolean): Bitmap {
        val matrix = Matrix()
        val scaleX = if (horizontal) -1f else 1f
        val scaleY = if (vertical) -1f else 1f
        matrix.postScale(scaleX, scaleY, bitmap!!.width / 2f, bitmap.height / 2f)

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Type 1 flips horizontally; any other value, such as the 0 passed from onClick, flips
     * vertically.
     */
    fun flip(flipType: Int) {
        bitmap = when (flipType) {
            1 -> flipBitmap(bitmap, true, false)
            else -> flipBitmap(bitmap, false, true)
        }
        photoView.setImageBitmap(bitmap)
        photoView.invalidate()
    }

    fun rotateBitmap() {
        // The result replaces the field, so the next rotation or flip starts from the already
        // rotated image.
        bitmap = BitmapFilters.rotate(bitmap!!, 90f)
        photoView.setImageBitmap(bitmap)
        photoView.invalidate()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.ll_rotate) {
            rotateBitmap()
        } else if (v.id == R.id.ll_flip_h) {
            flip(1)
        } else if (v.id == R.id.ll_flip_v) {
            flip(0)
        }
        // Back and save are tested separately from the edit branches; each id matches only one of
        // them.
        if (v.id == R.id.img_back) {
            dismiss()
        }
        if (v.id == R.id.rl_save) {
            // Without a callback, save neither reports the bitmap nor closes the dialog.
            if (callback != null) {
                callback!!.onSaved(bitmap)
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (bitmap == null) {
            dismissAllowingStateLoss()
            return null
        }
        // The layout is inflated once and reused, while initViews rebinds the listeners and
        // reloads the current bitmap on each call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_rotate_image, container, false)
        }
        initViews(rootView!!)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adds the dialog with commitAllowingStateLoss, so it can be shown after the host has
        // saved its state without throwing.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    interface RotateCallback {
        fun onSaved(bitmap: Bitmap?)
    }
}
