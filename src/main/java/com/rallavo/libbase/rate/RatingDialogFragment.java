/*
 * Shows the rating prompt and reads the RatingBar only when Rate is tapped. Both buttons end in
 * finishDialog, which dismisses the dialog and then runs the constructor's callback. openStore is
 * the one side trip, and it is taken before the dialog closes.
 */
package com.rallavo.libbase.rate;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallavo.libbase.R;
import com.rallavo.libbase.base.BaseDialogFragment;

/**
 * Asks for a rating. Four or five stars open the store page of the app; both buttons close the
 * dialog and hand on to the callback, so the launch flow always goes on.
 */
public class RatingDialogFragment extends BaseDialogFragment {
    private Runnable callback;

    /**
     * This is the framework form; callback stays null, so closing the dialog then runs nothing.
     */
    public RatingDialogFragment() {
    }

    public RatingDialogFragment(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_rating_app, container, false);
        RatingBar ratingBar = view.findViewById(R.id.rating_bar);
        view.findViewById(R.id.btn_rate).setOnClickListener(v -> {
            // The threshold is inclusive: 4.0 and 5.0 open the store while 3.5 does not, and in
            // every case the dialog then closes.
            if (ratingBar.getRating() >= 4) openStore();
            finishDialog();
        });
        view.findViewById(R.id.btn_rate_later).setOnClickListener(v -> finishDialog());
        return view;
    }

    private void openStore() {
        try {
            // A market: URI needs an installed app that handles it, and the package name points
            // the link at this app's own page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().getPackageName())));
        } catch (ActivityNotFoundException e) {
            // When no app handles the link, the failure is only logged, and the click goes on to
            // finishDialog.
            e.printStackTrace();
        }
    }

    private void finishDialog() {
        // The dialog is dismissed first, so the callback runs with it already closing.
        dismissAllowingStateLoss();
        if (callback != null) callback.run();
    }
}
