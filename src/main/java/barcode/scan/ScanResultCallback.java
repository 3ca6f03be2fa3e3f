/*
 * Handles the ActivityResult delivered to GmsBarcodeScanningDelegateActivity and turns it into
 * either a success or an error code for ScanResultHolder.deliverResult. On success it deserializes
 * the extra_barcode_result bytes with zzoz.CREATOR and wraps them as a BarcodeScanResult inside a
 * ScanOutcome. The delegate activity is finished after delivery on both branches.
 */
package barcode.scan;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.internal.mlkit_code_scanner.zzoz;
import com.google.mlkit.vision.codescanner.internal.GmsBarcodeScanningDelegateActivity;

import barcode.outcome.ScanOutcome;

public final class ScanResultCallback implements ActivityResultCallback {

    public final GmsBarcodeScanningDelegateActivity activity;


    public ScanResultCallback(GmsBarcodeScanningDelegateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        GmsBarcodeScanningDelegateActivity activity = this.activity;
        ActivityResult activityResult = (ActivityResult) result;
        Intent intent = activityResult.getData();
        // -1 is Activity.RESULT_OK. Any other code, a null intent or a missing barcode extra
        // counts as failure.
        if (activityResult.getResultCode() != -1
                || intent == null
                || !intent.hasExtra("extra_barcode_result")) {
            // 13 is the fallback when there is no intent or the intent lacks extra_error_code;
            // e.g. a result with null data delivers (null, 13).
            int errorCode = 13;
            if (intent != null) {
                errorCode = intent.getIntExtra("extra_error_code", 13);
            }
            ScanResultHolder.deliverResult(null, errorCode);
        } else {
            zzoz rawResult =
                    SafeParcelableSerializer.deserializeFromBytes(
                            Preconditions.checkNotNull(intent.getByteArrayExtra("extra_barcode_result")), zzoz.CREATOR);
            ScanResultHolder.deliverResult(new ScanOutcome(new BarcodeScanResult(rawResult)), 0);
        }
        activity.finish();
    }
}
