/*
 * Shows a full-screen dialog in which the user adjusts a crop quadrilateral for each page in a
 * list of scanned pages, moves between pages, and rotates or deletes them. The dialog then crops
 * every page and hands the results to an editing dialog. The pages live in pageItems, a list
 * shared with the PageAdapter thumbnail strip. currentPage indexes into that list, and showPage
 * loads the indexed page into the CropImageView. Before the page changes and before the final
 * crop, the view's crop points are written back to the page being left, so adjustments survive
 * navigation.
 */
package com.pelveno.scan.scannerdocumentview.fragments

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PageAdapter
import app.scan.BitmapFilters
import app.scan.CropMath
import app.scan.ScanHelper.ScanMode
import me.pqpo.smartcropperlib.SmartCropper
import me.pqpo.smartcropperlib.view.CropImageView
import ads.config.AdConfig
import com.pelveno.scan.scannerdocumentview.R
import model.CropImage
import model.CropItem
import app.tracking.EventTracker

/**
 * Handles clicks for all of its buttons itself and receives thumbnail taps through
 * PageAdapter.PageSelectListener, so every page change goes through showPage.
 */
class FragmentCropImage() : DialogFragment(), View.OnClickListener, PageAdapter.PageSelectListener {
    private var pageList: RecyclerView? = null
    var uncutText: TextView? = null
    private var cropView: CropImageView? = null
    /**
     * Assigned the caller's list directly, so crop points, rotation and cropImage written here are
     * seen by whoever passed the list in.
     */
    private var pageItems = ArrayList<CropItem>()
    /**
     * True while the crop frame covers the whole image; the ll_uncut button toggles it.
     */
    private var uncutEnabled = false
    private var hostActivity: Activity? = null
    private var callback: CropFinishListener? = null
    private var scanType: ScanMode? = null
    var backButton: ImageView? = null
    var rootView: View? = null
    var prevPageButton: ImageView? = null
    var nextPageButton: ImageView? = null
    /**
     * Kept within pageItems by the bounds checks in onClick and reset to 0 after a deletion.
     */
    var currentPage: Int = 0
    var pageCounter: TextView? = null
    var editButton: RelativeLayout? = null
    private var deleteButton: LinearLayout? = null
    private var rotateButton: LinearLayout? = null
    /**
     * Degrees shown for the current page; showPage reloads it from the page and rotatePage
     * advances it in steps of 90 modulo 360.
     */
    var rotation: Float = 0f
    private var pageAdapter: PageAdapter? = null

    /**
     * Requires pageItems to be non-empty because it marks index 0 as selected; onCreateView
     * dismisses the dialog before reaching here when the list is empty.
     */
    fun initViews(view: View) {
        val uncorView = view.findViewById<LinearLayout>(R.id.ll_uncut)
        uncorView.setOnClickListener(this)

        uncutText = view.findViewById(R.id.tv_uncut)

        cropView = view.findViewById<CropImageView>(R.id.crop_view)
        cropView!!.run {
            setShowGuideLine(false)
        }
        pageList = view.findViewById<RecyclerView>(R.id.lv_page_crop)
        pageItems[0].isSelected = true

        pageAdapter = PageAdapter(pageItems,requireContext(), this)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        pageList!!.layoutManager = layoutManager
        pageList!!.setAdapter(pageAdapter)

        deleteButton = view.findViewById(R.id.ll_delete)
        deleteButton!!.setOnClickListener(this)

        rotateButton = view.findViewById(R.id.ll_rotate)
        rotateButton!!.setOnClickListener(this)

        editButton = view.findViewById(R.id.btn_edit)
        editButton!!.setOnClickListener(this)
        pageCounter = view.findViewById<TextView>(R.id.tv_number_page)

        prevPageButton = view.findViewById(R.id.img_back_page_crop)
        prevPageButton!!.setOnClickListener(this@FragmentCropImage)

        nextPageButton = view.findViewById(R.id.img_next_page_crop)
        nextPageButton!!.setOnClickListener(this@FragmentCropImage)

        backButton = view.findViewById(R.id.img_back)
        backButton!!.setOnClickListener(this@FragmentCropImage)

        // Apply default 3:4 ratio once the view is properly measured
        cropView!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is removed first so the ratio is applied once; the relayout caused
                // by setLayoutParams would otherwise call it again.
                cropView!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                applyAspectRatio(3, 4)
            }
        })

        // Shows whichever page currentPage already points at, so a rebuilt view keeps its
        // position.
        showPage(currentPage)
    }

    /**
     * Fits the largest box of the given ratio inside the view's measured size and centres it.
     * Example: a 1080x1920 view with 3:4 gives targetRatio 0.75 and viewRatio 0.5625, so the box
     * is 1080 wide and 1080/0.75 = 1440 high. The CENTER_IN_PARENT rule only takes effect when the
     * parent is a RelativeLayout.
     */
    private fun applyAspectRatio(widthRatio: Int, heightRatio: Int) {
        // Posting defers the measurement until after the pending layout pass, when width and
        // height are known.
        cropView!!.post {
            cropView!!.let { view ->
                val maxWidth = view.width
                val maxHeight = view.height
                if (maxWidth <= 0 || maxHeight <= 0) return@let // Not laid out yet

                val targetRatio = widthRatio.toFloat() / heightRatio.toFloat()
                val viewRatio = maxWidth.toFloat() / maxHeight.toFloat()

                val newWidth: Int
                val newHeight: Int

                // Example for the other branch: a 1080x1200 view has viewRatio 0.9, which is more
                // than 0.75, so the box is 1200 high and 1200*0.75 = 900 wide.
                if (targetRatio > viewRatio) {
                    // Target is wider than view, scale by width
                    newWidth = maxWidth
                    newHeight = (maxWidth / targetRatio).toInt()
                } else {
                    // Target is taller, scale by height
                    newHeight = maxHeight
                    newWidth = (maxHeight * targetRatio).toInt()
                }

                val params = RelativeLayout.LayoutParams(newWidth, newHeight)
                params.addRule(RelativeLayout.CENTER_IN_PARENT)
                view.setLayoutParams(params)
            }
        }
    }

    /**
     * This is the only path that supplies the pages, callback and scan mode; none of them are
     * saved to a Bundle.
     */
    constructor(
        typeScan: ScanMode,
        activity: Activity,
        arrBitmapRaw: ArrayList<CropItem>,
        callBack: CropFinishListener
    ) : this() {
        uncutEnabled = false

        hostActivity = activity
        callback = callBack
        scanType = typeScan
        pageItems = arrBitmapRaw
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Recreated by the system, the dialog has no pages and closes instead of showing.
        if (pageItems.isEmpty()) {
            dismissAllowingStateLoss()
            return null
        }
        // An already inflated view is reused, but initViews still runs again and rebinds the
        // listeners and the adapter.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_crop_image, container, false)
        }
        initViews(rootView!!)
        return rootView
    }

    /**
     * Runs on every dismissal, including the back button, so the listener hears about both closing
     * and finishing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (callback != null) {
            callback!!.onFinish()
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyFullscreenFlags()

        // The flags are set again whenever the window regains focus, so the hidden navigation bar
        // is restored after focus returns.
        view.getViewTreeObserver()
            .addOnWindowFocusChangeListener { hasFocus: Boolean ->
                if (hasFocus) {
                    applyFullscreenFlags()
                }
            }
    }

    // Hides the navigation bar in sticky immersive mode when the config flag is set
    private fun applyFullscreenFlags() {
        // Read from EventTracker under the AdConfig key, with the AdConfig value as the default
        // when nothing is stored.
        var hideNavigationBar =
            EventTracker.getInstance()
                .getBoolean(AdConfig.hideNavigationBarKey, AdConfig.navigationBarHiddenEnabled)
        if (hideNavigationBar) {
            dialog!!.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            // With sticky immersive mode, a swipe shows the navigation bar only briefly before it
            // hides again.
            val uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            dialog!!.window!!.getDecorView().setSystemUiVisibility(uiOptions)

            dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }



    /**
     * Mirrors the bitmap about its centre by scaling the flipped axis by -1 and returns a new
     * bitmap of the same size. Example: horizontal=true, vertical=false gives scale(-1, 1). A null
     * source throws at the !!.
     */
    fun flipBitmap(source: Bitmap?, horizontal: Boolean, vertical: Boolean): Bitmap {
        val matrix = Matrix()
        matrix.postScale(
            (if (horizontal) -1 else 1).toFloat(),
            (if (vertical) -1 else 1).toFloat(),
            source!!.width / 2f,
            source.height / 2f
        )
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * A type of 1 mirrors horizontally and any other value mirrors vertically. The current page
     * must already have a cropImage, which is set only by the edit step; otherwise crop!! throws.
     */
    private fun flipPage(type: Int) {
        val crop = pageItems[currentPage].cropImage
        val bitmap = crop!!.bitmap
        if (type == 1) {
            flipBitmap(bitmap, true, false)
        } else flipBitmap(bitmap, false, true)
    }

    private fun rotatePage(posPage: Int) {
        // Example: 270 + 90 = 360, and 360 % 360 = 0, so rotating four times returns to upright.
        rotation = (rotation + 90) % 360
        // Saved on the page as an int so that showPage and the crop in the edit step both use it;
        // the view itself is rotated, not the bitmap.
        pageItems[posPage].rotation = rotation.toInt()
        cropView!!.rotation = rotation
        cropView!!.invalidate()
    }

    override fun onPageSelected(pos: Int) {
        // Must come before showPage, which overwrites the view's points with those of the newly
        // selected page.
        pageItems[currentPage].cropPoints = cropView!!.cropPoints
        currentPage = pos
        showPage(pos)
    }

    private fun showPage(pos: Int) {
        val constraintSet = ConstraintSet()

        rotation = pageItems[pos].rotation.toFloat()

        constraintSet.setDimensionRatio(
            R.id.card_view,
            pageItems[pos].aspectRatio[0].toString() + ":" + pageItems[pos].aspectRatio[1]
        )
        // The counter is one-based; for example, pos 0 in a list of 3 reads "1/3".
        pageCounter!!.setText((pos + 1).toString() + "/" + pageItems.size)
        cropView!!.rotation = rotation

        CropMath.report(pageItems[pos].getSourceSize(), floatArrayOf(1f, 1f))
        cropView!!.setImageToCrop(pageItems[pos].imageToCrop)
        // Set after the image, so the page's stored points are the ones the view ends up showing.
        cropView!!.cropPoints = pageItems[pos].cropPoints

        cropView!!.invalidate()

        // Clearing every flag before setting one leaves exactly one thumbnail highlighted once the
        // adapter refreshes.
        for (pageItem in pageItems) {
            pageItem.isSelected = false
        }
        pageItems[pos].isSelected = true
        if (pageAdapter != null) {
            pageAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Dispatches on the view id. The ids are distinct, so although the if chains are separate,
     * only one branch acts per click.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.ll_uncut) {
            // Turning the option on labels the button with the "auto" string and stretches the
            // frame over the whole image. Turning it off restores the page's stored points, which
            // the full-image frame did not change.
            if (uncutEnabled == false) {
                uncutEnabled = true
                uncutText!!.setText(requireContext().resources.getString(R.string.auto))
                cropView!!.setFullImgCrop()
            } else {
                uncutText!!.setText(requireContext().resources.getString(R.string.uncut))
                uncutEnabled = false
                cropView!!.getCropPoints()
                cropView!!.setCropPoints(pageItems[currentPage].cropPoints)
            }
        } else if (v.id == R.id.ll_flip_v) {
            flipPage(0)
        } else if (v.id == R.id.ll_flip_h) {
            flipPage(1)
        }
        if (v.id == R.id.ll_delete) {
            // At least one page always remains. After a removal the dialog jumps to the first
            // page.
            if (pageItems.size > 1) {
                pageItems.removeAt(currentPage)
                currentPage = 0
                showPage(0)
            }
        } else if (v.id == R.id.ll_rotate) {
            rotatePage(currentPage)
        }


        if (v.id == R.id.btn_edit) {
            // Crop and rotate every page, then hand the results to the editor
            try {
                try {
                    // Only the visible page still needs saving, because the other pages were saved
                    // whenever the user navigated away from them.
                    pageItems[currentPage].cropPoints = cropView!!.cropPoints
                    for (i in pageItems.indices) {
                        val crop = SmartCropper.crop(
                            pageItems[i].imageToCrop, pageItems[i].cropPoints
                        )

                        val rotatedFilteredOriginal = BitmapFilters.rotate(
                            crop, pageItems[i].rotation
                        )
                        val img = CropImage()
                        img.original = pageItems[i].imageToCrop
                        img.bitmap = rotatedFilteredOriginal
                        pageItems[i].cropImage = img
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } finally {
                if (callback != null) {
                    callback!!.onFinish()
                }
                if (callback != null) {
                    openEditor(pageItems)
                }
            }
        } else if (v.id == R.id.img_back) {
            dismiss()
        } else if (v.id == R.id.img_back_page_crop) {
            // The points are saved even at the first page, where the page itself does not change.
            pageItems[currentPage].cropPoints = cropView!!.cropPoints
            if (currentPage > 0) {
                currentPage--
                showPage(currentPage)
            }
        } else if (v.id == R.id.img_next_page_crop) {
            // The points are saved even at the last page, where the page itself does not change.
            pageItems[currentPage].cropPoints = cropView!!.cropPoints
            if (currentPage < pageItems.size - 1) {
                currentPage++
                showPage(currentPage)
            }
        }
    }

    /**
     * scanType!! requires the constructor that takes a scan mode. Any exception is printed and the
     * editor simply does not open.
     */
    private fun openEditor(editedItems: ArrayList<CropItem>) {
        try {
            // Reset the crop mode to the default, except for ID card and passport scans
            for (item in editedItems) {
                if (scanType != ScanMode.ID_CART && scanType != ScanMode.PASSPORT) {
                    // The safe call skips pages that have no cropImage, such as those left
                    // unprocessed after a crop failure.
                    item.cropImage?.setCropMode(CropImage.getDefault())
                }
            }

            // Open the editor
            val dialog: DialogFragment

            dialog = EditImageFragment(requireActivity(), editedItems, scanType!!)

            dialog.setStyle(STYLE_NORMAL, R.style.DialogFragmentTheme)
            dialog.show(requireActivity().supportFragmentManager, "EDIT_IMAGE")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Invoked from onDismiss and from the edit button's finally block.
     */
    interface CropFinishListener {
        fun onFinish()
    }

    /**
     * Adding the dialog through a transaction committed with commitAllowingStateLoss avoids an
     * exception after the host's state is saved. The cost is that the dialog may be lost if that
     * state is later restored.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val dialogFragment: DialogFragment = this
        val ft = manager.beginTransaction()
        ft.add(dialogFragment, tag)
        ft.commitAllowingStateLoss()
    }
}
