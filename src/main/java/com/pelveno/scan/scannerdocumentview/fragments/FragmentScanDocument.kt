/*
 * Runs a CameraX document-scanning screen that binds preview, still capture and a per-frame
 * analysis stream to the back camera once the camera provider future completes. Each analysis
 * frame becomes a display-rotated bitmap for the HMS skew analyzer. Found corners are scaled into
 * scanView and set skewDetected, and with auto scan on they schedule a delayed capturePhoto.
 * Camera photos and gallery images both go through addCapturedBitmap, which adds a CropItem to
 * editedPages and animates a thumbnail. The chosen scan mode decides when showCropDialog opens
 * FragmentCropImage with those pages, and the camera is unbound while the gallery or crop dialog
 * is open.
 */
package com.pelveno.scan.scannerdocumentview.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.common.util.concurrent.ListenableFuture
import com.huawei.hms.mlsdk.common.MLFrame
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionAnalyzer
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionAnalyzerFactory
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionAnalyzerSetting
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewDetectResult
import com.pelveno.scan.scannerdocumentview.R
import com.pelveno.scan.scannerdocumentview.qrscan.activitys.ScanQrCodeActivity
import com.pelveno.scan.scannerdocumentview.views.CaptureIconView
import com.pelveno.scan.scannerdocumentview.views.FocusView
import com.pelveno.scan.scannerdocumentview.views.ScanView
import com.rallavo.libbase.base.BaseFragmentNav
import com.rallavo.libbase.chooseImage.FragmentAllImageFromGradle
import com.rallavo.libbase.discretescrollview.DiscreteScrollView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.scan.BitmapFilters
import app.scan.CropMath
import app.scan.ScanHelper
import app.scan.ScanHelper.ScanMode

import adapter.ScanModeAdapter

import document.skew.DocumentSkewDetector

import listener.FocusListener

import model.CropItem
import model.ScanModeItem

import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

class FragmentScanDocument : BaseFragmentNav(), View.OnClickListener, ImageAnalysis.Analyzer,
    CaptureIconView.CaptureListener, ScanModeAdapter.OnModeClickListener,
    FocusListener {

    private val logTag = "EdgeFrameProcessor"
    private var previewView: PreviewView? = null
    private lateinit var flashToggle: ImageView
    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var cameraSelector: CameraSelector? = null
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    /**
     * Current scan mode, set in selectMode and read after each capture to decide when cropping
     * opens and whether pages are cleared after it.
     */
    private var captureMode = ScanMode.MULTIPLE
    private var imageAnalysis: ImageAnalysis? = null
    private var rootView: View? = null
    private var transitionImage: ImageView? = null
    lateinit var captureIconView: CaptureIconView
    /**
     * Photos taken with the camera in this session. Its size drives the page counter and the
     * ID_CART, PASSPORT and SINGLE triggers in capturePhoto. Gallery images are not added here.
     */
    private val capturedBitmaps: ArrayList<Bitmap> = ArrayList()
    /**
     * Pages handed to FragmentCropImage. addCapturedBitmap fills it from camera and gallery input,
     * and it is cleared after cropping in every mode but MULTIPLE.
     */
    private val editedPages: ArrayList<CropItem> = ArrayList()
    private val modeItems: ArrayList<ScanModeItem> = ArrayList()
    private var modeScrollView: DiscreteScrollView? = null
    private var modeAdapter: ScanModeAdapter? = null
    private var scanView: ScanView? = null
    /**
     * Checked in analyze before a frame is sent for detection.
     */
    private var analyzing = true
    /**
     * Main-thread scope. analyze switches from it to Dispatchers.Default, and corner updates
     * switch back to Main.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    private lateinit var backImage: ImageView
    private var previewImage: ImageView? = null
    private var pageCountText: TextView? = null
    private lateinit var editLayout: LinearLayout
    private lateinit var addImageLayout: LinearLayout
    /**
     * Mirrors whether the grid overlay image is shown; img_select_grid toggles it.
     */
    var gridVisible = false
    private var gridImage: ImageView? = null
    private var gridSelectImage: ImageView? = null
    /**
     * Index in modeItems of the applied mode. A QR pick leaves it unchanged.
     */
    var selectedIndex = 0
    private var cameraReady = true
    private var positionText: TextView? = null
    private var cameraView: RelativeLayout? = null
    private var typeText: TextView? = null
    private var passportView: RelativeLayout? = null
    private var autoLayout: LinearLayout? = null
    /**
     * Raw display rotation stored by getDisplayRotation; rotateBitmapByDisplay turns analysis
     * frames by it.
     */
    private var displayRotation = 0
    private var skewAnalyzer: MLDocumentSkewCorrectionAnalyzer? = null
    /**
     * True while the latest analysis result found corners. onRetryCapture captures only if it is
     * still true.
     */
    private var skewDetected = false
    private var autoScanLayout: LinearLayout? = null
    /**
     * Toggled by ll_auto_scan. When true, a corner detection schedules an automatic capture.
     */
    private var autoScanEnabled = false
    private var autoScanStatusText: TextView? = null
    /**
     * Keeps scheduleRetry from stacking delayed captures. It is cleared when a retry is skipped or
     * a page is added.
     */
    private var retryPending = false
    private var focusView: FocusView? = null
    private lateinit var loadingBar: ProgressBar
    private var flashIcon: ImageView? = null
    /**
     * Local record of the torch state; the toggle flips it without reading the state back from the
     * camera.
     */
    private var flashOn = false

    /**
     * Looks up the views, wires the listeners and starts getting the camera provider. The skew
     * analyzer is created first with default settings. The provider listener runs later on the
     * main executor, after every view here is found, so bindCamera can use previewView.
     */
    private fun initViews(view: View) {
        val setting: MLDocumentSkewCorrectionAnalyzerSetting =
            MLDocumentSkewCorrectionAnalyzerSetting.Factory().create()
        skewAnalyzer = MLDocumentSkewCorrectionAnalyzerFactory.getInstance()
            .getDocumentSkewCorrectionAnalyzer(setting)
        autoScanStatusText = view.findViewById(R.id.tv_status_auto_scan)
        focusView = view.findViewById(R.id.focus_view)
        autoScanLayout = view.findViewById(R.id.ll_auto_scan)
        autoScanLayout!!.setOnClickListener(this)
        focusView!!.setFocusListener(this)
        transitionImage = view.findViewById(R.id.transition_image)
        cameraView = view.findViewById(R.id.rl_camera_view)
        scanView = view.findViewById(R.id.scan_view)
        typeText = view.findViewById(R.id.tv_type_scan)
        passportView = view.findViewById(R.id.rl_passport_view)
        positionText = view.findViewById(R.id.tv_position_page)
        gridImage = view.findViewById(R.id.img_grid)
        gridSelectImage = view.findViewById(R.id.img_select_grid)
        gridSelectImage!!.setOnClickListener(this)
        flashToggle = view.findViewById(R.id.img_flash)
        flashToggle.setOnClickListener(this)
        loadingBar = view.findViewById(R.id.loading)
        loadingBar.visibility = View.GONE
        pageCountText = view.findViewById(R.id.tv_number_image)
        addImageLayout = view.findViewById(R.id.ll_add_image)
        addImageLayout.setOnClickListener(this)
        editLayout = view.findViewById(R.id.ll_next)
        editLayout.visibility = View.INVISIBLE
        editLayout.setOnClickListener(this)
        captureIconView = view.findViewById(R.id.capture_icon)
        captureIconView.setCaptureListener(this)
        previewImage = view.findViewById(R.id.img_preview)
        previewView = view.findViewById(R.id.preview)
        autoLayout = view.findViewById(R.id.ll_auto)
        backImage = view.findViewById(R.id.img_back)
        backImage.setOnClickListener(this)
        flashIcon = view.findViewById(R.id.flash)
        cameraProviderFuture = ProcessCameraProvider.getInstance(
            requireContext()
        )
        cameraProviderFuture!!.addListener(Runnable { this.bindCameraProvider() }, getExecutor())
        // Both page lists start empty each time the view is built.
        editedPages.clear()
        capturedBitmaps.clear()
        initModeList(view)
    }

    /**
     * Called once from the global layout listener; 3:4 is the box fitted into cameraView.
     */
    private fun onLayoutReady() {
        adjustPreviewAfterLayout(3, 4)
    }

    /**
     * Reacts to the mode list settling on an item. Landing on the index already applied does
     * nothing.
     */
    private fun onModeItemSelected(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        if (selectedIndex == position) return
        selectMode(position)
    }

    /**
     * For QR, the selection flags and selectedIndex are left as they were. The QR activity opens,
     * the list scrolls back one item and the selected mode is applied again.
     */
    private fun selectMode(position: Int) {
        // captureMode is set before the branches, so for QR it holds QR until the recursive call
        // below sets it to the mode of the item at selectedIndex. For example, with selectedIndex
        // 0 and QR at position 4, the list scrolls to 3 and selectMode(0) reapplies item 0's mode.
        val mode: ScanMode = modeItems.get(position).getMode()
        captureMode = mode
        // Only ID_CART shows the page position text and only PASSPORT shows the passport overlay;
        // the other modes hide both.
        if (mode == ScanMode.MULTIPLE) {
            positionText!!.visibility = View.GONE
            passportView!!.visibility = View.GONE
        } else if (captureMode == ScanMode.SINGLE) {
            positionText!!.visibility = View.GONE
            passportView!!.visibility = View.GONE
        } else if (captureMode == ScanMode.ID_CART) {
            positionText!!.visibility = View.VISIBLE
            passportView!!.visibility = View.GONE
        } else if (captureMode == ScanMode.PASSPORT) {
            positionText!!.visibility = View.GONE
            passportView!!.visibility = View.VISIBLE
        }  else if (captureMode == ScanMode.QR){
            positionText!!.visibility = View.GONE
            passportView!!.visibility = View.GONE
            startActivity(Intent(requireActivity(),ScanQrCodeActivity::class.java))
        }
        if(captureMode != ScanMode.QR) {
            val size: Int = modeItems.size
            // Exactly one item ends up selected: the one at position.
            for (index in 0 until size) {
                if (position == index) {
                    modeItems.get(index).setSelected(true)
                } else {
                    modeItems.get(index).setSelected(false)
                }
            }
            selectedIndex = position
        }else{
            modeScrollView!!.scrollToPosition(position-1)
            selectMode(selectedIndex)
        }
        try {
            // Refreshes the adapter so the selected flags redraw. An exception here is ignored.
            modeAdapter!!.notifyDataSetChanged()
        } catch (unused: Exception) {
        }
    }

    /**
     * Fits a centred box with ratio ratioWidth:ratioHeight into cameraView. For 3:4 in a 1080x2000 container, 0.75 >
     * 0.54, so the box is 1080x1440. Before layout the size is zero and nothing changes.
     */
    private fun adjustPreviewSize(ratioWidth: Int, ratioHeight: Int) {
        // adjustPreviewAfterLayout posts this call so the size is read after layout has given
        // cameraView its dimensions.
        val width: Int = cameraView!!.width
        val height: Int = cameraView!!.height
        if (width > 0 && height > 0) {
            val targetRatio: Float = ratioWidth.toFloat() / ratioHeight
            val containerWidth: Float = width.toFloat()
            val containerHeight: Float = height.toFloat()
            // A target wider than the container fills the width and shrinks the height. Otherwise
            // it fills the height and shrinks the width: 3:4 in a 1200x1400 container (0.75 <
            // 0.857) gives 1050x1400.
            if (targetRatio > containerWidth / containerHeight) {
                val layoutParams = RelativeLayout.LayoutParams(width, (containerWidth / targetRatio).toInt())
                // -1 is RelativeLayout.TRUE, so the box is centred in its parent.
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
                cameraView!!.layoutParams = layoutParams
            } else {
                val layoutParams2 =
                    RelativeLayout.LayoutParams((containerHeight * targetRatio).toInt(), height)
                layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
                cameraView!!.layoutParams = layoutParams2
            }
        }
    }

    /**
     * Second stage of the capture animation, started from animateEditPreview's end action. It
     * reads both views' on-screen rectangles, then fades transitionImage out while shrinking it to
     * 5% and moving its centre onto the thumbnail centre, raised by the app_55dp offset. Each
     * animate() call returns the view's single ViewPropertyAnimator, so these settings run
     * together as one 500 ms animation.
     */
    private fun animateCaptureToThumbnail() {
        val imageRect = Rect()
        val thumbRect = Rect()
        transitionImage!!.getGlobalVisibleRect(imageRect)
        previewImage!!.getGlobalVisibleRect(thumbRect)
        val imageCenterY: Float = ((imageRect.top + imageRect.bottom) / 2).toFloat()
        // Centres use integer division before toFloat: left 0 and right 101 give 50, not 50.5.
        val thumbCenterX: Float = ((thumbRect.right + thumbRect.left) / 2).toFloat()
        val thumbCenterY: Float = ((thumbRect.top + thumbRect.bottom) / 2).toFloat()
        transitionImage!!.animate().alpha(0.0f).setDuration(500)
        transitionImage!!.animate().scaleX(0.05f).setDuration(500)
        transitionImage!!.animate().scaleY(0.05f).setDuration(500)
        // Example: an image centre x of 540 and a thumbnail centre x of 90 give translationX -450.
        transitionImage!!.animate()
            .translationX(thumbCenterX - ((imageRect.right + imageRect.left) / 2).toFloat()).setDuration(500)
        transitionImage!!.animate()
            .translationY((( thumbCenterY - imageCenterY) - resources.getDimensionPixelOffset(R.dimen.app_55dp))).setDuration(
                500
            )
        // When the move finishes, the edit button is revealed.
        transitionImage!!.animate().withEndAction(Runnable { this.showEditButton() })
    }

    /**
     * Shows the next/edit button with its entry animation only when it is hidden, so repeated
     * captures do not replay the animation.
     */
    private fun showEditButton() {
        if (!(editLayout.visibility == View.INVISIBLE || editLayout.visibility == View.GONE)) {
            return
        }
        editLayout.visibility = View.VISIBLE
        editLayout.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.in_animation))
    }

    private fun bindCamera(processCameraProvider: ProcessCameraProvider?) {
        // Clears earlier bindings first, so calling this again does not clash with use cases
        // already bound.
        processCameraProvider!!.unbindAll()
        cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
        // getDisplayRotation also stores displayRotation, which rotateBitmapByDisplay later
        // applies to analysis frames.
        val build: Preview? = Preview.Builder().setTargetRotation(
            getDisplayRotation()
        ).build()
        this.preview = build
        build!!.setSurfaceProvider(previewView!!.getSurfaceProvider())
        imageCapture = ImageCapture.Builder()
            .setTargetRotation(getDisplayRotation())
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .build()
        val build3: ImageAnalysis? = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        imageAnalysis = build3
        // The analyzer runs on the main executor; analyze passes the heavy work to
        // Dispatchers.Default.
        build3!!.setAnalyzer(getExecutor(), this)
        // The three use cases are bound to the fragment's lifecycle, so CameraX starts and stops
        // them with it.
        processCameraProvider.bindToLifecycle(
            this as LifecycleOwner,
            cameraSelector!!,
            preview,
            imageCapture,
            imageAnalysis
        )
    }

    /**
     * Runs when the provider future has completed, so get() returns without waiting. A failure is
     * only printed and leaves cameraProvider null, which focusAt checks.
     */
    private fun bindCameraProvider() {
        try {
            cameraProvider = cameraProviderFuture!!.get() as ProcessCameraProvider?
            bindCamera(cameraProvider)
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e2: InterruptedException) {
            e2.printStackTrace()
        }
    }

    public override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // Inflated without attaching. initViews must run before the layout listener below because
        // it assigns cameraView.
        rootView = layoutInflater.inflate(R.layout.fragment_scan_document, viewGroup, false)
        initViews(rootView!!)
        // Runs once: setting the size requests another layout, which would call it again without end.
        cameraView!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                cameraView!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                onLayoutReady()
            }
        })
        return rootView
    }

    public override fun onResume() {
        super.onResume()
    }

    /**
     * Captures 3000 ms later, but only if skewDetected is still true at that moment and the page
     * is still on screen (see onRetryCapture); otherwise a later detection schedules again.
     */
    fun scheduleRetry() {
        // Posted on the main looper, so onRetryCapture runs on the main thread.
        retryPending = true
        Handler(Looper.getMainLooper()).postDelayed(Runnable { this.onRetryCapture() }, 3000)
    }

    /**
     * retryPending stays true while the capture runs; addCapturedBitmap clears it when a page is
     * added.
     */
    private fun onRetryCapture() {
        if (skewDetected && isAdded) capturePhoto() else retryPending = false
    }

    /**
     * Tap coordinates from focusView go straight to focusAt.
     */
    override fun onFocus(f: Float, f2: Float) {
        focusAt(f, f2)
    }

    /**
     * Capture button handler: starts a capture and returns false.
     */
    override fun onCapture(): Boolean {
        capturePhoto()
        return false
    }

    /**
     * Tap coordinates are in previewView pixels. The metering factory is sized to previewView, so
     * a tap at (540, 960) in a 1080x1920 view meters the centre. Binding analysis and preview
     * again here only obtains the Camera for its control. The indicator shows "not focused" until
     * the result arrives.
     */
    fun focusAt(f: Float, f2: Float) {
        focusView!!.setStatusFocus(false)
        val processCameraProvider = cameraProvider
        if (processCameraProvider == null) return
        val camera = processCameraProvider.bindToLifecycle(
            this as LifecycleOwner, cameraSelector!!, imageAnalysis, preview
        )
        val startFocusAndMetering = camera.cameraControl.startFocusAndMetering(
            FocusMeteringAction.Builder(
                SurfaceOrientedMeteringPointFactory(
                    previewView!!.getWidth().toFloat(), previewView!!.getHeight().toFloat()
                ).createPoint(f, f2)
            ).build()
        )
        startFocusAndMetering.addListener(
            Runnable {
                this.onFocusResult(
                    startFocusAndMetering
                )
            }, ContextCompat.getMainExecutor(
                requireContext()
            )
        )
    }

    /**
     * Runs on the main thread after the focus future is done, so get() does not block. Success or
     * failure sets the indicator, and a hide is scheduled 2000 ms later. If get() throws, the
     * indicator shows failure and no hide is scheduled.
     */
    private fun onFocusResult(future: ListenableFuture<FocusMeteringResult>) {
        try {
            if ((future.get() as FocusMeteringResult).isFocusSuccessful) {
                focusView!!.setStatusFocus(true)
            } else {
                focusView!!.setStatusFocus(false)
            }
            Handler(Looper.getMainLooper()).postDelayed(Runnable { this.resetFocus() }, 2000)
        } catch (unused: InterruptedException) {
            focusView!!.setStatusFocus(false)
        } catch (unused2: ExecutionException) {
            focusView!!.setStatusFocus(false)
        }
    }

    /**
     * Hides the focus indicator; onFocusResult schedules this call.
     */
    private fun resetFocus() {
        focusView!!.setFocusVisible(false)
    }

    /**
     * Only scrolls the list. The mode is applied by onModeItemSelected once the list reports the
     * new item.
     */
    override fun onModeClick(i: Int) {
        modeScrollView!!.scrollToPosition(i)
    }

    /**
     * Main-thread executor used for the provider listener and the analyzer.
     */
    fun getExecutor(): Executor {
        return ContextCompat.getMainExecutor(requireContext())
    }

    /**
     * The FloatArray held by scanView. It is stored in each CropItem, and addCapturedBitmap reads
     * its first two entries.
     */
    fun getViewPort(): FloatArray {
        return scanView!!.viewPort
    }

    /**
     * The first three checks are separate ifs and the last three form an if/else chain. Each id is
     * distinct, so one branch acts per click.
     */
    override fun onClick(view: View) {
        val id: Int = view.id
        if (id == R.id.ll_auto_scan) {
            autoScanEnabled = !autoScanEnabled
            if (autoScanEnabled) {
                autoScanStatusText!!.text = getString(R.string.auto)
            } else {
                autoScanStatusText!!.text = getString(R.string.manual)
            }
        }
        if (id == R.id.img_select_grid) {
            if (gridVisible) {
                gridVisible = false
                gridImage!!.visibility = View.GONE
            } else {
                gridVisible = true
                gridImage!!.visibility = View.VISIBLE
            }
        }
        if (id == R.id.img_flash) {
            // Binding again here only fetches the Camera so its torch can be switched; flashOn
            // decides the new state.
            val camera = cameraProvider!!.bindToLifecycle(
                this as LifecycleOwner,
                cameraSelector!!,
                imageAnalysis,
                preview
            )
            if (!flashOn) {
                flashOn = true
                camera.cameraControl.enableTorch(true)
                flashToggle.setImageResource(R.drawable.ic_flash_on)
            } else {
                flashOn = false
                flashToggle.setImageResource(R.drawable.ic_flash_off)
                camera.cameraControl.enableTorch(false)
            }
        }
        if (id == R.id.ll_add_image) {
            // The camera is released while the picker dialog is shown. onDismissed binds all three
            // use cases again.
            cameraProvider!!.unbindAll()
            val fragmentAllImageFromGradle = FragmentAllImageFromGradle(0,
                object :FragmentAllImageFromGradle.ImageSelectListener {

                override fun onBack() {}

                override fun onImagesChosen(arrayList: ArrayList<String>?) {
                    // An empty selection changes nothing.
                    if (arrayList!!.size == 0) {
                        return
                    }
                    editLayout.visibility = View.VISIBLE
                    Glide.with(requireActivity())
                        .load(arrayList[arrayList.size - 1]).into(previewImage!!)
                    // The count shown is photos taken plus images just chosen: 2 photos and 3
                    // chosen give 5. Chosen images are not added to capturedBitmaps.
                    pageCountText!!.text = "" + (capturedBitmaps.size + arrayList.size)
                    val size: Int = arrayList.size
                    // Each chosen path is decoded and sent through the gallery branch of
                    // addCapturedBitmap (source 1), which handles its detection result after a
                    // delay.
                    for (i in 0 until size) {
                        val decodeFile: Bitmap? =
                            BitmapFilters.decodeFile(arrayList.get(i))
                        addCapturedBitmap(decodeFile, 1)
                    }
                }

                override fun onDismissed() {
                    if (this@FragmentScanDocument.cameraProvider != null) {
                        cameraProvider!!.bindToLifecycle(
                            this@FragmentScanDocument,
                            cameraSelector!!,
                            preview,
                            imageCapture,
                            imageAnalysis
                        )
                    }
                }
            }
            )
            fragmentAllImageFromGradle.setStyle(0, R.style.DialogFragmentTheme)
            fragmentAllImageFromGradle.show(
                requireActivity().supportFragmentManager,
                "show_image"
            )
        } else if (id == R.id.ll_next) {
            showCropDialog()
        } else if (id == R.id.img_back) {
            requireActivity().finish()
        }
    }

    /**
     * Opens FragmentCropImage with the pages so far. In any mode but MULTIPLE, the type label is
     * hidden and the mode list shown again first, even when there are no pages. The camera is
     * unbound while the dialog is up. The dialog gets a new list holding the same CropItems, so
     * later additions to editedPages do not reach it. On finish the camera is rebound. Outside
     * MULTIPLE, the session's photos and pages are then cleared, while MULTIPLE keeps adding to
     * them.
     */
    fun showCropDialog() {
       if (captureMode != ScanMode.MULTIPLE) {
            typeText!!.visibility = View.GONE
            modeScrollView!!.visibility = View.VISIBLE
        }
        if (editedPages.size == 0) return
        cameraProvider!!.unbindAll()
        val arrayList = ArrayList<CropItem>()
        arrayList.addAll(editedPages)
        val fragmentCropImage = FragmentCropImage(captureMode,requireActivity(), arrayList,
            object : FragmentCropImage.CropFinishListener{

                override fun onFinish() {
                    cameraProvider!!.bindToLifecycle(this@FragmentScanDocument, cameraSelector!!, preview, imageCapture, imageAnalysis)
                    if (captureMode != ScanMode.MULTIPLE) {
                        editLayout.visibility = View.INVISIBLE
                        capturedBitmaps.clear()
                        editedPages.clear()
                    }
                }
            })
        fragmentCropImage.setStyle(0, R.style.DialogFragmentTheme)
        fragmentCropImage.show(requireActivity().supportFragmentManager, "CROP_IMAGE")
    }

    // Copies the Y plane, then the V rows and the U rows, and encodes the frame as JPEG.
    fun yuvToBitmap(imageProxy: ImageProxy) : Bitmap? {
        // Example: a 640x480 frame gives uvWidth 320 and uvHeight 240, so the V rows fill from
        // ySize and the U rows from ySize + 76800. Each row's start uses the V plane's row stride
        // for both chroma planes, and uvWidth bytes are copied per row. The result is encoded as
        // JPEG at quality 100 and decoded back to a Bitmap.
        val yPlane = imageProxy.planes[0]
        val uPlane = imageProxy.planes[1]
        val vPlane = imageProxy.planes[2]

        val ySize = yPlane.buffer.remaining()
        val nv21 = ByteArray(uPlane.buffer.remaining() + ySize + vPlane.buffer.remaining())

        yPlane.buffer.get(nv21, 0, ySize)

        val uvRowStride = vPlane.rowStride
        val uvWidth = imageProxy.width / 2
        val uvHeight = imageProxy.height / 2

        var pos = ySize
        for (row in 0 until uvHeight) {
            vPlane.buffer.position(row * uvRowStride)
            vPlane.buffer.get(nv21, pos, uvWidth)
            pos += uvWidth
        }
        pos = ySize + uvWidth * uvHeight
        for (row in 0 until uvHeight) {
            uPlane.buffer.position(row * uvRowStride)
            uPlane.buffer.get(nv21, pos, uvWidth)
            pos += uvWidth
        }
        val image = YuvImage(nv21, ImageFormat.NV21, imageProxy.width, imageProxy.height, null)
        val out = ByteArrayOutputStream()
        image.compressToJpeg(Rect(0, 0, imageProxy.width, imageProxy.height), 100, out)
        val jpeg = out.toByteArray()
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
    }

    /**
     * For an in-memory capture from ImageCapture, the first plane holds encoded JPEG bytes, so
     * decoding them gives the photo. Returns null if there is no Image or decoding fails.
     */
    fun imageToBitmap(imageProxy: ImageProxy): Bitmap? {
        val image = imageProxy.image ?: return null
        val buffer = image.planes[0].buffer
        val bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * Fills modeItems from ScanHelper and marks item 0 as selected, matching selectedIndex's start
     * value of 0. captureMode starts as MULTIPLE on its own, not from item 0. Settling on an item
     * then goes through onModeItemSelected.
     */
    fun initModeList(view: View) {
        modeItems.clear()
        modeItems.addAll(ScanHelper.createScanModes(requireContext()))
        modeItems.get(0).setSelected(true)
        modeScrollView = view.findViewById(R.id.lv_mode)
        modeAdapter =
            ScanModeAdapter( requireContext(),
            modeItems,
            this
        )
        modeScrollView!!.adapter = modeAdapter
        modeScrollView!!.addOnItemChangedListener { viewHolder, i -> onModeItemSelected(viewHolder, i) }
    }

    /**
     * createBitmap places the rotated result back at the origin, so 90 degrees turns a 4000x3000
     * bitmap into 3000x4000, with filtering on.
     */
    fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Called on the main executor for each frame. The work moves to Dispatchers.Default, and the
     * ImageProxy is closed later by the detection callbacks rather than here.
     */
    override fun analyze(imageProxy: ImageProxy) {
        if (analyzing) {
            scope.launch(Dispatchers.Default) { processFrame(imageProxy) }
        }
    }

    /**
     * Turns an analysis frame by the stored display rotation before detection: rotation 0 or an
     * unknown value adds 90 degrees, 180 adds 180 and 270 adds 270.
     */
    fun rotateBitmapByDisplay(bitmap: Bitmap): Bitmap? {
        val matrix = Matrix()
        when (displayRotation) {
            Surface.ROTATION_0 -> matrix.postRotate(90f)
            // A display turned by 90 degrees keeps the frame as it is.
            Surface.ROTATION_90 -> {}
            Surface.ROTATION_180 -> matrix.postRotate(180f)
            Surface.ROTATION_270 -> matrix.postRotate(270f)
            else -> matrix.postRotate(90f)
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Posting delays the resize until after the current layout pass, when cameraView has its size.
     */
    fun adjustPreviewAfterLayout(ratioWidth: Int, ratioHeight: Int) {
        cameraView!!.post { adjustPreviewSize(ratioWidth, ratioHeight) }
    }

    /**
     * First stage of the capture animation: puts transitionImage at the top-left, fully opaque at
     * 10% scale, grows it to 80% over 300 ms, then hands off to animateCaptureToThumbnail.
     */
    fun animateEditPreview(bitmap: Bitmap) {
        transitionImage!!.setImageBitmap(bitmap)
        transitionImage!!.scaleX = 0.1f
        transitionImage!!.scaleY = 0.1f
        transitionImage!!.x = 0f
        transitionImage!!.y = 0f
        transitionImage!!.alpha = 1f
        transitionImage!!.animate().scaleX(0.8f).setDuration(300)
        transitionImage!!.animate().scaleY(0.8f).setDuration(300)
        transitionImage!!.animate().withEndAction(Runnable { this.animateCaptureToThumbnail() })
    }

    /**
     * Used after a gallery image yields no corners. The edit button stays only if some page
     * already exists.
     */
    fun updateEditVisibility() {
        if (!editedPages.isEmpty()) {
            editLayout.visibility = View.VISIBLE
        } else {
            editLayout.visibility = View.INVISIBLE
        }
    }

    /**
     * Prefers ImageProxy.toBitmap and falls back to yuvToBitmap when it returns null; errors from
     * the fallback are ignored. The rotated bitmap goes to the HMS analyzer asynchronously, and
     * its success and failure callbacks each close the proxy.
     */
    fun processFrame(imageProxy: ImageProxy) {
        var bitmap: Bitmap? = imageProxy.toBitmap()
        if (bitmap == null) {
            try {
                bitmap = yuvToBitmap(imageProxy)
            } catch (unused: Exception) {
            }
        }
        val bitmapByDisplay: Bitmap? = rotateBitmapByDisplay(bitmap!!)
        if (bitmapByDisplay != null) {
            val mlFrame = MLFrame.Creator().setBitmap(bitmapByDisplay).create()
            val asyncDocumentSkewDetect = skewAnalyzer!!.asyncDocumentSkewDetect(mlFrame)
            asyncDocumentSkewDetect.addOnSuccessListener { result ->
                onSkewDetected(bitmapByDisplay, imageProxy, result)
            }
                .addOnFailureListener { e: Exception -> onSkewDetectFailed(imageProxy, e) }
        }
    }

    /**
     * Handles one analysis frame's detection result and closes the proxy, whatever the code.
     * resultCode 0 means corners were found. Codes 1 and 3, and a null result, clear skewDetected.
     */
    private fun onSkewDetected(
        bitmap: Bitmap,
        proxy: ImageProxy,
        mlDocumentSkewDetectResult: MLDocumentSkewDetectResult?
    ) {
        // Codes other than 0, 1 and 3 leave skewDetected as it was.
        if (mlDocumentSkewDetectResult != null) {
            val resultCode = mlDocumentSkewDetectResult.resultCode
            if (resultCode != 0) {
                if (resultCode != 1) {
                    if (resultCode == 3) {
                        skewDetected = false
                    }
                    proxy.close()
                } else {
                    proxy.close()
                    skewDetected = false
                }
            } else {
                skewDetected = true
                val arrayList = ArrayList<PointF>()
                // Corners arrive in bitmap pixels and are scaled to scanView pixels. Example: a
                // 480x640 bitmap on a 1080x1440 scanView gives a scale of 2.25 both ways, so x 100
                // becomes 225.
                val scaleX: Double = scanView!!.width.toDouble() / bitmap.width
                val scaleY: Double = scanView!!.height.toDouble() / bitmap.height
                // Corner order is left-top, right-top, right-bottom, left-bottom;
                // addCapturedBitmap reads points 0 to 3 in this order.
                arrayList.add(
                    PointF(
                        (mlDocumentSkewDetectResult.leftTopPosition.x * scaleX).toFloat(),
                        (mlDocumentSkewDetectResult.leftTopPosition.y * scaleY).toFloat()
                    )
                )
                arrayList.add(
                    PointF(
                        (mlDocumentSkewDetectResult.rightTopPosition.x * scaleX).toFloat(),
                        (mlDocumentSkewDetectResult.rightTopPosition.y * scaleY).toFloat()
                    )
                )
                arrayList.add(
                    PointF(
                        (mlDocumentSkewDetectResult.rightBottomPosition.x * scaleX).toFloat(),
                        (mlDocumentSkewDetectResult.rightBottomPosition.y * scaleY).toFloat()
                    )
                )
                arrayList.add(
                    PointF(
                        (mlDocumentSkewDetectResult.leftBottomPosition.x * scaleX).toFloat(),
                        (mlDocumentSkewDetectResult.leftBottomPosition.y * scaleY).toFloat()
                    )
                )
                // The view update is posted to the main dispatcher.
                scope.launch(Dispatchers.Main) {
                    scanView!!.setPoints(arrayList)
                }
                // With auto scan on, only one delayed capture is pending at a time.
                if (autoScanEnabled && !retryPending) {
                    scheduleRetry()
                }
                proxy.close()
            }
        } else {
            skewDetected = false
            proxy.close()
        }
    }

    /**
     * Closing the proxy lets the next frame in; a failed detection counts as no corners.
     */
    private fun onSkewDetectFailed(proxy: ImageProxy, e: Exception) {
        val sb: StringBuilder = StringBuilder()
        sb.append(e.message)
        sb.append("          error")
        proxy.close()
        skewDetected = false
    }

    /**
     * Returns early if the capture use case is missing or the activity is finishing or destroyed.
     * Otherwise it shows the loader and takes a picture into memory, with the callback running on
     * the main thread. addCapturedBitmap or onError hides the loader again.
     */
    private fun capturePhoto() {
        if (imageCapture == null) {
            Toast.makeText(requireContext(), "null camera", Toast.LENGTH_SHORT).show()
            return
        }
        if (requireActivity().isFinishing || requireActivity().isDestroyed) {
            return
        }
        loadingBar.visibility = View.VISIBLE
        imageCapture!!.takePicture(
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageCapturedCallback() {
                public override fun onCaptureSuccess(imageProxy: ImageProxy) {
                    // Decodes the JPEG and turns it upright by the degrees CameraX reports for
                    // this image.
                    val bitmap = imageToBitmap(imageProxy)!!
                    val rotateBitmap = rotateBitmap(
                        bitmap,
                        imageProxy.imageInfo.rotationDegrees
                    )!!
                    // In MULTIPLE and ID_CART, the mode list is replaced by a type label during
                    // the session; showCropDialog brings the list back in modes other than
                    // MULTIPLE.
                    if (captureMode == ScanMode.MULTIPLE || captureMode == ScanMode.ID_CART) {
                        if (captureMode == ScanMode.MULTIPLE) {
                            typeText!!.text = requireContext().getString(R.string.multiple)
                        } else {
                            typeText!!.text = requireContext().getString(R.string.id_card)
                        }
                        typeText!!.visibility = View.VISIBLE
                        modeScrollView!!.visibility = View.GONE
                    }
                    // Runs before the page-count checks. The source == 0 path adds to editedPages
                    // synchronously, so showCropDialog below already sees this page.
                    addCapturedBitmap(rotateBitmap, 0)
                    capturedBitmaps.add(rotateBitmap)
                    previewImage!!.setImageBitmap(rotateBitmap)
                    pageCountText!!.text = "" + capturedBitmaps.size
                    editLayout.visibility = View.VISIBLE
                    // ID_CART needs two photos: the first prompts for the next page and the second
                    // opens cropping. PASSPORT and SINGLE open cropping after the first photo.
                    if (captureMode == ScanMode.ID_CART) {
                        if (capturedBitmaps.size == 1) {
                            positionText!!.text = getString(R.string.next_page)
                        } else if (capturedBitmaps.size == 2) {
                            positionText!!.visibility = View.GONE
                            positionText!!.text = getString(R.string.font_page)
                            showCropDialog()
                        }
                    } else if (captureMode == ScanMode.PASSPORT) {
                        if (capturedBitmaps.size == 1) {
                            showCropDialog()
                        }
                    } else if (captureMode == ScanMode.SINGLE) {
                        if (capturedBitmaps.size == 1) {
                            showCropDialog()
                        }
                    } else {
                        positionText!!.visibility = View.GONE
                    }
                    // The proxy is closed once the bitmap is built, releasing the capture buffer.
                    imageProxy.close()
                }

                public override fun onError(imageCaptureException: ImageCaptureException) {
                    // Only the loader is reset; the error message is not shown.
                    loadingBar.visibility = View.GONE
                    val sb: StringBuilder = StringBuilder()
                    sb.append(imageCaptureException.message)
                    sb.append("          s")
                }
            })
    }

    /**
     * Rounds each PointF to the nearest integer point, so (12.5, 7.4) becomes (13, 7). An empty
     * list gives an empty array.
     */
    fun toPointArray(list: List<PointF>): Array<Point> {
        val pointArr: Array<Point> = Array(list.size,{ Point()})
        if (list.isEmpty()) {
            return pointArr
        }
        val size: Int = list.size
        for (i in 0 until size) {
            val pointF = list.get(i)
            pointArr[i] = Point(Math.round(pointF.x), Math.round(pointF.y))
        }
        return pointArr
    }

    /**
     * Turns a bitmap into a CropItem for editedPages. With source == 0 (camera capture) it uses the
     * corners now on scanView. Any other source (gallery images pass 1) runs DocumentSkewDetector on
     * the bitmap. Any exception inside is only printed.
     */
    fun addCapturedBitmap(bitmap: Bitmap?, source: Int) {
        // A null bitmap or missing scanView leads only to the failure toast at the end.
        try {
            if (bitmap != null && scanView != null) {
                val scaleX = scanView!!.width.toFloat() / bitmap.width
                val scaleY = scanView!!.height.toFloat() / bitmap.height
                // The previewView rotation is turned into its complement: 90 gives 270, and 0
                // gives 360 % 360 = 0.
                val rotation = ((360.0f - previewView!!.getRotation()) % 360.0f).toInt()
                if (source == 0) {
                    // fArr holds the four x values, then the four y values. These defaults stay if
                    // scanView has no points.
                    val fArr = floatArrayOf(0.0f, 1.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f)
                    // A non-empty point list is read as four corners, indices 0 to 3.
                    if (scanView!!.point.size != 0) {
                        fArr[0] = scanView!!.point.get(0).x * scaleX
                        fArr[1] = scanView!!.point.get(1).x * scaleX
                        fArr[2] = scanView!!.point.get(2).x * scaleX
                        fArr[3] = scanView!!.point.get(3).x * scaleX
                        fArr[4] = scanView!!.point.get(0).y * scaleY
                        fArr[5] = scanView!!.point.get(1).y * scaleY
                        fArr[6] = scanView!!.point.get(2).y * scaleY
                        fArr[7] = scanView!!.point.get(3).y * scaleY
                    }
                    val viewPort = scanView!!.viewPort
                    val adaptiveSize = CropMath.getAdaptiveSize(fArr, bitmap.width.toFloat(), bitmap.height.toFloat(), viewPort[0], viewPort[1])
                    CropMath.scalePoints(fArr, viewPort[0] / adaptiveSize!![0], viewPort[1] / adaptiveSize[1])
                    // Copies of the scanView points, turned from scanView pixels into bitmap
                    // pixels. With scanView 1080 wide and bitmap 3024 wide, scaleX is about 0.357
                    // and x = 540 becomes 1512. scanView keeps its own points.
                    val point = scanView!!.point.map { PointF(it.x / scaleX, it.y / scaleY) }
                    // No corners on scanView means no page: the loader is hidden and a failure
                    // toast is shown.
                    if (point.isEmpty()) {
                        loadingBar.visibility = View.GONE
                        Toast.makeText(context, R.string.get_image_fail, Toast.LENGTH_SHORT).show()
                    } else {
                        CropMath.fitToViewPort(fArr, viewPort[0], viewPort[1])
                        val pointArray = toPointArray(point)
                        if (pointArray.isNotEmpty()) {
                            // The page keeps the bitmap, the rotation, the viewPort, the adjusted
                            // fArr and the corner points in bitmap pixels.
                            val item = CropItem(bitmap, rotation, getViewPort(), fArr, pointArray)
                            editedPages.add(item)
                            animateEditPreview(bitmap)
                            // Clearing retryPending lets the next detection schedule another auto
                            // capture.
                            retryPending = false
                            loadingBar.visibility = View.GONE
                        } else {
                            loadingBar.visibility = View.GONE
                            Toast.makeText(context, R.string.get_image_fail, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    // Gallery path. The detected corners are not written into fArr2; it only goes
                    // through the CropMath steps below.
                    val fArr2 = floatArrayOf(0.0f, 1.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f)
                    val detector = DocumentSkewDetector.getInstance()
                    // Detection runs on the calling thread. Its result is handled on the main
                    // thread 1000 ms later.
                    val detectSkew = detector.detectSkew(bitmap)
                    val mainLooper = Looper.getMainLooper()
                    Handler(mainLooper).postDelayed({
                        val corners = detectSkew.corners
                        // The CropMath adjustment runs only when corners were found.
                        if (corners != null && corners.isNotEmpty()) {
                            val viewPort2 = scanView!!.viewPort
                            val adaptiveSize = CropMath.getAdaptiveSize(fArr2, bitmap.width.toFloat(), bitmap.height.toFloat(), viewPort2[0], viewPort2[1])
                            CropMath.scalePoints(fArr2, viewPort2[0] / adaptiveSize!![0], viewPort2[1] / adaptiveSize[1])
                            CropMath.fitToViewPort(fArr2, viewPort2[0], viewPort2[1])
                        }
                        val corners2 = detectSkew.corners
                        if (corners2 != null && corners2.isNotEmpty()) {
                            val pointArray2: Array<Point> = toPointArray(corners2)
                            if (pointArray2.isNotEmpty() == false) {
                                loadingBar.visibility = View.GONE
                                Toast.makeText(context, R.string.get_image_fail, Toast.LENGTH_SHORT).show()
                            } else {
                                val item2 = CropItem(bitmap, rotation, getViewPort(), fArr2, pointArray2)
                                editedPages.add(item2)
                                animateEditPreview(bitmap)
                                retryPending = false
                                loadingBar.visibility = View.GONE
                            }
                        } else {
                            // With no corners, the edit button is hidden again unless earlier
                            // pages exist, undoing the show in onImagesChosen.
                            Toast.makeText(context, R.string.get_image_fail, Toast.LENGTH_SHORT).show()
                            updateEditVisibility()
                        }
                    }, 1000)
                }
            } else {
                loadingBar.visibility = View.GONE
                Toast.makeText(context, R.string.get_image_fail, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the default display's rotation, stores the raw value in displayRotation and returns
     * it. Any value outside the four Surface constants maps to ROTATION_0.
     */
    fun getDisplayRotation(): Int {
        val windowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val rotation = windowManager.defaultDisplay.rotation
        displayRotation = rotation
        return when (rotation) {
            Surface.ROTATION_0 -> Surface.ROTATION_0
            Surface.ROTATION_90 -> Surface.ROTATION_90
            Surface.ROTATION_180 -> Surface.ROTATION_180
            Surface.ROTATION_270 -> Surface.ROTATION_270
            else -> Surface.ROTATION_0
        }
    }

    /**
     * Holds one shared FragmentScanDocument: getInstance creates it on first use and returns the
     * stored one after that, and setInstance can replace it or clear it with null.
     */
    companion object {

        private var instance: FragmentScanDocument? = null


        fun getInstance(): FragmentScanDocument? {
            if (peekInstance() == null) {
                setInstance(FragmentScanDocument())
            }
            return peekInstance()
        }

         fun setInstance(fragmentScanDocument: FragmentScanDocument?) {
            instance = fragmentScanDocument
        }

         fun peekInstance(): FragmentScanDocument? {
            return instance
        }
    }
}
