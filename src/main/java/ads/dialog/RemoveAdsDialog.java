/*
 * Shows a title-less dialog built from dialog_remove_ads that back presses and outside touches
 * cannot cancel; within this class, only a click on iv_close dismisses it.
 */
package ads.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.rallavo.libbase.R;

public class RemoveAdsDialog extends Dialog implements View.OnClickListener {

    public RemoveAdsDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_remove_ads);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

}
