/*
 * Displays one of two bundled HTML pages, the privacy policy or the terms of service, in a WebView
 * with a matching title. The page is chosen from the "LOAD_WEB_SERVICE" intent extra when
 * initViews runs from onCreate. The back button finishes the activity, and onDestroy releases the
 * WebView.
 */
package com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.rallavo.libbase.base.BaseActivity
import com.wxiwei.office.officereader.R

class SCAN23WebViewTermOfServiceActivityPROSC : BaseActivity(), View.OnClickListener {

    private lateinit var titleView: TextView
    private lateinit var webView: WebView

    private fun initViews() {
        webView = findViewById(R.id.webview_web)

        val backButton = findViewById<View>(R.id.btn_back_web)
        backButton.setOnClickListener(this)

        titleView = findViewById(R.id.txt_title)

        loadContent()
    }

    /**
     * Only the two asset URLs are recognised; any other value, including a missing extra, matches
     * neither branch and leaves the title and page unchanged.
     */
    fun loadContent() {
        try {
            val url = intent.getStringExtra("LOAD_WEB_SERVICE")
            if (url == "file:///android_asset/pol.html") {
                titleView.setText(R.string.policy)
                webView.loadUrl("file:///android_asset/pol.html")
                webView.loadUrl(url)
            } else if (url == "file:///android_asset/tos.html") {
                titleView.setText(R.string.tos_t_tos)
                webView.loadUrl("file:///android_asset/tos.html")
                webView.loadUrl(url)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_back_web) {
            finish()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ads_activity_webview)
        initViews()
    }

    /**
     * webView is assigned during onCreate, so destroy() here releases it once the activity ends.
     */
    public override fun onDestroy() {
        super.onDestroy()
        webView.destroy()
    }

    companion object
}
