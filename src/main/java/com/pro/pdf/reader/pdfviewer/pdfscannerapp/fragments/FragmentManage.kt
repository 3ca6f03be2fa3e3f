/*
 * Builds the main home screen: a grid of document-type tiles with file counts, two grids of
 * camera-based analysis features, a premium banner and an AI tools menu. onCreateView calls
 * initViews, which fills functionItems and wires the adapters. Each onResume starts a ScanTask
 * whose onFilesLoaded callback rewrites the tile counts by index. Feature taps go through
 * companion helpers that route the INVOICE type to a premium check and the invoice dialog, and
 * every other type to the camera. The AI menu opens bottom sheets for a file, a video link or a
 * web link, and each ends in ChatAiActivity. The invoice dialog hands a bitmap back through
 * onBitmapReady, which turns it into a PDF.
 */
package com.pro.pdf.reader.pdfviewer.pdfscannerapp.fragments

import adapter.FeatureAdapter
import app.ui.adapter.FunctionListAdapter
import app.analysis.PhotoAnalysisParser
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appconfig.AppPrefs
import app.bookmark.BookmarkDbHelper
import com.chat.ai.chatbotai.ui.activity.ChatAiActivity
import com.dalrezo.chat.image.libai.ui.activity.CameraAiActivity
import com.dalrezo.richads.networking.houseads.RalbeVanHouseRV
import com.dalrezo.richads.networking.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selmebex.creater.free.ui.DialogFragmentInvoice
import com.pelveno.scan.scannerdocumentview.fragments.DialogFragmentCreatePdfFileSuccess
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.R
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys.PremiumActivity
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys.SCAN23FilesActivityPROSC
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.aplication.SCAN23ReadDocumentApplicationPROSC
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.model.ItemAiFeature
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.model.SCAN23ItemFunctionMainPROSC
import com.rallavo.libbase.base.BaseFragmentNav
import app.utils.DocumentSort
import files.FileLoadListener
import java.util.Date
import app.pdf.PdfCreateTask
import permission.StoragePermissionChecker
import app.scan.ScanHelper
import task.ScanTask
import video.VideoInfo
import youtube.YoutubeInfoLoader

/**
 * Acts as its own listener for tile clicks, file scans, view clicks, invoice bitmaps and video
 * info, so the adapters, ScanTask and DialogFragmentInvoice all call back into this one instance.
 */
class FragmentManage : BaseFragmentNav(), FunctionListAdapter.FunctionClickListener, FileLoadListener,
    View.OnClickListener, DialogFragmentInvoice.BitmapCallback,
    YoutubeInfoLoader.Callback {
    private lateinit var aiFeatureAdapter: FeatureAdapter
    private lateinit var bookmarkDb: BookmarkDbHelper
    private lateinit var functionAdapter: FunctionListAdapter
    /**
     * Shared by functionAdapter and onFilesLoaded. onFilesLoaded writes to indexes 0 to 5, so the
     * list from DocumentSort.getFunctionItems needs at least six entries, in the order all, PDF,
     * Word, Excel, PowerPoint, text.
     */
    private val functionItems = ArrayList<SCAN23ItemFunctionMainPROSC>()
    private lateinit var identifyAdapter: FeatureAdapter
    private lateinit var mainRecycler: RecyclerView
    private lateinit var aiRecycler: RecyclerView
    private lateinit var identifyRecycler: RecyclerView
    private lateinit var premiumLayout: LinearLayout
    private lateinit var rootView: View
    private lateinit var aiToolsLayout: RelativeLayout

    /**
     * Uses position as a direct index into functionItems, so adapter positions must match list
     * order. The extras use the same "type_files" and "name_file" keys that openAiFileSelection
     * sends to the same activity.
     */
    override fun onFunctionClick(position: Int) {
        val intent = Intent(this.activity, SCAN23FilesActivityPROSC::class.java)
        intent.putExtra("type_files", functionItems[position].typeFiles)
        intent.putExtra("name_file", functionItems[position].name)
        requireContext().startActivity(intent)
    }

    /**
     * Sends the enum ordinal rather than the name, so the receiving activity maps the number back
     * to an AnalysisType. Reordering the enum changes which analysis a given number means. When
     * the permission is missing, this call only requests it with code 2 and does not open the
     * camera.
     */
    fun openCameraForFeature(aiType: PhotoAnalysisParser.AnalysisType) {
        if (ContextCompat.checkSelfPermission(
                this.requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val intent = Intent(this.activity, CameraAiActivity::class.java)
            intent.putExtra(CameraAiActivity.AI_TYPE_EXTRA, aiType.ordinal)
            startActivity(intent)
        } else {
            this.requestPermissions(arrayOf(Manifest.permission.CAMERA), 2)
        }
    }

    /**
     * Waits 1000 ms on the main looper before opening the chat. The fragment must still be
     * attached when the delay ends, because startChatAi calls requireContext.
     */
    fun openChatAiDelayed(url: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            startChatAi(
                this,
                url
            )
        }, 1000L)
    }

    /**
     * Reads only the size of the argument. The counts come from the application's static lists, so
     * an empty result leaves every tile count unchanged. For example, if pdfFiles holds 12
     * entries, tile 1 shows 12 after notifyDataSetChanged.
     */
    override fun onFilesLoaded(arrayList: ArrayList<Any>) {
        if (arrayList.size != 0) {
            // Refresh the file count shown on each function tile
            functionItems[0].numberFiles = SCAN23ReadDocumentApplicationPROSC.allFiles.size
            functionItems[1].numberFiles = SCAN23ReadDocumentApplicationPROSC.pdfFiles.size
            functionItems[2].numberFiles = SCAN23ReadDocumentApplicationPROSC.wordFiles.size
            functionItems[3].numberFiles = SCAN23ReadDocumentApplicationPROSC.excelFiles.size
            functionItems[4].numberFiles = SCAN23ReadDocumentApplicationPROSC.pptFiles.size
            functionItems[5].numberFiles = SCAN23ReadDocumentApplicationPROSC.txtFiles.size
            functionAdapter.notifyDataSetChanged()
        }
    }

    /**
     * List order is grid order: six items in a three-column grid give two rows. Each entry pairs
     * an icon, a label and the AnalysisType that openFeature acts on.
     */
    fun buildAiFeatures(context: Context): ArrayList<ItemAiFeature> {
        val list = ArrayList<ItemAiFeature>()
        list.add(
            ItemAiFeature(
                R.drawable.icon_math,
                context.resources.getString(R.string.func_math),
                PhotoAnalysisParser.AnalysisType.MATH_SCAN
            )
        )
        list.add(
            ItemAiFeature(
                R.drawable.icon_calorie,
                context.resources.getString(R.string.recipe_recognized_title),
                PhotoAnalysisParser.AnalysisType.CALORIE
            )
        )
        list.add(
            ItemAiFeature(
                R.drawable.icon_skin_care,
                context.resources.getString(R.string.skin_care),
                PhotoAnalysisParser.AnalysisType.SKIN_CARE
            )
        )
        list.add(
            ItemAiFeature(
                R.drawable.icon_fashion,
                context.resources.getString(R.string.fashion_advisor),
                PhotoAnalysisParser.AnalysisType.FASHION_ADVISOR
            )
        )
        list.add(
            ItemAiFeature(
                R.drawable.icon_count_object,
                context.resources.getString(R.string.count_object),
                PhotoAnalysisParser.AnalysisType.COUNT_OBJECT
            )
        )
        list.add(
            ItemAiFeature(
                R.drawable.icon_furniture,
                context.resources.getString(R.string.decor_suggestions_title),
                PhotoAnalysisParser.AnalysisType.DECOR_ADVICE
            )
        )
        return list
    }

    /**
     * The last entry is INVOICE. openIdentifyFeature diverts it to the premium check and invoice
     * dialog instead of the camera.
     */
    fun buildIdentifyFeatures(context: Context): ArrayList<ItemAiFeature> {
        val list = ArrayList<ItemAiFeature>()
        list.add(
            ItemAiFeature(
                R.drawable.icon_plants,
                context.resources.getString(R.string.scan_plant),
                PhotoAnalysisParser.AnalysisType.PLANT_IDENTIFY
            )
        )
        list.add(
            ItemAiFeature(
                R.drawable.icon_rocks,
                context.resources.getString(R.string.scan_rock),
                PhotoAnalysisParser.AnalysisType.ROCK_IDENTIFY
            )
        )
        list.add(
            ItemAiFeature(
                R.drawable.icon_bird,
                context.resources.getString(R.string.scan_bird),
                PhotoAnalysisParser.AnalysisType.BIRD_IDENTIFY
            )
        )
        list.add(
            ItemAiFeature(
                R.drawable.icon_fish,
                context.resources.getString(R.string.scan_fish),
                PhotoAnalysisParser.AnalysisType.FISH_IDENTIFY
            )
        )
        list.add(
            ItemAiFeature(
                R.drawable.icon_mushroom,
                context.resources.getString(R.string.scan_mushroom),
                PhotoAnalysisParser.AnalysisType.MUSHROOM_IDENTIFY
            )
        )
        list.add(
            ItemAiFeature(
                R.drawable.icon_invoice,
                context.resources.getString(R.string.invoice),
                PhotoAnalysisParser.AnalysisType.INVOICE
            )
        )
        return list
    }

    /**
     * Runs on every view creation. functionItems must be filled before FunctionListAdapter is
     * built over it, since the adapter receives that same list object.
     */
    private fun initViews(view: View) {
        RalbeVanHouseRV(requireContext()).show(view.findViewById(R.id.layout_banner_container_rv))
        val context = requireContext()
        bookmarkDb = BookmarkDbHelper(context)
        // Clearing first keeps the tiles from doubling when the view is rebuilt on an instance
        // that is kept alive, for example through the companion's instance.
        functionItems.clear()
        // The !! makes a null result from getFunctionItems throw here.
        functionItems.addAll<SCAN23ItemFunctionMainPROSC>(
            DocumentSort.getFunctionItems(
                requireContext()
            )!!
        )
        mainRecycler = view.findViewById(R.id.recycler_main_function)
        aiRecycler = view.findViewById(R.id.recycler_ai_features)
        identifyRecycler = view.findViewById(R.id.recycler_identify_features)
        mainRecycler.layoutManager = GridLayoutManager(context, 3)
        functionAdapter = FunctionListAdapter(functionItems, requireContext())
        functionAdapter.setListener(this)
        mainRecycler.adapter = functionAdapter
        // The third argument is the vertical orientation constant, so both feature grids scroll
        // vertically in three columns.
        aiRecycler.layoutManager = GridLayoutManager(context, 3, 1, false)
        identifyRecycler.layoutManager = GridLayoutManager(context, 3, 1, false)
        aiFeatureAdapter = FeatureAdapter(
            requireContext(),
            buildAiFeatures(requireContext())
        ) { feature -> openFeature(this, feature) }
        identifyAdapter = FeatureAdapter(
            requireContext(),
            buildIdentifyFeatures(requireContext())
        ) { feature -> openIdentifyFeature(this, feature) }
        aiRecycler.adapter = aiFeatureAdapter
        identifyRecycler.adapter = identifyAdapter
        premiumLayout = view.findViewById(R.id.layout_premium)
        premiumLayout.setOnClickListener(this)
        // Premium status is read only while the view is built. A purchase made later hides the
        // banner only after the view is recreated.
        if (AppPrefs.isPremium()) {
            premiumLayout.visibility = View.GONE
        }
        aiToolsLayout = view.findViewById(R.id.aiTools)
        aiToolsLayout.setOnClickListener(this)
    }

    override fun onLoadStarted() {}

    /**
     * The loading layout and the text field are looked up as nullable and passed on as they are.
     * submitYoutubeUrl unwraps them with !!, so the layout must contain both ids.
     */
    fun showYoutubeDialog() {
        val sheet = BottomSheetDialog(requireContext())
        sheet.setContentView(layoutInflater.inflate(R.layout.dialog_signal_button, null))
        val layout = sheet.findViewById<LinearLayout>(R.id.layoutLoadingYoutube)
        sheet.findViewById<View>(R.id.imgClose)!!.setOnClickListener { v ->
            dismissYoutubeSheet(
                sheet,
                v
            )
        }
        val text = sheet.findViewById<EditText>(R.id.edtUrl)
        sheet.findViewById<AppCompatButton>(R.id.btnGetVideo)!!.setOnClickListener { v ->
            submitYoutubeUrl(
                text,
                this,
                layout,
                sheet,
                v
            )
        }
        // The 500 ms delay runs the keyboard request after sheet.show below has already put the
        // sheet on screen.
        Handler(Looper.getMainLooper()).postDelayed({
            showKeyboard(
                this,
                text
            )
        }, 500L)
        // Resize mode lets the sheet move up above the soft keyboard so the input and button stay
        // visible.
        sheet.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        sheet.show()
    }

    /**
     * Reuses the same view ids as the video sheet (imgClose, edtUrl, layoutLoadingYoutube) inside
     * a different layout; here btnPaste submits the link.
     */
    fun showPdfUrlDialog() {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(
            layoutInflater.inflate(
                R.layout.layout_enter_url,
                null
            )
        )
        // The layout stays hidden unless submitUrlAndClose makes it visible, and that call
        // dismisses the sheet right after.
        val layout = bottomSheetDialog.findViewById<LinearLayout>(R.id.layoutLoadingYoutube)
        bottomSheetDialog.findViewById<View>(R.id.imgClose)!!.setOnClickListener { v ->
            dismissPdfSheet(
                bottomSheetDialog,
                v
            )
        }
        val text = bottomSheetDialog.findViewById<EditText>(R.id.edtUrl)
        bottomSheetDialog.findViewById<AppCompatButton>(R.id.btnPaste)!!.setOnClickListener { v ->
            submitUrlAndClose(
                text,
                this,
                layout,
                bottomSheetDialog,
                v
            )
        }
        bottomSheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        bottomSheetDialog.show()
        Handler(Looper.getMainLooper()).postDelayed({
            showKeyboardLater(
                this,
                text
            )
        }, 500L)
    }

    /**
     * Passes this fragment as the BitmapCallback, so the dialog's result arrives in onBitmapReady.
     */
    fun showInvoiceDialog() {
        val dialog = DialogFragmentInvoice(this)
        dialog.setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.ProDialogStyle
        )
        dialog.show(
            this.requireActivity().supportFragmentManager,
            "show_invoice"
        )
    }

    /**
     * The content view is set before the lookups, so the three rows exist when their listeners are
     * attached after show. Each row dismisses this sheet before acting.
     */
    fun showAiMenu() {
        val sheet = BottomSheetDialog(requireContext())
        sheet.setContentView(layoutInflater.inflate(R.layout.dialog_chat_ai_option, null))
        sheet.show()
        sheet.findViewById<LinearLayout>(R.id.layoutFile)!!
            .setOnClickListener { v -> openAiFileSelection(sheet, this, v) }
        sheet.findViewById<LinearLayout>(R.id.layoutVideoLink)!!
            .setOnClickListener { v -> openYoutubeSheet(sheet, this, v) }
        sheet.findViewById<LinearLayout>(R.id.layoutPdfLink)!!
            .setOnClickListener { v -> openPdfSheet(sheet, this, v) }
    }

    /**
     * Only the two views registered in initViews reach here; any other id falls through the when
     * unchanged.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.aiTools -> showAiMenu()
            R.id.layout_premium -> startActivity(Intent(this.activity, PremiumActivity::class.java))
        }
    }

    /**
     * The fragment-level YoutubeInfoLoader.Callback methods are not the ones used for video
     * lookups: submitYoutubeUrl gives the loader a YoutubeInfoCallback object instead.
     */
    override fun onError() {
        TODO("Not yet implemented")
    }

    override fun onSuccess(videoInfo: VideoInfo?) {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(R.layout.fragment_main, container, false)
        this.rootView = inflate
        initViews(inflate)
        return this.rootView
    }

    /**
     * Rescans on every resume, so counts refresh after returning from other screens. Without
     * storage permission no scan runs and the tiles keep the counts DocumentSort supplied.
     */
    override fun onResume() {
        super.onResume()
        if (StoragePermissionChecker.hasStoragePermission(requireContext())) {
            // Scans the external MediaStore files collection for every type, and reports back
            // through onFilesLoaded.
            ScanTask(
                requireContext(),
                DocumentSort.FileType.ALL_FILE,
                this
            ).execute(MediaStore.Files.getContentUri("external"))
        }
    }

    /**
     * File names come from the current time in milliseconds: a value t gives "t_save_image.png" in
     * the cache and "t.pdf" for the output. The two Date calls can differ by a millisecond.
     */
    override fun onBitmapReady(resultBitmap: Bitmap?) {
        val imagePaths = ArrayList<String>()
        // Uses the fragment's nullable context property, unlike the requireContext calls elsewhere
        // in this method.
        val savedImagePath = ScanHelper.saveBitmapToCache(
            context,
            resultBitmap,
            "${Date().time}_save_image.png"
        ).absolutePath.toString()
        imagePaths.add(savedImagePath)
        val creator = PdfCreateTask(requireContext(), "${Date().time}.pdf", imagePaths)
        creator.callback = object : PdfCreateTask.PdfCreateCallback {
            override fun onSuccess(path: String) {
                val pd = DialogFragmentCreatePdfFileSuccess(
                    path!!,
                    requireActivity()
                )
                pd.setStyle(
                    DialogFragment.STYLE_NORMAL,
                    R.style.ProDialogStyle
                )
                pd.show(
                    requireActivity().supportFragmentManager,
                    "create_finish_pdf"
                )
                // The cached image is removed only after the success dialog is shown.
                ScanHelper.deleteFile(savedImagePath)
            }

            override fun onFailure() {
                // The message depends on ScanHelper.selectedPageSize. When it is null, the cached
                // image is left in place; otherwise the image is deleted along with the "not
                // recognized" toast.
                if (ScanHelper.selectedPageSize == null) {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.page_size_not_selected),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.file_not_recognized),
                        Toast.LENGTH_SHORT
                    ).show()
                    ScanHelper.deleteFile(savedImagePath)
                }
            }
        }
        creator.execute()
    }

    /**
     * Carries the sheet, fragment, entered URL and loading layout from submitYoutubeUrl into the
     * asynchronous result, because the loader reports back only through this callback.
     */
    private class YoutubeInfoCallback(
        private val sheet: BottomSheetDialog,
        private val manage: FragmentManage,
        private val url: String,
        private val layout: LinearLayout,
    ) :
        YoutubeInfoLoader.Callback {
        override fun onError() {
            // Hides the spinner before the isAdded check, so the sheet's loading state resets even
            // if the fragment has been detached.
            layout.visibility = View.GONE
            if (!manage.isAdded) return
            Toast.makeText(
                manage.requireContext(),
                manage.getString(R.string.ai_error_video),
                Toast.LENGTH_SHORT
            )
                .show()
        }

        override fun onSuccess(itemYoutubeInfo: VideoInfo) {
            // Guards requireContext and startActivity, which need an attached fragment. The sheet
            // stays open while loading and is closed only here, with the URL, the VideoInfo and
            // TYPE_VIDEO passed on.
            if (!manage.isAdded) return
            sheet.dismiss()
            val intent = Intent(
                manage.requireContext(),
                ChatAiActivity::class.java
            )
            intent.putExtra(
                ChatAiActivity.KEY_LINK_FILE,
                url
            )
            intent.putExtra(
                ChatAiActivity.KEY_ITEM_YOUTUBE_INFO,
                itemYoutubeInfo
            )
            intent.putExtra(
                ChatAiActivity.KEY_TYPE,
                ChatAiActivity.TYPE_VIDEO
            )
            manage.startActivity(intent)
        }
    }

    /**
     * Helpers live here and take the fragment as an explicit parameter, so the lambdas in
     * initViews and the dialogs reach the fragment through that argument.
     */
    companion object {
        private var instance: FragmentManage? = null
        /**
         * Creates a fragment on first access, then returns that same object until setInstance
         * replaces it.
         */
        val orCreateInstance: FragmentManage?
            get() {
                if (getInstance() == null) {
                    setInstance(FragmentManage())
                }
                return getInstance()
            }

        fun getInstance(): FragmentManage? {
            return instance
        }

        fun setInstance(manage: FragmentManage) {
            instance = manage
        }

        /**
         * Builds the chat intent in web mode, the counterpart of the TYPE_VIDEO intent built in
         * YoutubeInfoCallback.onSuccess.
         */
        private fun startChatAi(manage: FragmentManage, url: String) {
            val intent = Intent(
                manage.requireContext(),
                ChatAiActivity::class.java
            )
            intent.putExtra(
                ChatAiActivity.KEY_LINK_FILE,
                url
            )
            intent.putExtra(
                ChatAiActivity.KEY_TYPE,
                ChatAiActivity.TYPE_WEB
            )
            manage.startActivity(intent)
        }

        /**
         * INVOICE goes to the invoice dialog for premium users and to PremiumActivity otherwise;
         * every other type opens the camera. A feature with a null type is not INVOICE and reaches
         * the !!, which throws, so non-invoice items must carry a type.
         */
        private fun openFeature(manage: FragmentManage, feature: ItemAiFeature) {
            if (feature.type == PhotoAnalysisParser.AnalysisType.INVOICE) {
                if (AppPrefs.isPremium()) {
                    manage.showInvoiceDialog()
                } else {
                    manage.startActivity(
                        Intent(
                            manage.requireContext(),
                            PremiumActivity::class.java
                        )
                    )
                }
            } else {
                manage.openCameraForFeature(feature.type!!)
            }
        }

        /**
         * Applies the same routing as openFeature to the identify grid, whose last item is the
         * INVOICE entry.
         */
        private fun openIdentifyFeature(manage: FragmentManage, feature: ItemAiFeature) {
            if (feature.type == PhotoAnalysisParser.AnalysisType.INVOICE) {
                if (AppPrefs.isPremium()) {
                    manage.showInvoiceDialog()
                } else {
                    manage.startActivity(
                        Intent(
                            manage.requireContext(),
                            PremiumActivity::class.java
                        )
                    )
                }
            } else {
                manage.openCameraForFeature(feature.type!!)
            }
        }

        private fun submitYoutubeUrl(
            edit: EditText?,
            manage: FragmentManage,
            loader: LinearLayout?,
            sheet: BottomSheetDialog,
            button: View
        ) {
            val text = edit!!.text.toString()
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(
                    manage.requireContext(),
                    manage.getString(R.string.invalid_video_link),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (!text.startsWith("http")) {
                Toast.makeText(
                    manage.requireContext(),
                    manage.getString(R.string.please_enter_youtube),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                loader!!.visibility = View.VISIBLE
                YoutubeInfoLoader(
                    YoutubeInfoCallback(
                        sheet,
                        manage,
                        text,
                        loader
                    )
                ).execute(text)
            }
        }

        /**
         * Places the cursor after any existing text so typing continues at the end.
         */
        private fun showKeyboard(
            manage: FragmentManage,
            edit: EditText?
        ) {
            PhotoAnalysisParser.showSoftKeyboard(manage.requireContext(), edit)
            edit!!.setSelection(edit.text.length)
        }

        private fun dismissYoutubeSheet(sheet: BottomSheetDialog, button: View) {
            sheet.dismiss()
        }

        private fun dismissPdfSheet(sheet: BottomSheetDialog, button: View) {
            sheet.dismiss()
        }

        /**
         * Uses the same two checks as submitYoutubeUrl, but closes the sheet at once and starts
         * the web chat after openChatAiDelayed's one-second wait, with no lookup step.
         */
        private fun submitUrlAndClose(
            edit: EditText?,
            manage: FragmentManage,
            loader: LinearLayout?,
            sheet: BottomSheetDialog,
            button: View
        ) {
            val text = edit!!.text.toString()
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(
                    manage.requireContext(),
                    manage.getString(R.string.invalid_video_link),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (!text.startsWith("http")) {
                Toast.makeText(
                    manage.requireContext(),
                    manage.getString(R.string.please_enter_youtube),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                loader!!.visibility = View.VISIBLE
                sheet.dismiss()
                manage.openChatAiDelayed(text)
            }
        }

        /**
         * Same steps as showKeyboard, used by the web-link sheet.
         */
        private fun showKeyboardLater(manage: FragmentManage, edit: EditText?) {
            PhotoAnalysisParser.showSoftKeyboard(manage.requireContext(), edit)
            edit!!.setSelection(edit.text.length)
        }

        /**
         * The menu closes before the premium check, so a non-premium user lands on the premium
         * screen with the menu already gone. Premium users get the file list limited to PDFs, with
         * "type_ai" set so that screen treats the choice as input for the AI chat.
         */
        private fun openAiFileSelection(
            sheet: BottomSheetDialog,
            manage: FragmentManage,
            v: View
        ) {
            sheet.dismiss()
            if (!AppPrefs.isPremium()) {
                Utils.startActivityPremium(manage.activity)
                return
            }
            val intent = Intent(
                manage.activity,
                SCAN23FilesActivityPROSC::class.java
            )
            intent.putExtra(
                "type_files",
                DocumentSort.FileType.PDF_FILE
            )
            intent.putExtra(
                "type_ai",
                true
            )
            intent.putExtra(
                "name_file",
                manage.resources.getString(R.string.ai_select_file)
            )
            manage.requireContext().startActivity(intent)
        }

        /**
         * Closing the menu first keeps only one bottom sheet on screen at a time.
         */
        private fun openYoutubeSheet(
            sheet: BottomSheetDialog,
            manage: FragmentManage,
            v: View
        ) {
            sheet.dismiss()
            manage.showYoutubeDialog()
        }

        /**
         * Same order as openYoutubeSheet, leading to the web-link sheet.
         */
        private fun openPdfSheet(sheet: BottomSheetDialog, manage: FragmentManage, v: View) {
            sheet.dismiss()
            manage.showPdfUrlDialog()
        }
    }
}
