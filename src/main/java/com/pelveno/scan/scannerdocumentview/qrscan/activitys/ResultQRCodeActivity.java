/*
 * Shows a QR text passed in the "RESULT_QR_CODE" intent extra and lets the user share it, copy it
 * or close the screen. onCreate inflates the layout, then initViews fills resultView and routes
 * three click targets to onClick, which picks an action by view id. Share and copy both read the
 * text back from resultView, trimmed, so they act on what is on screen rather than on qrResult.
 * Sharing opens a chooser through startActivityLogged.
 */
package com.pelveno.scan.scannerdocumentview.qrscan.activitys;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelveno.scan.scannerdocumentview.R;
import com.safedk.android.utils.Logger;

public class ResultQRCodeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Starts empty, but initViews overwrites it with the extra, which is null when the extra is
     * absent.
     */
    public String qrResult = "";
    public TextView resultView;

    private void initViews() {
        qrResult = getIntent().getStringExtra("RESULT_QR_CODE");
        this.resultView = findViewById(R.id.tv_result_qr);
        // When the extra is missing the view keeps its layout text, and share and copy then act on
        // that text.
        if (qrResult != null) {
            resultView.setText(qrResult);
        }
        findViewById(R.id.ll_share).setOnClickListener(this);
        findViewById(R.id.ll_copy).setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
    }

    public final void shareText(String text) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        //you can set here any subject for your message
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.share));
        //you can set here any your message you want to deliver
        intent.putExtra(android.content.Intent.EXTRA_TEXT, text);
        // Wrapping the intent in a chooser makes the system show the app picker each time instead
        // of a remembered default.
        startActivityLogged(this, Intent.createChooser(intent, getString(R.string.share)));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_share) {
            // Trimming turns "  abc \n" into "abc" before it is shared or copied.
            shareText(resultView.getText().toString().trim());
        } else if (v.getId() == R.id.ll_copy) {
            copyToClipboard(resultView.getText().toString().trim());
        } else if (v.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because findViewById finds nothing until then.
        setContentView(R.layout.activity_result_qrcode);
        initViews();
    }

    public final void copyToClipboard(String text) {
        // Any exception from the clipboard lookup or setPrimaryClip is caught and shown as the
        // copy_fail toast, so a failed copy does not close the screen.
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, getResources().getString(R.string.copy_success), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, getResources().getString(R.string.copy_fail), Toast.LENGTH_SHORT).show();
        }

    }

    // Logs the call, then starts the activity unless the intent is null
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
