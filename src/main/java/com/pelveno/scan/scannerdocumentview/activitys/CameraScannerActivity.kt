/*
 * Shows the shared FragmentScanDocument instance in fl_scanner_container. It drops that instance
 * when the activity is destroyed.
 */
package com.pelveno.scan.scannerdocumentview.activitys

import android.os.Bundle
import com.pelveno.scan.scannerdocumentview.R
import com.pelveno.scan.scannerdocumentview.fragments.FragmentScanDocument
import com.rallavo.libbase.base.BaseActivity

/**
 * The document scanner screen: hosts the camera page FragmentScanDocument, whose crop and editor
 * dialogs open on this activity and finish it when the pages are saved.
 */
class CameraScannerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_scanner)
        // The page is added only on a first start. After recreation the fragment manager restores
        // it, and replacing again would put in a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_scanner_container, FragmentScanDocument.getInstance()!!)
                .commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The next scanner screen gets a fresh page, not this one's captures.
        FragmentScanDocument.setInstance(null)
    }
}
