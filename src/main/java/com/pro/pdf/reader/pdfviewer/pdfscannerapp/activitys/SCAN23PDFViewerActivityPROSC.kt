/*
 * Shows a PDF whose path arrives as an intent extra, using the barteksc PDFView, and adds page
 * jumping, a horizontal-swipe toggle, night mode, sharing and printing. setupPdfView builds one
 * configurator and loads it, and every later change adjusts that same configurator and calls
 * load() again with defaultPage(currentPage). The onPageChange callback keeps currentPage up to
 * date, so each reload reopens at the page being read. Tapping the document slides the top and
 * bottom bars out or in. After the bars reappear, a seven-second timer hides them again, and a
 * saved full-screen flag hides them at startup.
 */
package com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.R
import com.rallavo.libbase.base.BaseActivity

import helper.FileIntentHelper

import java.io.File

/**
 * The page indicator text is built with a string template, so this lint warning is suppressed for
 * the whole class.
 */
@SuppressLint("SetTextI18n")
class SCAN23PDFViewerActivityPROSC : BaseActivity(), View.OnClickListener {

    private lateinit var pdfView: PDFView
    /**
     * Read from the intent extra keyed by filePathExtra; when it is null or empty, nothing is
     * loaded.
     */
    private var filePath: String? = null
    /**
     * Zero-based page index written by updatePageIndicator and passed as defaultPage on every
     * reload.
     */
    private var currentPage: Int = 0

    /**
     * Stays null when no path was given; every later !! use of it relies on setupPdfView having
     * reached the load.
     */
    private var pdfConfigurator: PDFView.Configurator? = null

    private var controlsVisible = true
    /**
     * True means vertical scrolling; false means horizontal swiping is on.
     */
    private var rotateLocked = true
    /**
     * True means night mode is off.
     */
    private var dayMode = true

    private var fullScreen = false

    private var topLayout: RelativeLayout? = null
    private var bottomLayout: LinearLayout? = null
    private var pageIndicator: TextView? = null
    private lateinit var backButton: ImageView
    private lateinit var rotateLayout: LinearLayout
    private lateinit var nextPageLayout: LinearLayout
    private lateinit var modeLayout: LinearLayout
    private lateinit var shareLayout: LinearLayout
    private lateinit var printLayout: LinearLayout
    private var rotateIcon: ImageView? = null
    private var modeIcon: ImageView? = null
    private var rotateText: TextView? = null
    private var modeText: TextView? = null
    private var titleText: TextView? = null


    private var handler: Handler? = null
    /**
     * Kept as a field so the same Runnable instance is what gets posted to the handler.
     */
    private val hidePageIndicatorTask = Runnable { hidePageIndicator() }
    private var hideTimer: CountDownTimer? = null

    /**
     * One listener serves the document and every toolbar button, telling them apart by view id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.pdfView -> {
                // A tap slides the bars out while they show and slides them back in otherwise.
                if (controlsVisible) {
                    slideOutView(topLayout, true)
                    slideOutView(bottomLayout, false)
                    controlsVisible = false
                } else {
                    slideInView(topLayout, true)
                    slideInView(bottomLayout, false)
                    controlsVisible = true

                    startHideTimer()

                }
            }

            R.id.ibtnBack -> onBackPressed()
            R.id.rotateLayout -> {
                // Each branch flips the flag, reloads with the new swipe direction at the current
                // page, then sets the icon and label to the action the next tap will perform.
                if (rotateLocked) {
                    rotateLocked = false
                    // Because the same configurator object is reused, a night mode chosen earlier
                    // stays in effect after this reload.
                    pdfConfigurator!!.swipeHorizontal(true).defaultPage(currentPage).load()

                    rotateIcon!!.setImageResource(R.drawable.ic_screen_lock)
                    rotateText!!.text = resources.getString(R.string.activate)
                } else {
                    rotateLocked = true
                    pdfConfigurator!!.swipeHorizontal(false).defaultPage(currentPage).load()

                    rotateIcon!!.setImageResource(R.drawable.ic_screen_rotate)
                    rotateText!!.text = resources.getString(R.string.rotate)
                }
            }

            R.id.nextPageLayout -> showPageNumberDialog()
            R.id.modeLayout -> {
                // Follows the same pattern as the rotate toggle: flip the flag, reload at
                // currentPage with night mode changed, and update the icon and label.
                if (dayMode) {
                    dayMode = false
                    pdfConfigurator!!.nightMode(true).defaultPage(currentPage).load()

                    modeIcon!!.setImageResource(R.drawable.ic_mode_day)
                    modeText!!.text = resources.getString(R.string.day_mode)
                } else {
                    dayMode = true
                    pdfConfigurator!!.nightMode(false).defaultPage(currentPage).load()

                    modeIcon!!.setImageResource(R.drawable.ic_mode_night)
                    modeText!!.text = resources.getString(R.string.night_mode)
                }
            }

            R.id.shareLayout -> sharePdfFile()
            R.id.printLayout -> printPdf()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sc_d_f_viewer_r_o)
        initViews()
    }

    /**
     * titleText is looked up before setupPdfView because setupPdfView writes the file name into
     * it. The bars are looked up before setControlsHidden, which animates them.
     */
    private fun initViews() {
        // The flag defaults to false, so the bars stay visible unless it was saved as true.
        prefs = applicationContext.getSharedPreferences("share_full_screen", MODE_PRIVATE)
        fullScreen = prefs!!.getBoolean("flag_full_screen", false)
        titleText = findViewById(R.id.scan_pro_title)
        setupPdfView()

        topLayout = findViewById(R.id.topLayout)
        bottomLayout = findViewById(R.id.bottomLayout)
        pageIndicator = findViewById(R.id.pageIndicator)
        backButton = findViewById(R.id.ibtnBack)
        backButton.setOnClickListener(this)

        rotateLayout = findViewById(R.id.rotateLayout)
        rotateLayout.setOnClickListener(this)
        nextPageLayout = findViewById(R.id.nextPageLayout)
        nextPageLayout.setOnClickListener(this)
        modeLayout = findViewById(R.id.modeLayout)
        modeLayout.setOnClickListener(this)
        shareLayout = findViewById(R.id.shareLayout)
        shareLayout.setOnClickListener(this)
        printLayout = findViewById(R.id.printLayout)
        printLayout.setOnClickListener(this)

        rotateIcon = findViewById(R.id.rotateIcon)
        modeIcon = findViewById(R.id.modeIcon)
        rotateText = findViewById(R.id.rotateText)
        modeText = findViewById(R.id.modeText)

        // Hides the bars and sets controlsVisible to false, so the first tap on the document
        // brings them back.
        if (fullScreen) {
            setControlsHidden(true)
        }

    }

    private fun setupPdfView() {
        pdfView = findViewById(R.id.pdfView)
        pdfView.setOnClickListener(this)
        // The handler is created before the empty-path check, so showPageIndicator can still post
        // to it.
        handler = Handler(Looper.getMainLooper())
        filePath = intent.getStringExtra(filePathExtra)
        if (TextUtils.isEmpty(filePath)) {
            return
        }

        val pdfFile = File(filePath)
        titleText!!.text = pdfFile.name


        pdfConfigurator = pdfView.fromFile(pdfFile)
        // Starts with vertical scrolling, no page snapping or fling, double-tap zoom, and pages
        // fitted in both dimensions. Page changes feed the indicator text, and scrolling makes the
        // indicator visible.
        pdfConfigurator!!.nightMode(false).swipeHorizontal(false).pageSnap(false).pageFling(false).enableDoubletap(true).pageFitPolicy(
            FitPolicy.BOTH
        ).onPageChange { page: Int, pageCount: Int ->
            updatePageIndicator(
                page, pageCount
            )
        }.onPageScroll { page: Int, pos: Float -> showPageIndicator(page, pos) }.scrollHandle(
            DefaultScrollHandle(this)
        ).load()
    }

    /**
     * The library reports pages zero-based, so page 0 of 12 displays as "1/12", while the
     * zero-based value is stored for later reloads.
     */
    private fun updatePageIndicator(page: Int, pageCount: Int) {
        val currentPage = page + 1
        pageIndicator!!.text = "$currentPage/$pageCount"
        this.currentPage = page
    }

    /**
     * Each scroll event shows the indicator and schedules a hide one second later.
     */
    private fun showPageIndicator(page: Int, pos: Float) {
        pageIndicator!!.visibility = View.VISIBLE
        handler!!.postDelayed(hidePageIndicatorTask, 1000)
    }

    private fun hidePageIndicator() {
        pageIndicator!!.visibility = View.GONE
    }

    // Slides the top and bottom bars out when hiding, back in when showing.
    private fun setControlsHidden(hide: Boolean) {
        var visible = false
        if (hide) {
            slideOutView(topLayout, true)
            slideOutView(bottomLayout, false)
        } else {
            slideInView(topLayout, true)
            slideInView(bottomLayout, false)
            visible = true
        }
        controlsVisible = visible
    }

    /**
     * Starts the view one full height above (top bar) or below (bottom bar) and moves it to its
     * place in 200 ms. For example, a 120 px top bar travels from -120 to 0, and the listener then
     * makes it VISIBLE.
     */
    private fun slideInView(view: View?, isTop: Boolean) {
        val translateAnimation: Animation = if (isTop) {
            TranslateAnimation(0f, 0f, (-view!!.height).toFloat(), 0f)
        } else {
            TranslateAnimation(0f, 0f, view!!.height.toFloat(), 0f)
        }
        translateAnimation.duration = 200
        translateAnimation.setAnimationListener(FadeInListener(view))
        view.startAnimation(translateAnimation)
    }

    /**
     * The mirror of slideInView: the view moves from 0 to minus its height (top) or plus its
     * height (bottom), then the listener sets it GONE.
     */
    private fun slideOutView(view: View?, isTop: Boolean) {
        val translateAnimation: Animation = if (isTop) {
            TranslateAnimation(0f, 0f, 0f, (-view!!.height).toFloat())
        } else {
            TranslateAnimation(0f, 0f, 0f, view!!.height.toFloat())
        }
        translateAnimation.duration = 200
        translateAnimation.setAnimationListener(FadeOutListener(view))
        view.startAnimation(translateAnimation)
    }

    private fun showPageNumberDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_page_number)
        dialog.setCancelable(true)
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the dialog spans the
            // screen width.
            window.setLayout(-1, -2)
        }
        dialog.show()

        val cancelButton = dialog.findViewById<TextView>(R.id.cancelButton)
        val goDialogButton = dialog.findViewById<TextView>(R.id.goDialogButton)
        val pageInput = dialog.findViewById<EditText>(R.id.pageNumberInput)

        cancelButton.setOnClickListener { dialog.dismiss() }

        goDialogButton.setOnClickListener {
            try {
                val pageString = pageInput.text.toString()
                // Rejects empty text and anything containing a non-digit, such as "-3" or "2a",
                // before parsing.
                if (TextUtils.isEmpty(pageString) || !TextUtils.isDigitsOnly(pageString)) {
                    Toast.makeText(
                        this@SCAN23PDFViewerActivityPROSC,
                        resources.getString(R.string.invalid_page_number),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                // A digit string too large for Int makes toInt throw; the catch logs it.
                val pageNumber = pageString.toInt()
                // Valid input is 1..pageCount. With 12 pages, entering 5 reloads at defaultPage 4,
                // while 0 or 13 shows the toast.
                if (pageNumber > pdfView.pageCount || pageNumber == 0) {
                    Toast.makeText(
                        this@SCAN23PDFViewerActivityPROSC,
                        resources.getString(R.string.invalid_page_number),
                        Toast.LENGTH_SHORT
                    ).show()

                } else {
                    pdfConfigurator!!.defaultPage((pageNumber - 1)).load()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs on every path, including the early return after the toast, so the dialog
                // always closes once Go is pressed.
                dialog.dismiss()
            }

        }
    }

    /**
     * Cancels any running countdown first, so only one timer can hide the bars.
     */
    private fun startHideTimer() {
        hideTimer?.cancel()
        hideTimer = null
        // Seven seconds with one-second ticks; the ticks do nothing, and only onFinish acts.
        hideTimer = object : CountDownTimer(7000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // Hides the bars only if the top bar is still shown, so a timer firing after a
                // manual hide does nothing.
                if (topLayout!!.visibility == View.VISIBLE) {
                    setControlsHidden(true)
                }
                hideTimer = null
            }
        }
        hideTimer?.start()
    }


    /**
     * Sets the view VISIBLE only when the slide-in animation ends.
     */
    class FadeInListener(private val view: View) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationEnd(animation: Animation) {
            view.visibility = View.VISIBLE
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }

    /**
     * Sets the view GONE after sliding out, so the bar no longer takes layout space.
     */
    class FadeOutListener(private val view: View) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationEnd(animation: Animation) {
            view.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }

    /**
     * Wraps the file in a content URI from the app's FileProvider authority. Any exception, from
     * building the URI or from sharing, shows a toast instead.
     */
    private fun sharePdfFile() {
        try {
            val uri = FileProvider.getUriForFile(
                this, "com.pro.pdf.reader.pdfviewer.pdfscannerapp.provider", File(filePath)
            )
            FileIntentHelper.shareFile(this, uri)
        } catch (e: Exception) {
            Toast.makeText(this, R.string.cannot_share_file, Toast.LENGTH_LONG).show()
        }
    }

    private fun printPdf() {
        // Unlike sharing, printing passes a plain file URI built straight from the path.
        FileIntentHelper.printFile(this, Uri.fromFile(File(filePath)))
    }

    companion object {
        private const val TAG = "PDFViewerActivity_T"
        /**
         * Assigned in initViews from the "share_full_screen" preferences file.
         */
        var prefs: SharedPreferences? = null
        private var filePathExtra = "path file"
        /**
         * Returns the extra key, not a path: callers put the PDF path under this key when starting
         * the activity.
         */
        fun getFilePath(): String {
            return filePathExtra
        }
    }
}
