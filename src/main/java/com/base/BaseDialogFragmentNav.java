/*
 * DialogFragment base whose onStart calls the applyWindowStyle hook after the framework's own
 * start, when the dialog and its window exist; showDialog just forwards to show.
 */
package com.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Base of the full-page dialogs; each styles its own window in applyWindowStyle. */
public class BaseDialogFragmentNav extends DialogFragment {

    /** Called when the dialog starts, once its window exists. */
    public void applyWindowStyle() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Comes after super.onStart, so a subclass styles a window that has already been shown.
        applyWindowStyle();
    }

    public void showDialog(@NonNull FragmentManager manager, @Nullable String tag) {
        show(manager, tag);
    }
}
