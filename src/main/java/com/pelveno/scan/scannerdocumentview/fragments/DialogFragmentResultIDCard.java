/*
 * Result dialog for an ID card or passport scan: it shows the bitmap under a title picked from the
 * scan mode and offers save to gallery, share, accept and back. Saving and sharing each start an
 * AsyncTask that shows progressBar and does the ScanHelper work off the main thread. Each task
 * then reports through a toast or the share flow. Accepting hands the bitmap to OnSaveListener and
 * closes, and the dialog closes right away if it has no bitmap.
 */
package com.pelveno.scan.scannerdocumentview.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelveno.scan.scannerdocumentview.R;

import app.scan.ScanHelper;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class DialogFragmentResultIDCard extends DialogFragment implements View.OnClickListener {
    public Bitmap bitmap = null;
    public ImageView idCardImage;
    public View rootView;
    public ProgressBar progressBar;
    /**
     * Defaults to ID_CART; a mode other than ID_CART or PASSPORT leaves the title as the layout
     * sets it.
     */
    public ScanHelper.ScanMode cardType = ScanHelper.ScanMode.ID_CART;
    public TextView titleView;
    public OnSaveListener saveCallback;

    /** Used when the system recreates the dialog; with no bitmap it closes instead of showing. */
    public DialogFragmentResultIDCard() {
    }

    public DialogFragmentResultIDCard(Bitmap bitmap, ScanHelper.ScanMode cardType, OnSaveListener saveCallback) {
        this.bitmap = bitmap;
        this.cardType = cardType;
        this.saveCallback = saveCallback;
    }

    private void setupViews(){
        progressBar = rootView.findViewById(R.id.loading);
        progressBar.setVisibility(View.GONE);
        titleView = rootView.findViewById(R.id.tv_title);
        if (cardType == ScanHelper.ScanMode.ID_CART){
            titleView.setText(getResources().getString(R.string.id_card));
        } else if (cardType == ScanHelper.ScanMode.PASSPORT){
            titleView.setText(getResources().getString(R.string.passport));
        }
        idCardImage = rootView.findViewById(R.id.img_result_id_card);
        idCardImage.setImageBitmap(bitmap);
        rootView.findViewById(R.id.img_back).setOnClickListener(this);
        rootView.findViewById(R.id.btn_save).setOnClickListener(this);
        rootView.findViewById(R.id.btn_save_image).setOnClickListener(this);
        rootView.findViewById(R.id.btn_share_image).setOnClickListener(this);
    }
    public final void saveImageToGallery(){
        new AsyncTask<Void, Void, String>() {
            private Context appContext;

            protected void onPreExecute() {
                super.onPreExecute();
                // The application context is captured on the main thread so onPostExecute can show
                // toasts even if the fragment has detached by then; requireContext throws if it is
                // not attached when the task starts.
                appContext = requireContext().getApplicationContext();
                progressBar.setVisibility(View.VISIBLE);
            }

            protected String doInBackground(Void... voids) {
                return ScanHelper.saveBitmapToGallery(getContext(), bitmap);
            }

            protected void onPostExecute(String path) {
                super.onPostExecute(path);
                progressBar.setVisibility(View.GONE);
                // A null or empty path means the save failed; only a real path is passed to
                // ScanHelper.scanMediaFile before the success toast.
                if (TextUtils.isEmpty(path)) {
                    Toast.makeText(appContext, appContext.getResources().getString(R.string.save_image_fail), Toast.LENGTH_SHORT).show();
                    return;
                }
                ScanHelper.scanMediaFile(appContext, path);
                Toast.makeText(appContext, appContext.getResources().getString(R.string.save_image_finish), Toast.LENGTH_SHORT).show();
            }
        }.execute(new Void[0]);
    }
    public final void shareImage(){
        new AsyncTask<Void, Void, File>() {
            private Context context;

            protected void onPreExecute() {
                super.onPreExecute();
                // Captured before the background work so doInBackground and onPostExecute use the
                // same context; unlike the save task, this is the fragment's own context.
                context = requireContext();
                progressBar.setVisibility(View.VISIBLE);
            }

            protected File doInBackground(Void... voids) {
                File file = null;
                try {
                    // The name is a millisecond timestamp plus "_save_image.png", so shares made
                    // at different moments get different cache files.
                    return ScanHelper.saveBitmapToCache(context, bitmap, new Date().getTime() + "_save_image.png");
                } catch (IOException e) {
                    // The failure toast is shown from onPostExecute on the main thread.
                    return file;
                }
            }

            protected void onPostExecute(File file) {
                super.onPostExecute(file);
                progressBar.setVisibility(View.GONE);
                // A null file, from the IOException path, shows the share_file_fail toast;
                // otherwise ScanHelper.shareImage receives the cached file.
                if (file == null) {
                    Toast.makeText(context, context.getResources().getString(R.string.share_file_fail), Toast.LENGTH_SHORT).show();
                } else {
                    ScanHelper.shareImage(context, file);
                }
            }
        }.execute(new Void[0]);
    }
    @Override
    public void onClick(View view) {
        // Two separate checks run per click, but the ids differ, so each click matches at most one
        // branch.
        if (view.getId() == R.id.btn_save_image){
            saveImageToGallery();
        } else if (view.getId() == R.id.btn_share_image){
            shareImage();
        }
        if (view.getId() == R.id.btn_save) {
            // With no callback the save button does nothing and the dialog stays open.
            if (saveCallback != null) {
                saveCallback.onSave(bitmap);
                dismiss();
            }
        } else if (view.getId() == R.id.img_back) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // dismissAllowingStateLoss is used because this can run during state restoration;
        // returning null means no view is created.
        if (bitmap == null) {
            dismissAllowingStateLoss();
            return null;
        }
        // The view is inflated once and reused, while setupViews reapplies the title, image and
        // listeners each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_result_idcard, container, false);
        }
        setupViews();
        return rootView;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Uses commitAllowingStateLoss, so showing after the host's state is saved does not throw.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    public interface OnSaveListener {
        /**
         * Receives the same bitmap object the dialog displays.
         */
        void onSave(Bitmap mainBitmap);
    }
}
