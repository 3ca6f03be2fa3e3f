/*
 * A dialog that shows one scanned text with buttons to open it as a link, share it, copy it or
 * close it. The text comes in through the constructor and is stored both in resultText and in the
 * "result_text" argument. onCreateView reads it back from the arguments, then initViews fills the
 * view and shows the open-link button only for text containing "http". onDismiss forwards to the
 * DismissCallback; the callback is not kept in the arguments, so a dialog rebuilt through the
 * no-argument constructor runs no callback on dismiss.
 */
package com.pelveno.scan.scannerdocumentview.qrscan.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.base.BaseDialogFragmentNav;
import com.pelveno.scan.scannerdocumentview.R;
import com.safedk.android.utils.Logger;

public class FragmentResultQrCode extends BaseDialogFragmentNav implements View.OnClickListener {
    public View rootView;
    public String resultText;
    public DismissCallback dismissCallback;
    public TextView resultTextView;

    /** For the fragment manager, which recreates dialogs through the no-argument constructor. */
    public FragmentResultQrCode() {
    }

    /**
     * callback may be null, and onDismiss checks for that before calling it. The text is also kept
     * in the arguments, for a dialog the system recreates.
     */
    public FragmentResultQrCode(String text, DismissCallback callback) {
        resultText = text;
        dismissCallback = callback;
        Bundle arguments = new Bundle();
        arguments.putString("result_text", text);
        setArguments(arguments);
    }

    public final void copyText() {
        // getContext is non-null only while the fragment is attached; this runs from a click while
        // the dialog is shown.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies resultText as it stands, untrimmed, unlike ResultQRCodeActivity, which trims
        // before copying.
        ClipData clip = ClipData.newPlainText("label", resultText);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(getContext(), "Text copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    public final void initViews() {
        rootView.findViewById(R.id.ll_open_url).setOnClickListener(this);
        rootView.findViewById(R.id.ll_share).setOnClickListener(this);
        rootView.findViewById(R.id.ll_copy).setOnClickListener(this);
        rootView.findViewById(R.id.img_back_result).setOnClickListener(this);
        resultTextView = rootView.findViewById(R.id.tv_result);
        resultTextView.setText(resultText);
        if (resultText.contains("http")) {
            rootView.findViewById(R.id.ll_open_url).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.ll_open_url).setVisibility(View.GONE);
        }
    }

    public final void openUrl() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(resultText));
        // resolveActivity returns null when no installed app can view the URI, so the toast is
        // shown instead of starting an intent that nothing handles.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityLogged(this, intent);
        } else {
            Toast.makeText(getContext(), "No app can handle this action", Toast.LENGTH_SHORT).show();
        }
    }

    public final void shareText() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, resultText);
        // The chooser makes the system show the app picker on every share.
        startActivityLogged(this, Intent.createChooser(shareIntent, "Share text via"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back_result) {
            dismiss();
        } else if (v.getId() == R.id.ll_open_url) {
            openUrl();
        } else if (v.getId() == R.id.ll_share) {
            shareText();
        } else if (v.getId() == R.id.ll_copy) {
            copyText();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_result_qr_code, container, false);
        // Reads the arguments rather than trusting the field, so a dialog rebuilt through the
        // no-argument constructor still has its text before initViews uses it.
        resultText = requireArguments().getString("result_text");
        initViews();
        return rootView;
    }

    public interface DismissCallback {
        void onDismissed();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The dismissal is finished first; the scanner screen's callback then restarts its camera
        // preview.
        super.onDismiss(dialog);
        if (dismissCallback!= null){
            dismissCallback.onDismissed();
        }
    }

    // Logs the call, then starts the activity unless the intent is null
    public static void startActivityLogged(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
