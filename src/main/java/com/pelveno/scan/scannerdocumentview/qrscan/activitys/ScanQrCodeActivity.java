/*
 * Runs a camera scanner that decodes one code at a time, saves each result to scan history and
 * shows it in a result dialog. onCreate creates historyManager before setupListeners calls
 * setupScanner, because the decode callback writes to it. onResume starts the preview and onPause
 * releases the camera. In SINGLE mode scanning stops after a decode, and the preview starts again
 * when the result dialog is dismissed or the scanner view is tapped. flashOn mirrors the torch
 * state so the flash button knows which way to toggle.
 */
package com.pelveno.scan.scannerdocumentview.qrscan.activitys;


import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;
import com.budiyev.android.codescanner.ScanMode;
import com.google.zxing.Result;
import com.pelveno.scan.scannerdocumentview.R;
import com.pelveno.scan.scannerdocumentview.qrscan.fragments.FragmentHistoryScanQr;
import com.pelveno.scan.scannerdocumentview.qrscan.fragments.FragmentResultQrCode;
import com.rallavo.libbase.base.BaseActivity;


import model.ScanHistoryItem;

import history.HistoryManager;

public class ScanQrCodeActivity extends BaseActivity implements View.OnClickListener {
    public CodeScanner codeScanner;
    public CodeScannerView scannerView;
    /**
     * Records what was last asked of the scanner's flash, and decides what the next tap on
     * ll_flash asks for.
     */
    public boolean flashOn = false;
    public HistoryManager historyManager;

    private void setupListeners() {
        findViewById(R.id.img_history).setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.ll_flash).setOnClickListener(this);
        // Called last, once the toolbar clicks are wired, so the scanner is built only after the
        // layout is in place.
        setupScanner();
    }

    public final void setupScanner() {
        scannerView = findViewById(R.id.scanner_view);
        codeScanner = new CodeScanner(this, scannerView);
        codeScanner.setFormats(CodeScanner.ALL_FORMATS);
        codeScanner.setCamera(-1);
        codeScanner.setAutoFocusEnabled(true);
        // SINGLE mode stops decoding after one result, so something must call startPreview before
        // the next scan.
        codeScanner.setScanMode(ScanMode.SINGLE);

        // flashOn and the icon are seeded from codeScanner.isFlashEnabled(), so the first tap on ll_flash
        // toggles from that value rather than from off.
        if (codeScanner.isFlashEnabled()) {
            ((ImageView) findViewById(R.id.image_view_flash)).setImageResource(R.drawable.ic_flash_on);
            flashOn = true;
        } else {
            flashOn = false;
            ((ImageView) findViewById(R.id.image_view_flash)).setImageResource(R.drawable.ic_flash_off);
        }
        codeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(Result result) {
                // The switch to the UI thread is needed because the history write, the dialog and
                // the fragment manager are touched here, and showing a dialog fragment must happen
                // on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String scanResult = result.getText();
                        // Each decode is saved with the current time in milliseconds before the
                        // dialog opens, so a result is kept even if the user closes the dialog at
                        // once.
                        historyManager.addItem(new ScanHistoryItem(scanResult, System.currentTimeMillis()));
                        FragmentResultQrCode fragmentResultQrCode = new FragmentResultQrCode(scanResult, new FragmentResultQrCode.DismissCallback() {
                            @Override
                            public void onDismissed() {
                                // Closing the result dialog calls startPreview(), the same call made in
                                // onResume and on a tap on the scanner view.
                                codeScanner.startPreview();
                            }
                        });
                        fragmentResultQrCode.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentTheme);
                        // The history dialog shows its result dialog under this same tag.
                        fragmentResultQrCode.show(getSupportFragmentManager(), "result qr code");
                    }
                });
            }
        });
        // A tap restarts the preview, for example after SINGLE mode has stopped following a
        // decode.
        scannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                codeScanner.startPreview();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.ll_flash) {
            // flashOn and the icon change together with the setFlashEnabled call, keeping all three in step on
            // every tap.
            if (flashOn) {
                flashOn = false;
                ((ImageView) findViewById(R.id.image_view_flash)).setImageResource(R.drawable.ic_flash_off);
                codeScanner.setFlashEnabled(false);
            } else {
                ((ImageView) findViewById(R.id.image_view_flash)).setImageResource(R.drawable.ic_flash_on);
                flashOn = true;
                codeScanner.setFlashEnabled(true);
            }
        } else if (v.getId() == R.id.img_history) {
            // Hiển thị lịch sử quét
            FragmentHistoryScanQr fragmentHistoryScanQr = new FragmentHistoryScanQr();
            fragmentHistoryScanQr.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentTheme);
            fragmentHistoryScanQr.show(getSupportFragmentManager(), "history qr code");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr_code);
        // Must exist before the first decode, which calls addItem from the decode callback.
        historyManager = new HistoryManager(this);
        setupListeners();
    }

    @Override
    public void onPause() {
        // Runs before super.onPause(), mirroring onResume, which calls startPreview() after
        // super.onResume().
        codeScanner.releaseResources();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this one call starts the first preview as
        // well as resuming it after onPause.
        codeScanner.startPreview();
    }
}
