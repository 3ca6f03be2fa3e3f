/*
 * Adds showDialog, which only forwards to DialogFragment.show with the same manager and tag.
 * Subclasses can show through one shared entry point.
 */
package com.rallavo.libbase.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Base of the app's dialogs. */
public class BaseDialogFragment extends DialogFragment {

    public void showDialog(@NonNull FragmentManager manager, @Nullable String tag) {
        show(manager, tag);
    }
}
