/*
 * Saves or shares the invoice image in three steps. onPreExecute shows the loading card, hides the
 * add controls and fills blank fields with "N/A". doInBackground draws the form into a bitmap and
 * writes a PNG through ScanHelper, to the cache when sharing or to the gallery otherwise, and
 * returns its path. onPostExecute hides the loading card, then either shares or registers the
 * file, or shows an error toast when the path is empty. Last, it restores the editing UI.
 */
package com.selmebex.creater.free.ui;

import static com.selmebex.creater.free.ui.DialogFragmentInvoice.getAdapter;
import static com.selmebex.creater.free.ui.DialogFragmentInvoice.getEdtAddress;
import static com.selmebex.creater.free.ui.DialogFragmentInvoice.getEdtCategory;
import static com.selmebex.creater.free.ui.DialogFragmentInvoice.getEdtName;
import static com.selmebex.creater.free.ui.DialogFragmentInvoice.getEdtPhone;
import static com.selmebex.creater.free.ui.DialogFragmentInvoice.getItems;
import static com.selmebex.creater.free.ui.DialogFragmentInvoice.getLoadingView;
import static com.selmebex.creater.free.ui.DialogFragmentInvoice.getMoreItemLayout;
import static com.selmebex.creater.free.ui.DialogFragmentInvoice.getScreenView;
import static com.selmebex.creater.free.ui.DialogFragmentInvoice.getTvAddItem;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.selmebex.creater.free.R;

import app.scan.ScanHelper;

import java.io.File;
import java.io.IOException;
import java.util.Date;

/**
 * Keeps the runnable to reach both the fragment and the share flag that chooses the output path.
 */
public class SaveImageTask extends AsyncTask<Void, Void, String> {
    public final ShareImageRunnable runnable;

    public SaveImageTask(ShareImageRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        getLoadingView(runnable.invoice).setVisibility(View.VISIBLE);
        // Same visibility rule as the print path: an empty list hides the whole item area, and
        // otherwise only the add button becomes INVISIBLE.
        if (getItems(runnable.invoice).isEmpty()) {
            getMoreItemLayout(runnable.invoice).setVisibility(View.GONE);
        } else {
            getTvAddItem(runnable.invoice).setVisibility(View.INVISIBLE);
        }

        if (getEdtName(runnable.invoice) != null && TextUtils.isEmpty(getEdtName(runnable.invoice).getText())) {
            getEdtName(runnable.invoice).setText("N/A");
        }
        if (getEdtAddress(runnable.invoice) != null && TextUtils.isEmpty(getEdtAddress(runnable.invoice).getText())) {
            getEdtAddress(runnable.invoice).setText("N/A");
        }
        if (getEdtPhone(runnable.invoice) != null && TextUtils.isEmpty(getEdtPhone(runnable.invoice).getText())) {
            getEdtPhone(runnable.invoice).setText("N/A");
        }
        if (getEdtCategory(runnable.invoice) != null && TextUtils.isEmpty(getEdtCategory(runnable.invoice).getText())) {
            getEdtCategory(runnable.invoice).setText("N/A");
        }
    }

    @Override
    protected String doInBackground(Void... voids) {
        Bitmap bitmap = DialogFragmentInvoice.captureView(getScreenView(runnable.invoice));
        // An empty path signals failure to onPostExecute. It stays empty when the cache write
        // throws IOException.
        String filePath = "";
        if (runnable.share) {
            File file = null;
            try {
                // Prefixing the current epoch milliseconds keeps each share's file name distinct.
                file = ScanHelper.saveBitmapToCache(runnable.invoice.requireContext(), bitmap, new Date().getTime() + "_share_image.png");
                filePath = file.getAbsolutePath().trim();
            } catch (IOException e) {

            }
        } else {
            // The path is returned as given. TextUtils.isEmpty in onPostExecute treats null and
            // empty the same way, so both count as failure.
            filePath = ScanHelper.saveBitmapToGallery(runnable.invoice.getContext(), bitmap);
        }
        return filePath;
    }

    @Override
    protected void onPostExecute(String filePath) {
        super.onPostExecute(filePath);
        getLoadingView(runnable.invoice).setVisibility(View.GONE);

        // Failure shows a toast whose message depends on whether the user asked to share or to
        // save.
        if (TextUtils.isEmpty(filePath)) {
            if (runnable.share) {
                Toast.makeText(runnable.invoice.getContext(), runnable.invoice.requireContext().getResources().getString(R.string.error_share_file), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(runnable.invoice.getContext(), runnable.invoice.requireContext().getResources().getString(R.string.save_image_fail), Toast.LENGTH_SHORT).show();
            }
        } else {
            if (runnable.share) {
                File output = new File(filePath);
                ScanHelper.shareImage(runnable.invoice.getContext(), output);
            } else {
                ScanHelper.scanMediaFile(runnable.invoice.getContext(), filePath);
            }
        }

        // Restored whatever the outcome, but any "N/A" text written in onPreExecute stays in the
        // fields.
        getAdapter(runnable.invoice).setCaptureMode(false);
        getMoreItemLayout(runnable.invoice).setVisibility(View.VISIBLE);
        getTvAddItem(runnable.invoice).setVisibility(View.VISIBLE);
    }
}
