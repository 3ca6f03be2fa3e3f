/*
 * Runs a full-screen editor for a batch of scanned pages before they are turned into a PDF. The
 * constructor stores the CropItem list, and the same list object is handed to the ViewPager
 * adapter, the crop dialog and BitmapSaveTask. Each edit changes the CropImage at currentPage and
 * then calls refreshPager to redraw. currentPage is kept up to date by the pager listener and the
 * arrow buttons, and it decides which page filters, rotation, signing, stickers and OCR act on.
 * Saving depends on scanType: ID-card and passport modes build one image and save it through
 * SingleBitmapSaveTask, while other modes save every page and open CreatePdfScannerActivity with
 * the paths. initViews fills every view field, so it must run before any handler.
 */
package com.pelveno.scan.scannerdocumentview.fragments

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import adapter.FunctionAdapter
import adapter.ImagePagerAdapter
import app.adapter.PageSizeAdapter
import app.pdf.BitmapSaveTask
import app.pdf.SingleBitmapSaveTask
import app.scan.ScanHelper
import app.scan.ScanHelper.ScanMode
import appconfig.AppPrefs
import com.base.BaseDialog
import com.base.BaseDialogFragmentNav
import com.example.abner.stickerdemo.ui.DialogFragmentSignDocument
import com.pelveno.scan.scannerdocumentview.R
import com.pelveno.scan.scannerdocumentview.activitys.CreatePdfScannerActivity
import com.pelveno.scan.scannerdocumentview.activitys.DialogFragmentResultText
import model.CropImage
import model.CropItem
import model.FilterItem
import model.PageSizeItem as PageSize

/**
 * The fragment is its own click, switch and single-save listener, so this one instance receives
 * every button click wired in initViews and the result of each SingleBitmapSaveTask.
 */
class EditImageFragment() : BaseDialogFragmentNav(),
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, SingleBitmapSaveTask.SingleSaveCallback {

    /**
     * With the no-argument constructor, scanType stays MULTIPLE and documents stays an empty list,
     * so the pager shows no pages and the counter reads "1/0".
     */
    private var scanType: ScanMode = ScanMode.MULTIPLE
    /**
     * Rebuilt from ScanHelper.createPageSizes on every initViews call. The entries' selected flags
     * hold the page-size dialog's pending choice until it is confirmed.
     */
    private var pageSizes: ArrayList<PageSize?>? = null
    /**
     * The click handler matches entries by title, not by position, so the order of this list only
     * sets the order on screen.
     */
    private var filterItems: ArrayList<FilterItem?>? = null
    /**
     * Index in documents of the page on screen. deletePage does not change it, so after deleting
     * the last page it can point past the end, which is why every edit branch checks it against
     * documents.size.
     */
    private var currentPage: Int = 0
    /**
     * Kept across onCreateView calls so the layout is inflated only once, while initViews still
     * rewires it each time.
     */
    private var rootView: View? = null
    private var filterAdapter: FunctionAdapter? = null
    private var functionAdapter: FunctionAdapter? = null
    /**
     * Set only by the three-argument constructor. The save callbacks use requireActivity() instead
     * when it is null.
     */
    private var hostActivity: Activity? = null
    /**
     * The pages being edited. Because the constructor assigns the caller's list directly, deleting
     * a page here also removes it from the caller's list.
     */
    private var documents: ArrayList<CropItem>? = ArrayList<CropItem>()
    private var viewPager: ViewPager? = null
    private var pagerAdapter: ImagePagerAdapter? = null
    private var pageNumberText: TextView? = null
    private var prevPageButton: ImageView? = null
    private var nextPageButton: ImageView? = null
    private var backButton: ImageView? = null
    private var saveButton: RelativeLayout? = null
    private var functionList: RecyclerView? = null

    /**
     * Turning the switch on copies the current page's filter mode to every page. Turning it off
     * resets every other page's mode.
     */
    private var applyAllSwitch: Switch? = null
    /**
     * Shown while BitmapSaveTask runs and dismissed by its callbacks and by onSaved.
     */
    private var savingDialog: Dialog? = null
    private var filterList: RecyclerView? = null
    private var loadingBar: ProgressBar? = null
    /**
     * The panel holding the filter strip. Any function click hides it, the Filter item shows it,
     * and the confirm button hides it again.
     */
    private var filterLayout: View? = null
    private var confirmFilterButton: View? = null

    /**
     * Stores the host activity, the scan mode and the caller's page list. The list is kept as the
     * same object, not copied.
     */
    constructor(
        activity: Activity,
        arrBitmapDocument: ArrayList<CropItem>,
        typeScan: ScanMode
    ) : this() {
        this.hostActivity = activity
        this.scanType = typeScan
        this.documents = arrBitmapDocument
    }

    /**
     * Order matters here. filterItems must exist before the filter adapter is built, filterLayout
     * and saveButton must be found before initFunctionList uses them, and viewPager and
     * pageNumberText must be found before initPager reads them.
     */
    private fun initViews(rootView: View) {
        initFilterItems()
        rootView.findViewById<View>(R.id.btn_add).setOnClickListener(this)
        rootView.findViewById<View>(R.id.btn_delete).setOnClickListener(this)
        filterList = rootView.findViewById<RecyclerView?>(R.id.lv_edit_filter)
        filterLayout = rootView.findViewById<View?>(R.id.layout_edit_filter)
        confirmFilterButton = rootView.findViewById<View?>(R.id.btn_confirm_filter)
        confirmFilterButton!!.setOnClickListener(this)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        filterList!!.layoutManager = layoutManager
        filterAdapter = FunctionAdapter(requireContext(), filterItems)
        // Titles are compared against the current string resources, so every branch here must use
        // the same string ids as initFilterItems. position indexes filterItems.
        filterAdapter!!.setOnItemClickListener(object : FunctionAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val itemName =
                    filterItems!!.get(position)!!.getTitle()

                if (itemName == resources.getString(R.string.original)) {
                    // Pages beyond the list or without a CropImage are skipped silently. Each
                    // branch only swaps the filter mode, then rebuilds the pager so the page shows
                    // it.
                    if (currentPage < documents!!.size && documents!!.get(currentPage)!!.cropImage != null) {
                        showLoadingBar()
                        documents!!.get(currentPage)!!.cropImage!!
                            .setFilterMode(CropImage.CropMode.original())
                        hideLoadingBar()
                        refreshPager(currentPage)
                    }
                } else if (itemName == resources.getString(R.string.magic_color)) {
                    if (currentPage < documents!!.size && documents!!.get(currentPage)!!.cropImage != null) {
                        showLoadingBar()
                        if (documents!!.size > currentPage && documents!!.get(currentPage)!!.cropImage != null) documents!!.get(
                            currentPage
                        )!!
                            .cropImage!!.setFilterMode(CropImage.CropMode.magicColor()) //use magic color
                        hideLoadingBar()
                        refreshPager(currentPage)
                    }
                } else if (itemName == resources.getString(R.string.gray_scale)) {
                    if (currentPage < documents!!.size && documents!!.get(currentPage)!!.cropImage != null) {
                        showLoadingBar()
                        documents!!.get(currentPage)!!.cropImage!!
                            .setFilterMode(CropImage.CropMode.grayScale())
                        hideLoadingBar()
                        refreshPager(currentPage)
                    }
                } else if (itemName == resources.getString(R.string.b_and_w)) {
                    if (currentPage < documents!!.size && documents!!.get(currentPage)!!.cropImage != null) {
                        showLoadingBar()
                        documents!!.get(currentPage)!!.cropImage!!
                            .setFilterMode(CropImage.CropMode.blackAndWhite())
                        hideLoadingBar()
                        refreshPager(currentPage)
                    }
                } else if (itemName == resources.getString(R.string.b_and_w_2)) {
                    if (currentPage < documents!!.size && documents!!.get(currentPage)!!.cropImage != null) {
                        showLoadingBar()
                        documents!!.get(currentPage)!!.cropImage!!
                            .setFilterMode(CropImage.CropMode.blackAndWhite2())
                        hideLoadingBar()
                        refreshPager(currentPage)
                    }
                } else if (itemName == resources.getString(R.string.invert_color)) {
                    if (currentPage < documents!!.size && documents!!.get(currentPage)!!.cropImage != null) {
                        showLoadingBar()
                        documents!!.get(currentPage)!!.cropImage!!
                            .setFilterMode(CropImage.CropMode.invertColor())
                        hideLoadingBar()
                        refreshPager(currentPage)
                    }
                }
            }
        })
        // ID-card and passport modes keep the adapter's default selection mode, and all other
        // modes set selection mode 1. The function strip uses mode 0.
        if (scanType == ScanMode.ID_CART || scanType == ScanMode.PASSPORT) {
        } else {
            filterAdapter!!.setSelectionMode(1)
        }
        filterList!!.adapter = filterAdapter

        viewPager = rootView.findViewById<ViewPager>(R.id.vp_scanner)
        applyAllSwitch = rootView.findViewById<Switch>(R.id.sw_apply_all)
        // The switch is unchecked before the listener is attached, so this call does not trigger
        // onCheckedChanged.
        applyAllSwitch!!.setChecked(false)
        applyAllSwitch!!.setOnCheckedChangeListener(this)

        // A new saving dialog is built on every initViews call. It is only shown by the multi-page
        // save path.
        savingDialog = Dialog(requireActivity())
        savingDialog!!.setContentView(R.layout.dialog_saving)
        saveButton = rootView.findViewById<RelativeLayout>(R.id.btn_save_image_editor)
        saveButton!!.setOnClickListener(this)

        loadingBar = rootView.findViewById<ProgressBar>(R.id.loading)
        loadingBar!!.visibility = View.GONE

        prevPageButton = rootView.findViewById<ImageView>(R.id.img_back_page_edit)
        prevPageButton!!.setOnClickListener(this)
        nextPageButton = rootView.findViewById<ImageView>(R.id.img_next_page_edit)
        nextPageButton!!.setOnClickListener(this)
        pageNumberText = rootView.findViewById<TextView>(R.id.tv_number_page_edit)


        backButton = rootView.findViewById<ImageView>(R.id.img_back)
        backButton!!.setOnClickListener(this)

        // Needs filterLayout, which is found above, because initFunctionList sets it visible.
        initFunctionList(rootView)

        // initPager sets up the adapter and swipe listener. refreshPager then restores
        // currentPage, which keeps its value when the view is rebuilt.
        initPager()
        refreshPager(currentPage)

        // multiple size
        pageSizes = ScanHelper.createPageSizes(context)

        // Fills the shared selectedPageSize only when nothing has been chosen yet, using the first
        // entry. This assumes createPageSizes returns at least one entry.
        if (ScanHelper.selectedPageSize == null) {
            ScanHelper.selectedPageSize = pageSizes!!.get(0)
        }
    }

    /**
     * The task reports back through this fragment's onSaved(String), which opens the PDF screen
     * with the single saved path.
     */
    private fun processIdCardBitmap(bitmap: Bitmap?) {
        val singleSaveTask = SingleBitmapSaveTask()
        singleSaveTask.callback = this
        singleSaveTask.execute(bitmap)
    }

    /**
     * Uses the same flow as processIdCardBitmap, and the result also arrives in onSaved(String).
     */
    private fun processPassportBitmap(bitmap: Bitmap?) {
        val task = SingleBitmapSaveTask()
        task.callback = this
        task.execute(bitmap)
    }

    /**
     * Cancel in the back-confirm dialog closes only that dialog, so the editor stays open.
     */
    private fun dismissDialog(dialog: Dialog, v: View?) {
        dialog.dismiss()
    }

    /**
     * Back in the confirm dialog closes the dialog, then passes it to the base class's onDismiss.
     */
    private fun dismissDialogAndSuper(dialog: Dialog, v: View?) {
        dialog.dismiss()
        super.onDismiss(dialog)
    }

    /**
     * Keeps the selection exclusive: only index pos is marked. For example, with four sizes and
     * pos 2, entries 0, 1 and 3 are cleared. A pos outside the range clears every entry.
     */
    private fun selectPageSize(pos: Int) {
        for (i in pageSizes!!.indices) {
            if (i == pos) pageSizes!!.get(i)!!.setSelected(true)
            else pageSizes!!.get(i)!!.setSelected(false)
        }
    }

    /**
     * Commits the marked entry to ScanHelper.selectedPageSize. If none is marked, the previous
     * size stays. Choosing the entry titled custom also opens ScanHelper's custom-size dialog.
     */
    private fun confirmPageSize(dialog: BaseDialog, v: View?) {
        dialog.dismiss()
        for (i in pageSizes!!.indices) {
            if (pageSizes!!.get(i)!!.isSelected()) {
                ScanHelper.selectedPageSize = pageSizes!!.get(i)
                if (pageSizes!!.get(i)!!.getName() == resources.getString(R.string.custom)) {
                    ScanHelper.showCustomSizeDialog(context)
                }
            }
        }
    }

    /**
     * Leaves the pending flags as they are, but showPageSizeDialog re-marks them from
     * selectedPageSize the next time it opens.
     */
    private fun cancelPageSize(dialog: BaseDialog, v: View?) {
        dialog.dismiss()
    }

    /**
     * Builds a fresh list of six filters on every call. Each title is also the key the filter
     * click handler compares against.
     */
    private fun initFilterItems() {
        this.filterItems = ArrayList<FilterItem?>()
        filterItems!!.add(
            FilterItem(
                R.drawable.ic_photo_black_24dp,
                resources.getString(R.string.original)
            )
        )
        filterItems!!.add(
            FilterItem(
                R.drawable.ic_wb_auto_black_24dp,
                resources.getString(R.string.b_and_w)
            )
        )

        filterItems!!.add(
            FilterItem(
                R.drawable.ic_wb_auto_black_24dp,
                resources.getString(R.string.b_and_w_2)
            )
        )

        filterItems!!.add(
            FilterItem(
                R.drawable.ic_photo_filter_black_24dp,
                resources.getString(R.string.magic_color)
            )
        )
        filterItems!!.add(
            FilterItem(
                R.drawable.ic_color_lens_black_24dp,
                resources.getString(R.string.gray_scale)
            )
        )

        filterItems!!.add(
            FilterItem(
                R.drawable.ic_color_lens_black_24dp,
                resources.getString(R.string.invert_color)
            )
        )
    }


    /**
     * Indices at or beyond the list size are ignored. The counter is read from the pager's current
     * item after notifyDataSetChanged, and any exception while updating it is swallowed. For
     * example, with three pages and item 2 showing, deleting leaves two pages and the counter
     * reads the pager's item plus one over 2.
     */
    private fun deletePage(page: Int) {
        if (page < documents!!.size) {
            documents!!.removeAt(page)
            pagerAdapter!!.notifyDataSetChanged()
            try {
                pageNumberText!!.setText((viewPager!!.currentItem + 1).toString() + "/" + documents!!.size)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Builds the bottom function strip. The same string-resource titles again act as the keys the
     * click handler matches.
     */
    private fun initFunctionList(rootView: View) {
        functionList = rootView.findViewById<RecyclerView?>(R.id.lv_function_edit)
        saveButton = rootView.findViewById<RelativeLayout?>(R.id.btn_save_image_editor)
        saveButton!!.setOnClickListener(this)
        val functionItems: ArrayList<FilterItem?> = ArrayList<FilterItem?>()
        functionItems.add(
            FilterItem(
                R.drawable.ic_photo_filter_black_24dp,
                resources.getString(R.string.filter)
            )
        )
        functionItems.add(
            FilterItem(
                R.drawable.ic_change_size,
                resources.getString(R.string.change_size)
            )
        )
        functionItems.add(FilterItem(R.drawable.ic_sign, resources.getString(R.string.sign)))
        functionItems.add(
            FilterItem(
                R.drawable.ic_rotate_right_black_24dp,
                resources.getString(R.string.rotate)
            )
        )
        functionItems.add(
            FilterItem(
                R.drawable.ic_round_crop_24,
                resources.getString(R.string.crop_image)
            )
        )
        functionItems.add(FilterItem(R.drawable.ic_ocr, resources.getString(R.string.ocr)))
        // the delete option is hidden when running under this package
        if (requireActivity().getPackageName() != "com.sun.pdf.scanner.pdfreader.forandroid") {
            functionItems.add(
                FilterItem(
                    R.drawable.delete,
                    resources.getString(R.string.delete_image)
                )
            )
        }
        functionItems.add(FilterItem(R.drawable.ic_sticker, resources.getString(R.string.add_sticker)))
        functionAdapter = FunctionAdapter(requireContext(), functionItems)
        // The function strip uses selection mode 0, while the filter strip uses mode 1 in most
        // scan modes.
        functionAdapter!!.setSelectionMode(0)
        // The filter panel starts visible, and the first function click hides it.
        filterLayout!!.visibility = View.VISIBLE
        functionAdapter!!.notifyDataSetChanged()
        // One anonymous object handles both item clicks and sticker saves. Inside onItemClick,
        // `this` therefore refers to that object, which is why it can be passed to
        // DialogFragmentAddSticker as its save listener.
        functionAdapter!!.setOnItemClickListener(object : FunctionAdapter.OnItemClickListener,
            DialogFragmentAddSticker.OnStickerSaveListener {
            override fun onItemClick(position: Int) {
                // Every function click hides the filter panel first. Only the Filter branch shows
                // it again.
                filterLayout!!.visibility = View.GONE
                val itemName = functionItems.get(position)!!.getTitle()
                if (itemName == resources.getString(R.string.change_size)) {
                    // show page size dialog
                    showPageSizeDialog()
                } else if (itemName == resources.getString(R.string.ocr)) {
                    // OCR is available only when AppPrefs reports premium. Otherwise an
                    // explicit-component intent with FLAG_ACTIVITY_NEW_TASK opens the premium
                    // screen instead.
                    if (AppPrefs.isPremium() == false) {
                        val intent = Intent()
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.setComponent(
                            ComponentName(
                                requireActivity(),
                                "com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys.PremiumActivity"
                            )
                        )
                        startActivity(intent)
                    } else if (currentPage < documents!!.size && documents!!.get(currentPage)!!.cropImage != null) {
                        // Prefers editedBitmap over the original bitmap, so OCR reads the page
                        // with its latest sign, rotate or sticker edits.
                        var currentImg =
                            documents!!.get(currentPage)!!.cropImage!!.editedBitmap
                        if (documents!!.get(currentPage)!!.cropImage!!.editedBitmap == null) {
                            currentImg =
                                documents!!.get(currentPage)!!.cropImage!!.getBitmap()
                        }
                        val resultText = DialogFragmentResultText(currentImg)
                        resultText.setStyle(
                            DialogFragment.STYLE_NORMAL,
                            R.style.DialogFragmentTheme
                        )
                        resultText.show(
                            requireActivity().supportFragmentManager,
                            "text_result"
                        )
                    }
                } else if (itemName == resources.getString(R.string.add_sticker)) {
                    // show select sticker dialog
                    if (currentPage < documents!!.size && documents!!.get(currentPage)!!.cropImage != null) {
                        var currentImg =
                            documents!!.get(currentPage)!!.cropImage!!.editedBitmap
                        if (documents!!.get(currentPage)!!.cropImage!!.editedBitmap == null) {
                            currentImg =
                                documents!!.get(currentPage)!!.cropImage!!.getBitmap()
                        }
                        // The listener passed here is the anonymous object above, so the edited
                        // image comes back through its onStickerSaved.
                        val dialog = DialogFragmentAddSticker(currentImg, this)
                        dialog.setStyle(
                            DialogFragment.STYLE_NORMAL,
                            R.style.DialogFragmentTheme
                        )
                        dialog.show(
                            requireActivity().supportFragmentManager,
                            "add_sticker"
                        )
                    }
                } else if (itemName == resources.getString(R.string.filter)) {
                    filterLayout!!.visibility = View.VISIBLE
                } else if (itemName == resources.getString(R.string.delete_image)) {
                    // Deletes the pager's current item rather than currentPage. The two can differ
                    // after a deletion.
                    deletePage(viewPager!!.getCurrentItem())
                } else if (itemName == resources.getString(R.string.add)) {
                } else if (itemName == resources.getString(R.string.crop_image)) {
                    // The crop fragment receives a one-item list holding the same CropItem, not a
                    // copy of it. Its finish listener is empty, so the pager is not refreshed from
                    // here.
                    val cropItems: ArrayList<CropItem> = ArrayList<CropItem>()
                    if (currentPage < documents!!.size) {
                        cropItems.add(documents!!.get(currentPage))
                        showCropper(cropItems)
                    }
                } else if (itemName == resources.getString(R.string.sign)) {
                    // Signing is gated by AppPrefs.isPremium in the same way as OCR.
                    if (AppPrefs.isPremium() == false) {
                        val intent = Intent()
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.setComponent(
                            ComponentName(
                                requireActivity(),
                                "com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys.PremiumActivity"
                            )
                        )
                        startActivity(intent)
                    } else {
                        if (currentPage < documents!!.size && documents!!.get(currentPage)!!.cropImage != null) {
                            var currentImg =
                                documents!!.get(currentPage)!!.cropImage!!.editedBitmap
                            if (documents!!.get(currentPage)!!.cropImage!!.editedBitmap == null) {
                                currentImg =
                                    documents!!.get(currentPage)!!.cropImage!!.getBitmap()
                            }
                            // currentImg!! throws if the page has neither an edited nor an
                            // original bitmap.
                            val signDialog = DialogFragmentSignDocument(
                                requireActivity(),
                                currentImg!!
                            )
                            signDialog.setStyle(
                                DialogFragment.STYLE_NORMAL,
                                R.style.DialogFragmentTheme
                            )
                            signDialog.setSavedListener(object :
                                DialogFragmentSignDocument.OnDocumentSavedListener {
                                override fun onSaved(editedImage: Bitmap?) {
                                    // currentPage is read when the callback fires, not when the
                                    // dialog opened. The signed image is stored as both
                                    // editedBitmap and bitmap, so later reads through either field
                                    // return it.
                                    documents!!.get(currentPage)!!.cropImage!!.editedBitmap = editedImage
                                    documents!!.get(currentPage)!!.cropImage!!.bitmap = editedImage
                                    refreshPager(currentPage)
                                }
                            })
                            signDialog.show(
                                requireActivity().supportFragmentManager, "SIGN_IMAGE"
                            )
                        }
                    }
                } else if (itemName == resources.getString(R.string.rotate)) {
                    if (currentPage < documents!!.size && documents!!.get(currentPage)!!.cropImage != null) {
                        var currentImg =
                            documents!!.get(currentPage)!!.cropImage!!.editedBitmap
                        if (documents!!.get(currentPage)!!.cropImage!!.editedBitmap == null) {
                            currentImg =
                                documents!!.get(currentPage)!!.cropImage!!.getBitmap()
                        }
                        // The rotate dialog needs a non-null bitmap. Its callback stores the
                        // result the same way the sign path does, into both bitmap fields of the
                        // page at currentPage.
                        val dialog = DialogRotateImage(
                            currentImg!!,
                            requireActivity(),
                            object : DialogRotateImage.RotateCallback {
                                override fun onSaved(rotatedImage: Bitmap?) {
                                    documents!!.get(currentPage)!!.cropImage!!.editedBitmap = rotatedImage
                                    documents!!.get(currentPage)!!.cropImage!!.bitmap = rotatedImage
                                    refreshPager(currentPage)
                                }
                            })
                        dialog.setStyle(
                            DialogFragment.STYLE_NORMAL,
                            R.style.DialogFragmentTheme
                        )
                        dialog.show(
                            requireActivity().supportFragmentManager, "CROP_IMAGE"
                        )
                    }
                } else if (itemName == resources.getString(R.string.original)) {
                    if (currentPage < documents!!.size && documents!!.get(currentPage)!!.cropImage != null) {
                        showLoadingBar()
                        documents!!.get(currentPage)!!.cropImage!!
                            .setFilterMode(CropImage.CropMode.original())
                        hideLoadingBar()
                        refreshPager(currentPage)
                    }
                } else if (itemName == resources.getString(R.string.magic_color)) {
                    if (currentPage < documents!!.size && documents!!.get(currentPage)!!.cropImage != null) {
                        showLoadingBar()
                        documents!!.get(currentPage)!!.cropImage!!
                            .setFilterMode(CropImage.CropMode.magicColor())
                        hideLoadingBar()
                        refreshPager(currentPage)
                    }
                } else if (itemName == resources.getString(R.string.gray_scale)) {
                    if (currentPage < documents!!.size && documents!!.get(currentPage)!!.cropImage != null) {
                        showLoadingBar()
                        documents!!.get(currentPage)!!.cropImage!!
                            .setFilterMode(CropImage.CropMode.grayScale())
                        hideLoadingBar()
                        refreshPager(currentPage)
                    }
                } else if (itemName == resources.getString(R.string.b_and_w)) {
                    if (currentPage < documents!!.size && documents!!.get(currentPage)!!.cropImage != null) {
                        showLoadingBar()
                        documents!!.get(currentPage)!!.cropImage!!
                            .setFilterMode(CropImage.CropMode.blackAndWhite())
                        hideLoadingBar()
                        refreshPager(currentPage)
                    }
                } else if (itemName == resources.getString(R.string.invert_color)) {
                    if (currentPage < documents!!.size && documents!!.get(currentPage)!!.cropImage != null) {
                        showLoadingBar()
                        documents!!.get(currentPage)!!.cropImage!!
                            .setFilterMode(CropImage.CropMode.invertColor())
                        hideLoadingBar()
                        refreshPager(currentPage)
                    }
                }
            }

            // There is no bounds check here, so this relies on currentPage still indexing a page
            // that has a CropImage.
            override fun onStickerSaved(editedImage: Bitmap?) {
                documents!!.get(currentPage)!!.cropImage!!.editedBitmap = editedImage
                documents!!.get(currentPage)!!.cropImage!!.bitmap = editedImage
                refreshPager(currentPage)
            }
        })

        // A horizontal strip, matching the filter list's layout.
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        functionList!!.layoutManager = layoutManager

        functionList!!.adapter = functionAdapter
    }

    /**
     * Connects the adapter to documents and keeps currentPage and the "n/total" counter in sync
     * when the user swipes. For example, on the first item with four pages the counter reads
     * "1/4".
     */
    private fun initPager() {
        pagerAdapter = ImagePagerAdapter(requireActivity())
        pagerAdapter!!.setItems(documents)
        viewPager!!.setAdapter(pagerAdapter)
        pageNumberText!!.setText((viewPager!!.currentItem + 1).toString() + "/" + documents!!.size)

        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
            }

            override fun onPageSelected(i: Int) {
                currentPage = i
                pageNumberText!!.setText((currentPage + 1).toString() + "/" + documents!!.size)
            }

            override fun onPageScrollStateChanged(i: Int) {
            }
        })
    }

    private fun hideLoadingBar() {
        loadingBar!!.visibility = View.GONE
    }

    private fun showLoadingBar() {
        loadingBar!!.visibility = View.VISIBLE
    }

    /**
     * Single-save result for ID-card and passport modes. The one path is wrapped in a list under
     * the same "image_to_pdf" key the multi-page save uses, so CreatePdfScannerActivity receives a
     * list in every mode.
     */
    override fun onSaved(string: String) {
        val filenames: ArrayList<String?> = ArrayList<String?>()
        filenames.add(string)

        val intent = Intent(activity, CreatePdfScannerActivity::class.java)
        intent.putExtra("image_to_pdf", filenames)
        startActivity(intent)
        savingDialog!!.dismiss()
    }

    /**
     * Chooses the save path by scanType. ID-card and passport modes show a preview dialog first
     * and save only when it reports back. Every other mode saves all pages at once.
     */
    private fun saveEdits() {
        // ID-card and passport modes read index 0, so they stop on an empty list. Other modes
        // still pass an empty list to BitmapSaveTask.
        if ((scanType == ScanMode.ID_CART || scanType == ScanMode.PASSPORT) && documents!!.isEmpty()) return
        if (scanType == ScanMode.ID_CART) {
            // combine 2 page
            var currentImageLeft = documents!!.get(0)!!.cropImage!!.editedBitmap
            if (documents!!.get(0)!!.cropImage!!.editedBitmap == null) {
                currentImageLeft =
                    documents!!.get(0)!!.cropImage!!.getBitmap()
            }

            // A single-page ID card does nothing: no preview is shown and nothing is saved.
            if (documents!!.size > 1) {
                var currentImageRight =
                    documents!!.get(1)!!.cropImage!!.editedBitmap
                if (documents!!.get(1)!!.cropImage!!.editedBitmap == null) {
                    currentImageRight =
                        documents!!.get(1)!!.cropImage!!.getBitmap()
                }

                // Joins the first two pages, front and back, into one card image using ScanHelper.
                val idCard = ScanHelper.combineBitmaps(
                    currentImageLeft, currentImageRight
                )

                // When the preview dialog reports a save, its bitmap goes to processIdCardBitmap,
                // and the result ends in onSaved(String).
                val resultDialog = DialogFragmentResultIDCard(
                    idCard, scanType,
                    DialogFragmentResultIDCard.OnSaveListener { bitmap ->
                        processIdCardBitmap(
                            bitmap
                        )
                    })
                resultDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentTheme)
                resultDialog.show(requireActivity().supportFragmentManager, "result_id_card")
            }
        } else if (scanType == ScanMode.PASSPORT) {
            // fit the first page
            var currentImageLeft = documents!!.get(0)!!.cropImage!!.editedBitmap
            if (documents!!.get(0)!!.cropImage!!.editedBitmap == null) {
                currentImageLeft =
                    documents!!.get(0)!!.cropImage!!.getBitmap()
            }

            // Passport mode uses only the first page, fitted to a page by ScanHelper. Any further
            // pages are ignored.
            val passport = ScanHelper.fitToPage(currentImageLeft)
            val resultDialog = DialogFragmentResultIDCard(
                passport, scanType,
                DialogFragmentResultIDCard.OnSaveListener { bitmap ->
                    processPassportBitmap(
                        bitmap
                    )
                })
            resultDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentTheme)
            resultDialog.show(requireActivity().supportFragmentManager, "result_id_card")
        } else {
            // not in ID card or Passport
            savingDialog!!.show()
            val task = BitmapSaveTask(documents!!, requireContext(), object : BitmapSaveTask.SaveCallback {
                override fun onSaved(listPath: ArrayList<String>) {
                    (hostActivity ?: requireActivity()).finish()
                    val intent = Intent(activity, CreatePdfScannerActivity::class.java)
                    intent.putExtra("image_to_pdf", listPath)
                    startActivity(intent)
                    savingDialog!!.dismiss()
                }

                // On failure, shows the create-PDF error toast and closes the saving dialog, so
                // the user stays in the editor with their pages.
                override fun onError() {
                    Toast.makeText(
                        hostActivity ?: requireActivity(), (hostActivity ?: requireActivity()).resources.getString(R.string.create_pdf_error),
                        Toast.LENGTH_SHORT
                    ).show()
                    savingDialog!!.dismiss()
                }
            })
            task.execute()
        }
    }

    /**
     * The crop fragment gets scanType, the activity and the pages to crop, and it is shown with
     * the full-screen dialog theme.
     */
    private fun showCropper(cropItems: ArrayList<CropItem>) {
        val fragment = FragmentCropImage(
            scanType, requireActivity(), cropItems,
            object : FragmentCropImage.CropFinishListener {
                override fun onFinish() {
                }
            })

        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentTheme)
        fragment.show(requireActivity().supportFragmentManager, "CROP_IMAGE")
    }

    /**
     * Cancel keeps the user in the editor. Back goes through dismissDialogAndSuper.
     */
    private fun showBackConfirmDialog() {
        val backConfirmDialog = Dialog(requireContext())
        backConfirmDialog.setContentView(R.layout.dialog_quesion_back_edit_image)
        backConfirmDialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { v ->
            this.dismissDialog(
                backConfirmDialog,
                v
            )
        }
        backConfirmDialog.findViewById<TextView>(R.id.tv_back).setOnClickListener { v ->
            this.dismissDialogAndSuper(
                backConfirmDialog,
                v
            )
        }
        backConfirmDialog.show()
    }

    /**
     * When turned on, copies the current page's filter mode to every page, itself included, then
     * redraws. When turned off, resets every other page to mode 0 and leaves the current page as
     * it is. For example, with three pages and page 1 in gray scale: on makes all three gray; off
     * resets pages 0 and 2 and page 1 stays gray.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton?, b: Boolean) {
        if (b) {
            this.showLoadingBar()
            for (i in documents!!.indices) {
                if (documents!!.get(i)!!.cropImage != null && currentPage < documents!!.size) {
                    documents!!.get(i)!!.cropImage!!
                        .setFilterMode(documents!!.get(currentPage)!!.cropImage!!.filterMode)
                }
            }

            refreshPager(currentPage)
            this.hideLoadingBar()
        } else {
            for (i in documents!!.indices) {
                if (i != currentPage && documents!!.get(i)!!.cropImage != null) {
                    documents!!.get(i)!!.cropImage!!.setFilterMode(0)
                }
            }
        }
    }

    /**
     * Dispatches by view id. The same handler serves the save, arrow, back, confirm-filter, add
     * and delete buttons.
     */
    override fun onClick(v: View) {
        val id = v.getId()
        if (id == R.id.btn_save_image_editor) {
            this.saveEdits()
        } else if (id == R.id.img_back_page_edit) {
            // The arrows keep currentPage within 0 to size - 1. For example, with three pages and
            // currentPage 2, Next does nothing because 2 < 2 is false.
            if (currentPage > 0) {
                currentPage--
                viewPager!!.setCurrentItem(currentPage)

                refreshPager(currentPage)
            }
        } else if (id == R.id.img_next_page_edit) {
            if (currentPage < documents!!.size - 1) {
                currentPage++
                viewPager!!.setCurrentItem(currentPage)

                refreshPager(currentPage)
            }
        } else if (id == R.id.img_back) {
            // Asks the user to confirm before leaving the editor.
            showBackConfirmDialog()
        } else if (id == R.id.btn_confirm_filter) {
            filterLayout!!.visibility = View.GONE
        } else if (id == R.id.btn_add) {
        } else if (id == R.id.btn_delete) {
            deletePage(viewPager!!.getCurrentItem())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated only on the first call and reused after that. initViews still
        // runs every time, rebuilding adapters and re-attaching listeners.
        if (rootView == null) {
            // Inflate the layout for this fragment

            rootView = inflater.inflate(R.layout.fragment_edit_image, container, false)
        }

        val rootView = rootView
        initViews(rootView!!)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Does nothing when there are no sizes. Otherwise it shows a two-column picker whose choices
     * stay pending until OK calls confirmPageSize. selectedPageSize!! relies on initViews having
     * filled it.
     */
    private fun showPageSizeDialog() {
        if (pageSizes == null || pageSizes!!.isEmpty()) {

        } else {
            // Sizes are matched by name because pageSizes is rebuilt on every initViews and holds
            // new objects. Every other entry is cleared, so only the current size starts
            // selected.
            for (i in pageSizes!!.indices) {
                pageSizes!!.get(i)!!.setSelected(
                    pageSizes!!.get(i)!!.getName() == ScanHelper.selectedPageSize!!.getName()
                )
            }
            val dialog = BaseDialog(requireContext())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_page_size)

            val listPageSize = dialog.findViewById<RecyclerView>(R.id.lv_page_size)
            // Sizes are laid out in a grid of two columns.
            listPageSize.layoutManager = GridLayoutManager(context, 2)
            val pageSizeAdapter = PageSizeAdapter(
                pageSizes,
                context,
                PageSizeAdapter.OnSizeItemClickListener { pos -> selectPageSize(pos) }
            )
            listPageSize.adapter = pageSizeAdapter

            dialog.findViewById<TextView>(R.id.tv_ok).setOnClickListener { v ->
                confirmPageSize(
                    dialog,
                    v
                )
            }
            dialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { v ->
                cancelPageSize(
                    dialog,
                    v
                )
            }

            // After the dialog is shown, its window is widened to full width, given a transparent
            // background and the dialog animation, and anchored to the bottom.
            dialog.show()
            dialog.getWindow()!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.getWindow()!!.getAttributes().windowAnimations = R.style.DialogAnimation
            dialog.getWindow()!!.setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * Adds the fragment with commitAllowingStateLoss, so showing it after the activity saved its
     * state does not throw, but the transaction can be lost if that state is restored.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    /**
     * Hands the current list to the adapter again and re-sets it on the pager, which makes the
     * ViewPager drop and recreate its page views. It then jumps to selectedPage.
     */
    private fun refreshPager(selectedPage: Int) {
        pagerAdapter!!.setItems(documents)
        pagerAdapter!!.notifyDataSetChanged()
        viewPager!!.setAdapter(pagerAdapter)
        viewPager!!.setCurrentItem(selectedPage)
    }
}
