/*
 * Shows the cannot-restore toast when PurchaseHistoryCallback posts it to the UI thread, but only
 * if the restore was started with showFailureToast true.
 */
package com.rallavo.libbase.premium;

import android.widget.Toast;

import com.rallavo.libbase.R;

//display restore failed toast
public class RestoreFailedToastTask implements Runnable {
    /**
     * Reads the activity and the showFailureToast setting through the callback's listener.
     */
    private final PurchaseHistoryCallback callback;

    public RestoreFailedToastTask(PurchaseHistoryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.listener.showFailureToast) {
            Toast.makeText(callback.listener.activity, callback.listener.activity.getResources().getString(R.string.cannot_restore), Toast.LENGTH_SHORT).show();
        }
    }
}
