/*
 * Dialog that runs Mobile Vision text recognition on the bitmap given to its constructor and shows
 * the result, with buttons to copy it, share it or close. onCreateView inflates the layout once
 * into rootView and then calls initViews. initViews wires the buttons and runs recognition
 * synchronously on the main thread before the view is returned. Copy and share both read the
 * trimmed text of resultText, so they act on whatever is shown, including the no-text message.
 */
package com.pelveno.scan.scannerdocumentview.activitys;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.base.BaseDialogFragmentNav;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.pelveno.scan.scannerdocumentview.R;
import com.safedk.android.utils.Logger;

public class DialogFragmentResultText extends BaseDialogFragmentNav implements View.OnClickListener {
    public String logTag = "ExtractTextFromImageActivity";
    public ImageView backButton;
    public Bitmap sourceBitmap;
    public TextView resultText;
    public View rootView;
    public ImageView copyAllButton;
    public ImageView shareButton;

    /**
     * For the fragment manager, which recreates dialogs through the no-argument constructor. Such
     * an instance has no bitmap and closes instead of showing.
     */
    public DialogFragmentResultText() {
    }

    public DialogFragmentResultText(Bitmap sourceBitmap) {
        this.sourceBitmap = sourceBitmap;
    }

    private void initViews(){
        copyAllButton = rootView.findViewById(R.id.collapse_img_copy_all_text);
        copyAllButton.setOnClickListener(this);
        shareButton = rootView.findViewById(R.id.collapse_img_share_text);
        shareButton.setOnClickListener(this);
        resultText = rootView.findViewById(R.id.collapse_tv_result);
        // A new recognizer is built on every initViews call; if it is not operational, only a
        // toast appears and resultText keeps the text its layout gives it.
        TextRecognizer textRecognizer = new TextRecognizer.Builder(getContext()).build();
        backButton = rootView.findViewById(R.id.collapse_img_back_ocr);
        backButton.setOnClickListener(this);
        if (!textRecognizer.isOperational()) {
            Toast.makeText(getContext(), "Error", Toast.LENGTH_SHORT).show();
        } else {
            SparseArray<TextBlock> items = textRecognizer.detect(new Frame.Builder().setBitmap(sourceBitmap).build());
            StringBuilder sb = new StringBuilder();
            // Blocks are read in the SparseArray's index order, each followed by a newline; blocks
            // "Name" and "ID 42" give "Name\nID 42\n".
            for (int i = 0; i < items.size(); i++) {
                TextBlock myItem = items.valueAt(i);
                sb.append(myItem.getValue());
                sb.append("\n");
            }
            // Because the check trims, no blocks or only whitespace shows the collapse_error_ocr
            // message; the shown text keeps its trailing newline, which copy and share trim off.
            if (sb.toString().trim().equals("")) {
                resultText.setText(getResources().getString(R.string.collapse_error_ocr));
            } else {
                resultText.setText(sb.toString());
            }
        }
    }

    public final void shareText(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser's title is the shared text itself, and the activity starts through
        // startFragmentActivity, which skips a null intent.
        startFragmentActivity(this, Intent.createChooser(intent, text));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.collapse_img_copy_all_text) {
            // Any exception while reaching the clipboard service or setting the clip is caught and
            // reported with the error_copy toast.
            try {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("copy", resultText.getText().toString().trim());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), getResources().getString(R.string.copy_all_text), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(getContext(), getResources().getString(R.string.error_copy), Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.collapse_img_share_text) {
            shareText(resultText.getText().toString().trim());
        } else if (view.getId() == R.id.collapse_img_back_ocr) {
            dismiss();
        }
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // dismissAllowingStateLoss does not require the state to be unsaved, and returning null
        // means no view is created.
        if (sourceBitmap == null) {
            dismissAllowingStateLoss();
            return null;
        }
        // The cached rootView is reused if the view is created again, but initViews still runs
        // each time, so recognition and listener setup repeat.
        if (rootView == null){
            rootView = inflater.inflate(R.layout.fragment_result_text, container,false);
        }
        initViews();
        return rootView;
    }

    public static void startFragmentActivity(Fragment fragment, Intent intent) {
        // Writes a fixed debug line through Logger before starting the activity; nothing starts
        // when the intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            fragment.startActivity(intent);
        }
    }
}
