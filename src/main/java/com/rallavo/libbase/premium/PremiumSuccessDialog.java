/*
 * Shows the premium success screen, which back and outside touches cannot close; its continue
 * button dismisses the dialog and finishes the activity that opened it.
 */
package com.rallavo.libbase.premium;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.rallavo.libbase.R;

public class PremiumSuccessDialog extends Dialog implements View.OnClickListener {

    public Activity activity;

    public PremiumSuccessDialog(Activity activity, PremiumSuccessCallback callback) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_register_premium_success);

        // Both calls together leave the continue button as the only way to close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        View btnContinue = findViewById(R.id.btn_continue);
        btnContinue.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_continue) {
            dismiss();
            // Finishing the activity after dismiss returns the user from the screen that opened
            // the dialog.
            activity.finish();
        }
    }

    public interface PremiumSuccessCallback {

    }
}
