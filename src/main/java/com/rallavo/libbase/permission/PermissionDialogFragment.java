/*
 * Shows the storage-permission explanation and turns both button taps into one exit path.
 * onCreateView wires the two buttons, and each one ends in finishDialog, which first dismisses the
 * dialog and then runs the callback given to the constructor.
 */
package com.rallavo.libbase.permission;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallavo.libbase.R;
import com.rallavo.libbase.base.BaseDialogFragment;

import permission.StoragePermissionChecker;

/**
 * Explains why the app reads the device's documents. Allow asks for storage access; both buttons
 * close the dialog and hand on to the callback, so the launch flow always goes on.
 */
public class PermissionDialogFragment extends BaseDialogFragment {
    private Runnable callback;

    /**
     * This is the no-argument form the framework uses to recreate the dialog; callback stays null,
     * so finishDialog then only dismisses.
     */
    public PermissionDialogFragment() {
    }

    public PermissionDialogFragment(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back and outside taps don't close the dialog, so one of the two buttons is the only way
        // on.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_permission_storage, container, false);
        view.findViewById(R.id.btn_allow_permission).setOnClickListener(v -> {
            StoragePermissionChecker.instance.checkPermission(requireActivity());
            // finishDialog follows directly after the permission call, so the callback runs on
            // Allow just as it does on Later.
            finishDialog();
        });
        view.findViewById(R.id.btn_later_permission).setOnClickListener(v -> finishDialog());
        return view;
    }

    private void finishDialog() {
        // Allowing state loss lets a tap that arrives after onSaveInstanceState still close the
        // dialog instead of throwing.
        dismissAllowingStateLoss();
        if (callback != null) callback.run();
    }
}
