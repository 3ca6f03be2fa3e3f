/*
 * Asks the user to confirm an uninstall. Both answers log the same analytics event name with a
 * different one-key parameter and then close the screen. Only the still-uninstall choice first
 * opens RemoveAppActivity, while the back icon closes without logging anything.
 */
package com.calnolio.tool.witget.libremoveapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calnolio.tool.witget.libremoveapp.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rallavo.libbase.base.BaseActivity;

import common.IntentExtras;

public class QuestionRemoveAppActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_remove_app);
        bindClickListeners();
    }

    private void bindClickListeners() {
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.btn_dont_uninstall).setOnClickListener(this);
        findViewById(R.id.btn_still_uninstall).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.btn_still_uninstall) {
            // The parameter key equals its value, so the event records only which button was
            // pressed.
            Bundle paramsStillUninstall = new Bundle();
            paramsStillUninstall.putString("still_uninstall",
                    "still_uninstall");
            FirebaseAnalytics.getInstance(this).logEvent(IntentExtras.EVENT_NAME,
                    paramsStillUninstall);
            startActivity(new Intent(this, RemoveAppActivity.class));
            // Finishing after starting the next screen removes this one from the back stack, so
            // backing out of the reasons list skips the question.
            finish();
        } else if (id == R.id.btn_dont_uninstall) {
            Bundle paramsDontUninstall = new Bundle();
            paramsDontUninstall.putString("dont_uninstall",
                    "dont_uninstall");
            FirebaseAnalytics.getInstance(this).logEvent(IntentExtras.EVENT_NAME,
                    paramsDontUninstall);
            finish();
        }
    }


}
