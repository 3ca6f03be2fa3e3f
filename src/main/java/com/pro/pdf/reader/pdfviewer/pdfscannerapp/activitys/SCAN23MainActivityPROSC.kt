/*
 * Hosts the scanner app's main screen: two tab fragments share one container and are toggled with
 * show/hide, and toolbar buttons open the scanner, search, settings and premium screens. The whole
 * screen waits on storage access. Views, fragments, billing and any action passed in the launch
 * intent are set up in initScreen only once access is granted, whether at launch, from the
 * settings screen or from a runtime request. For non-premium users a sale banner counts down from
 * a remaining time. That remaining time and a running flag are shared by the timer, the text
 * formatter and the lifecycle callbacks, which save them to shared preferences so the countdown
 * resumes on the next launch.
 */
package com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.analysis.PhotoAnalysisParser
import appconfig.AppPrefs
import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.calnolio.tool.witget.libremoveapp.ui.QuestionRemoveAppActivity
import com.dalrezo.chat.image.libai.ui.activity.CameraAiActivity
import com.pelveno.scan.scannerdocumentview.activitys.CameraScannerActivity
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.fragments.FragmentManage
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.fragments.FragmentMyFiles
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.model.SuperSaleConst
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.recieve.PushReceiver
import com.rallavo.libbase.base.MainActivityBase
import com.wxiwei.office.officereader.R
import permission.StoragePermissionChecker
import common.IntentExtras
import app.utils.DocumentSort
import java.util.Locale
import java.util.Random
import ads.AdActivityLauncher
import dialogs.ExitDialog

/**
 * Implements View.OnClickListener so every tappable view set up in initScreen sends its click to
 * the single onClick below, which branches on the view id.
 */
class SCAN23MainActivityPROSC : MainActivityBase(), View.OnClickListener {
    private var firstTab: LinearLayout? = null
    private var secondTab: LinearLayout? = null
    private var scanButton: View? = null
    private var hoursText: TextView? = null
    private var minutesText: TextView? = null
    private var secondsText: TextView? = null
    /**
     * Wall-clock end of the current countdown, set in startTimer; it is only written out in
     * onDestroy and nothing in this class reads it back.
     */
    private var endTime: Long = 0
    private var firstTabText: TextView? = null
    private var secondTabText: TextView? = null
    private var firstTabIcon: ImageView? = null
    private var secondTabIcon: ImageView? = null
    private var settingsButton: ImageView? = null
    private var searchButton: ImageView? = null
    private var superSaleBanner: RelativeLayout? = null
    private var closeSaleButton: ImageView? = null
    private var billingClient: BillingClient? = null
    private var ratePreferences: SharedPreferences? = null
    /**
     * Taken from the "typeAi" intent extra in initScreen, and false when that extra is missing.
     */
    var isAiType: Boolean = false
    /**
     * Action requested by the launch intent's EXTRA_ACTION; an empty string means no action, and
     * both onCreate and initScreen compare it against IntentExtras constants.
     */
    var pendingAction: String = ""
    val logTag: String = "BrowsePDFAct_TAG"
    /**
     * True while a countdown is active; it decides whether onTick re-shows the banner and is saved
     * as TIME_RUNNING.
     */
    private var timeRunning = false
    /**
     * Milliseconds left on the sale countdown, updated on every tick and saved in onStop and
     * onDestroy.
     */
    private var remainingTime: Long = 0
    private var countDownTimer: CountDownTimer? = null
    /**
     * ITEM_ALREADY_OWNED marks the user premium and USER_CANCELED clears that flag; an OK result
     * with a list, or FEATURE_NOT_SUPPORTED, leaves the premium flag untouched.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult: BillingResult, list: List<Purchase?>? ->
            if (list != null && billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                AppPrefs.setPremium(true)
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                AppPrefs.setPremium(false)
            } else {
                val message = billingResult.debugMessage
                "ERROR $message"
            }
        }



    /**
     * Puts both tab fragments into the same container so that switchFragment can later toggle
     * them; initScreen can run more than once (after the settings screen returns), so the isAdded
     * checks keep a fragment from being added a second time.
     */
    private fun addFragments() {
        val ft = supportFragmentManager.beginTransaction()
        // The double-bang asserts that the singleton accessors return an instance; a null here
        // would crash before any transaction is built.
        val manageFragment = FragmentManage.orCreateInstance!!
        val myFilesFragment = FragmentMyFiles.getOrCreateInstance()!!

        // Chỉ add nếu chưa được add
        if (!manageFragment.isAdded) {
            ft.add(R.id.fragment_container, manageFragment)
        }
        if (!myFilesFragment.isAdded) {
            ft.add(R.id.fragment_container, myFilesFragment)
        }
        ft.commit()
    }


    /**
     * Precondition: setContentView has already run, because every findViewById here assumes the
     * main layout and the double-bangs crash if an id is absent. It is called from onCreate,
     * onActivityResult and onRequestPermissionsResult once storage access exists.
     */
    private fun initScreen() {
        this.isAiType = this.intent.getBooleanExtra("typeAi", false)
        this.closeSaleButton = findViewById<ImageView>(R.id.iv_cancel_sale)
        this.superSaleBanner = findViewById<RelativeLayout?>(R.id.super_sale)
        superSaleBanner!!.setOnClickListener(this)
        this.hoursText = findViewById<TextView?>(R.id.tv_hours)
        this.minutesText = findViewById<TextView?>(R.id.tv_minute)
        this.secondsText = findViewById<TextView?>(R.id.tv_second)

        this.scanButton = findViewById<View?>(R.id.btn_scan)
        scanButton!!.setOnClickListener(this)

        this.firstTabText = findViewById<TextView?>(R.id.manage_text)
        this.secondTabText = findViewById<TextView?>(R.id.file_text)
        this.firstTabIcon = findViewById<ImageView?>(R.id.iv_manage)
        this.secondTabIcon = findViewById<ImageView?>(R.id.iv_recentfile)
        this.firstTab = findViewById<LinearLayout?>(R.id.manage_layout)
        firstTab!!.setOnClickListener(this)
        this.secondTab = findViewById<LinearLayout?>(R.id.recentfile_layout)
        secondTab!!.setOnClickListener(this)

        this.settingsButton = findViewById<ImageView?>(R.id.iv_setting)
        settingsButton!!.setOnClickListener(this)
        this.searchButton = findViewById<ImageView?>(R.id.iv_search)
        searchButton!!.setOnClickListener(this)
        this.addFragments()

        // Starts on the Manage tab, matching the icon and colour state that onClick sets for
        // manage_layout; this transaction is committed after the add transaction, so the fragments
        // are already present.
        this.switchFragment(FragmentManage.orCreateInstance, FragmentMyFiles.getOrCreateInstance())


        billingClient = BillingClient.newBuilder(this@SCAN23MainActivityPROSC)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        // The connection is asynchronous; the product query only runs inside
        // onBillingSetupFinished, after the client reports back.
        billingClient!!
            .startConnection(object : BillingClientStateListener {
                // The subscription details query runs whatever response code the setup returned.
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    val queryProductDetailsParams =
                        QueryProductDetailsParams.newBuilder()
                            .setProductList(
                                listOf( // Product 1
                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("")
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build()
                                )
                            )
                            .build()
                    billingClient!!.queryProductDetailsAsync(
                        queryProductDetailsParams
                    ) { billingResult: BillingResult, productDetailsList: MutableList<ProductDetails> -> }
                }

                override fun onBillingServiceDisconnected() {
                }
            })
        showAd()
        this@SCAN23MainActivityPROSC.ratePreferences =
            this.getSharedPreferences("SHARE_DIALOG_RATE", MODE_PRIVATE)


        // Acts on the launch action only after the views are bound: scan goes through the camera
        // check, open-PDF lists files filtered to PDF, and scan-math goes through the camera check
        // in math mode.
        if (pendingAction == IntentExtras.ACTION_SCAN) {
            checkCameraPermission(false)

        } else if (pendingAction == IntentExtras.ACTION_OPEN_PDF) {
            val resultIntent = Intent(this, SCAN23FilesActivityPROSC::class.java)
            resultIntent.putExtra("type_files", DocumentSort.FileType.PDF_FILE)
            resultIntent.putExtra("name_file", "PDF")
            this.startActivity(resultIntent)
        } else if (pendingAction == IntentExtras.ACTION_SCAN_MATH) {
            checkCameraPermission(true)

        }
    }

    /**
     * Request code 3 is matched in onRequestPermissionsResult, which then opens the math camera.
     */
    private fun requestCameraPermissionForMath() {
        requestPermissions(arrayOf(Manifest.permission.CAMERA), 3)
    }

    /**
     * Request code 1 is matched in onRequestPermissionsResult, which then opens the document
     * scanner.
     */
    private fun requestCameraPermission() {
        requestPermissions(arrayOf(Manifest.permission.CAMERA), 1)
    }

    /**
     * If the camera is already granted it launches the target at once. Otherwise it asks for
     * permission with a code chosen by mode, and the launch continues in
     * onRequestPermissionsResult.
     */
    private fun checkCameraPermission(isScanMath: Boolean) {
        val hasPermission =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        if (hasPermission) {
            if (!isScanMath) {
                openCameraScanner()
            } else {
                // The analysis type travels as its enum ordinal, so reordering
                // PhotoAnalysisParser.AnalysisType would change the value that CameraAiActivity
                // receives.
                val scanMathIntent = Intent(this, CameraAiActivity::class.java)
                scanMathIntent.putExtra(
                    CameraAiActivity.AI_TYPE_EXTRA,
                    PhotoAnalysisParser.AnalysisType.MATH_SCAN.ordinal
                )
                AdActivityLauncher.launch(this, scanMathIntent, false)
            }
        } else {
            if (!isScanMath) requestCameraPermission()
            else requestCameraPermissionForMath()
        }
    }


    /**
     * Premium users get the banner and close button hidden; the null check covers only that
     * branch, so checkSuperSaleRunning assumes initScreen already bound the banner.
     */
    private fun updateSaleBanner() {
        if (!AppPrefs.isPremium()) {
            this.checkSuperSaleRunning()
        } else if (this.superSaleBanner != null) {
            this.superSaleBanner!!.visibility = View.GONE
            this.closeSaleButton!!.visibility = View.GONE
        }
    }

    /**
     * Defaults matter on first run: a missing MILISLEFT gives 10800000 ms and a missing
     * TIME_RUNNING gives true, so the banner shows with a full countdown, which
     * updateCountdownText renders as 03:00:00.
     */
    private fun checkSuperSaleRunning() {
        val share = this.getSharedPreferences(SuperSaleConst.SHARE_PREFERENCES_NAME, MODE_PRIVATE)
        remainingTime = share.getLong(SuperSaleConst.MILISLEFT, 10800000L)
        timeRunning = share.getBoolean(SuperSaleConst.TIME_RUNNING, true)
        // A running countdown saved at exactly zero starts again at the full length instead of
        // finishing at once.
        if (this.timeRunning && remainingTime == 0L) remainingTime =
            10800000L
        updateCountdownText()
        if (this.timeRunning) {
            superSaleBanner!!.visibility = View.VISIBLE
            this.closeSaleButton!!.visibility = View.VISIBLE
            // A negative saved value is clamped to 0 and marked not running. resetTimer then
            // refills it to 10800000, and startTimer sets timeRunning back to true, so the
            // countdown restarts in full.
            if (remainingTime < 0) {
                remainingTime = 0
                timeRunning = false
                this.resetTimer()
            } else {
                this.startTimer()
            }
        } else {
            // nextInt(3) returns 0, 1 or 2, and only 1 restarts the countdown from the saved
            // remaining time, so a stopped sale comes back on about one launch in three.
            val random = Random()
            val randomNumber = random.nextInt(3)

            if (randomNumber == 1) {
                // The banner stays at its current visibility until the first tick, which shows it
                // because startTimer sets timeRunning to true right after start().
                startTimer()
            } else {
                this.superSaleBanner!!.visibility = View.GONE
                this.closeSaleButton!!.visibility = View.GONE
            }
        }
    }

    /**
     * On Android 11 (R) and later the runtime read/write request is replaced by the
     * all-files-access settings flow behind a dialog. Older versions request both permissions with
     * storagePermissionRequestCode, which onRequestPermissionsResult handles.
     */
    private fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            showPermissionDialog(this)
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf<String>(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                storagePermissionRequestCode
            )
        }

    }

    /**
     * Refills the countdown to 10800000 ms, shows 03:00:00 and starts ticking again.
     */
    private fun resetTimer() {
        remainingTime = 10800000L
        this.updateCountdownText()
        this.startTimer()
    }


    /**
     * The dialog cannot be cancelled, so the user must either open settings or close it, and
     * closing it finishes the activity because the screen cannot work without storage access.
     */
    private fun showPermissionDialog(activity: Activity) {
        val dialog = Dialog(activity)
        dialog.setCancelable(false)
        DocumentSort.applyDialogStyle(dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.pro_dialog_permission)


        val btnOpenSetting = dialog.findViewById<AppCompatButton>(R.id.btnOpenSetting)
        val lottieView = dialog.findViewById<LottieAnimationView>(R.id.lottieView)
        lottieView.playAnimation()

        val handler =
            Handler(Looper.getMainLooper())

        // Plays the animation a second time, two seconds after the dialog appears.
        handler.postDelayed({ lottieView.playAnimation() }, 2000)

        btnOpenSetting.setOnClickListener { view ->
            dialog.dismiss()
            // First tries the per-app all-files access page, addressed by a package: URI. If that
            // launch throws, it falls back to the general all-files access list. Both use request
            // code 2296, which onActivityResult checks.
            try {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                val uri = String.format(
                    "package:%s",
                    this@SCAN23MainActivityPROSC.applicationContext.packageName
                )
                intent.setData(uri.toUri())
                this@SCAN23MainActivityPROSC.startActivityForResult(intent, 2296)
            } catch (ex: Exception) {
                val intent = Intent()
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                this@SCAN23MainActivityPROSC.startActivityForResult(intent, 2296)
            }
        }
        val btnCancel = dialog.findViewById<ImageView>(R.id.imgCancel1)
        btnCancel.setOnClickListener { view ->
            dialog.dismiss()
            this@SCAN23MainActivityPROSC.finish()
        }
        dialog.show()
        // Turns the dialog into a bottom sheet: full width, height sized to its content, a
        // transparent background so the layout's own shape shows, and placed at the bottom with
        // the custom animation.
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }

    /**
     * Both fragments must be non-null and already added by addFragments. Transactions run in
     * commit order, so a switch committed after the add transaction finds them in the container.
     */
    private fun switchFragment(fragmentToShow: Fragment?, fragmentToHide: Fragment?) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.show(fragmentToShow!!)  // Hiển thị
        transaction.hide(fragmentToHide!!)  // Ẩn
        transaction.commit()
    }


    private fun openCameraScanner() {
        val intent = Intent(this, CameraScannerActivity::class.java)
        AdActivityLauncher.launch(this, intent, false)
    }

    /**
     * endTime records when the countdown will reach zero by the wall clock. The new CountDownTimer
     * runs from remainingTime in one-second steps and writes each tick back into remainingTime.
     */
    private fun startTimer() {
        this.endTime = System.currentTimeMillis() + remainingTime

        this.countDownTimer =
            object : CountDownTimer(remainingTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    remainingTime = millisUntilFinished
                    updateCountdownText()
                    // Hides the banner during the last second so it does not sit at 00:00:00.
                    if (millisUntilFinished < 1000) {
                        superSaleBanner!!.visibility = View.GONE
                        closeSaleButton!!.visibility = View.GONE
                    } else if (timeRunning) {
                        closeSaleButton!!.visibility = View.VISIBLE
                        superSaleBanner!!.visibility = View.VISIBLE
                    }
                }

                // When it finishes, it refills remainingTime and saves TIME_RUNNING as false, so
                // the next checkSuperSaleRunning takes the one-in-three restart path.
                override fun onFinish() {
                    remainingTime = 10800000L
                    timeRunning = false
                    getSharedPreferences(
                        SuperSaleConst.SHARE_PREFERENCES_NAME,
                        MODE_PRIVATE
                    ).edit()
                        .putBoolean(SuperSaleConst.TIME_RUNNING, timeRunning).apply()
                }
            }.start()
        // Set after start(). start() posts its first tick to the main looper, so the flag is
        // already true when onTick first runs.
        timeRunning = true
    }

    /**
     * Splits remainingTime into clock fields. For example, 3725000 ms is 3725 s, which gives 5
     * seconds, 62 minutes modulo 60 = 2 and 1 hour, so the fields show 01, 02 and 05. Hours wrap
     * modulo 24. The hoursText null check skips updates when initScreen has not bound the views
     * yet.
     */
    private fun updateCountdownText() {
        val seconds = (remainingTime / 1000).toInt() % 60
        val minutes = ((remainingTime / (1000 * 60)) % 60).toInt()
        val hours = ((remainingTime / (1000 * 60 * 60)) % 24).toInt()
        val timeFormatted =
            String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
        val hoursStr = String.format(Locale.getDefault(), "%02d", hours)
        val minutesStr = String.format(Locale.getDefault(), "%02d", minutes)
        val secondsStr = String.format(Locale.getDefault(), "%02d", seconds)
        if (this.hoursText != null) {
            hoursText!!.text = "" + hoursStr
            minutesText!!.text = "" + minutesStr
            secondsText!!.text = "" + secondsStr
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 2296 comes back from the all-files settings screen. The R check is needed because
        // Environment.isExternalStorageManager only exists from API 30. Without access the dialog
        // shows again, so the screen stays blocked until access is granted or the user closes it.
        if (requestCode == 2296 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                this.initScreen()
            } else {
                this.showPermissionDialog(this)
            }
        }
    }


    /**
     * super is not called, so Back never closes the activity by itself. Leaving goes through the
     * exit dialog, whose onExit callback runs prepareMessage with PushReceiver.
     */
    override fun onBackPressed() {
        ExitDialog.show(
            this,
            object : ExitDialog.Callback {
                override fun onExit() {
                    this@SCAN23MainActivityPROSC.prepareMessage(PushReceiver::class.java)
                }
            })
    }


    /**
     * Tab clicks swap the active icon and text colour and show one fragment while hiding the
     * other. Search opens with the ALL_FILE filter, scan goes through the camera check, and the
     * sale banner opens the premium screen. Unknown ids are ignored.
     */
    override fun onClick(v: View) {
        val id = v.getId()
        if (id == R.id.manage_layout) {
            this.firstTabIcon!!.setImageResource(R.drawable.ic_app_logo)
            this.firstTabText!!.setTextColor(resources.getColor(R.color.blue))
            this.secondTabIcon!!.setImageResource(R.drawable.ic_nav_description_disable)
            this.secondTabText!!.setTextColor(resources.getColor(sg.bigo.ads.R.color.black))
            switchFragment(FragmentManage.orCreateInstance, FragmentMyFiles.getOrCreateInstance())

        } else if (id == R.id.recentfile_layout) {
            this.firstTabIcon!!.setImageResource(R.drawable.toolbox_disable)
            this.firstTabText!!.setTextColor(resources.getColor(sg.bigo.ads.R.color.black))
            this.secondTabIcon!!.setImageResource(R.drawable.toolbox_enable)
            this.secondTabText!!.setTextColor(resources.getColor(R.color.blue))
            switchFragment(FragmentMyFiles.getOrCreateInstance(), FragmentManage.orCreateInstance)

        } else if (id == R.id.iv_search) {
            val resultIntent = Intent(this, SCAN23SearchFileActivityPROSC::class.java)
            resultIntent.putExtra("type_files", DocumentSort.FileType.ALL_FILE)

            AdActivityLauncher.launch(this, resultIntent, false)
        } else if (id == R.id.btn_scan) {
            this.checkCameraPermission(false)
        } else if (id == R.id.iv_setting) {
            val intent = Intent(this, SCAN23SettingsActivityPROSC::class.java)
            AdActivityLauncher.launch(this, intent, false)
        } else if (id == R.id.super_sale) {
            this.startActivity(
                Intent(
                    this@SCAN23MainActivityPROSC,
                    PremiumActivity::class.java
                )
            )
        }
    }


    /**
     * The content view must be set before initScreen looks up views, and pendingAction must be
     * read before initScreen, which acts on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this@SCAN23MainActivityPROSC.setContentView(R.layout.pro_activity_scm_main)
        val fragmentManager: FragmentManager = supportFragmentManager
        if (getIntent().getStringExtra(IntentExtras.EXTRA_ACTION) != null) {
            pendingAction = getIntent().getStringExtra(IntentExtras.EXTRA_ACTION)!!
        }
        // Without storage access initScreen is deferred, so superSaleBanner stays null and the
        // sale banner check below is skipped for this launch.
        if (StoragePermissionChecker.isGranted(this)) {
            this.initScreen()
        } else this.requestStoragePermission()

        if (this.superSaleBanner != null) {
            this.updateSaleBanner()
        }
        // The remove-app action is handled here, whether or not storage access has been granted
        // yet.
        if (!TextUtils.isEmpty(pendingAction)) {
            val intent: Intent
            if (pendingAction == IntentExtras.ACTION_REMOVE_APP) {
                intent = Intent(
                    this,
                    QuestionRemoveAppActivity::class.java
                )
                this@SCAN23MainActivityPROSC.startActivity(intent)
            }

        }
    }


    /**
     * Saves the countdown state and cancels the timer so that no tick touches the views after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()

        val share = this.getSharedPreferences(SuperSaleConst.SHARE_PREFERENCES_NAME, MODE_PRIVATE)
        val editor = share.edit()
        editor.putLong(SuperSaleConst.MILISLEFT, remainingTime)
        editor.putBoolean(SuperSaleConst.TIME_RUNNING, timeRunning)
        editor.putLong(SuperSaleConst.END_TIME, this.endTime)
        editor.apply()

        if (this.countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    /**
     * Each request code continues the flow that asked for it. Storage (1121) either initialises
     * the screen or shows a toast and finishes. Code 3 opens the math camera and code 1 opens the
     * scanner. An empty grantResults, as when a request is interrupted, is treated as a denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            storagePermissionRequestCode -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initScreen()
            } else {
                hideAd()
                Toast.makeText(
                    this@SCAN23MainActivityPROSC,
                    R.string.permission_storage_msg_denied,
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }

            2 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val scanIntent = Intent(
                    this@SCAN23MainActivityPROSC,
                    CameraAiActivity::class.java
                )
                AdActivityLauncher.launch(this, scanIntent, false)
            } else {
                hideAd()

                Toast.makeText(
                    this@SCAN23MainActivityPROSC,
                    R.string.permission_storage_msg_denied,
                    Toast.LENGTH_SHORT
                ).show()
                this@SCAN23MainActivityPROSC.finish()
            }

            3 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val mathIntent = Intent(
                    this@SCAN23MainActivityPROSC,
                    CameraAiActivity::class.java
                )
                mathIntent.putExtra(
                    CameraAiActivity.AI_TYPE_EXTRA,
                    PhotoAnalysisParser.AnalysisType.MATH_SCAN.ordinal
                )
                AdActivityLauncher.launch(this, mathIntent, false)
            } else {
                hideAd()

                Toast.makeText(
                    this@SCAN23MainActivityPROSC,
                    R.string.permission_camera_msg_denied,
                    Toast.LENGTH_SHORT
                ).show()
            }

            // A camera denial only shows a toast, unlike a storage denial, so the user stays on
            // the main screen.
            1 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this@SCAN23MainActivityPROSC.openCameraScanner()
            } else {
                hideAd()
                Toast.makeText(
                    this@SCAN23MainActivityPROSC,
                    R.string.permission_camera_msg_denied,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        this.cancelNotification(PushReceiver::class.java)
    }

    /**
     * Saves only remainingTime on every stop, so the next launch resumes from the current second.
     * TIME_RUNNING is written only in onDestroy and onFinish.
     */
    override fun onStop() {
        super.onStop()
        this.prepareMessage(PushReceiver::class.java)
        val share = this.getSharedPreferences(SuperSaleConst.SHARE_PREFERENCES_NAME, MODE_PRIVATE)
        share.edit().putLong(SuperSaleConst.MILISLEFT, remainingTime).apply()
    }


    companion object {
        /**
         * Read both when requesting and when dispatching results, so the two always match; it must
         * stay distinct from camera codes 1, 2 and 3.
         */
        var storagePermissionRequestCode = 1121
    }
}
