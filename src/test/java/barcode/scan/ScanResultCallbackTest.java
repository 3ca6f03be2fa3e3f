/*
 * Tests ScanResultCallback, which takes the task and cancellation source parked in
 * ScanResultHolder.pendingResult and settles them from the scanner activity's result. A serialized
 * barcode completes the task, a cancel with an error code requests cancellation, and a cancel
 * without data fails the task. Every outcome must also finish the delegate activity.
 */
package barcode.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.util.Pair;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.internal.mlkit_code_scanner.zzoz;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.codescanner.internal.GmsBarcodeScanningDelegateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import barcode.error.ScanException;
import barcode.outcome.ScanOutcome;

@RunWith(RobolectricTestRunner.class)
public class ScanResultCallbackTest {
    private final TaskCompletionSource<ScanOutcome> task = new TaskCompletionSource<>();
    private final CancellationTokenSource cancel = new CancellationTokenSource();
    private GmsBarcodeScanningDelegateActivity activity;

    @Before
    @SuppressWarnings("unchecked")
    public void startScan() {
        // The pending pair must be in place before any callback runs; the activity is only created
        // with get(), not set up, since the callback needs just an instance to finish.
        ScanResultHolder.pendingResult.set(Pair.create(task, cancel));
        activity = Robolectric.buildActivity(GmsBarcodeScanningDelegateActivity.class).get();
    }

    private void finishWith(int resultCode, Intent data) {
        new ScanResultCallback(activity).onActivityResult(new ActivityResult(resultCode, data));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aScannedCodeCompletesTheScan() {
        zzoz raw = new zzoz(256, "https://example.org", "https://example.org", new byte[] {1},
                new Point[] {new Point(1, 2)}, 8, null, null, null, null, null, null, null, null, null);
        // The barcode travels as SafeParcelable bytes under extra_barcode_result, and the callback
        // must parse them back so that the raw value matches the URL given here.
        Intent data = new Intent().putExtra("extra_barcode_result", SafeParcelableSerializer.serializeToBytes(raw));
        finishWith(Activity.RESULT_OK, data);
        BarcodeScanResult barcode = (BarcodeScanResult) task.getTask().getResult().barcode;
        assertEquals("https://example.org", barcode.rawResult.zzm());
    }

    @Test
    public void cancellingCancelsAndErrorsFail() {
        finishWith(Activity.RESULT_CANCELED, new Intent().putExtra("extra_error_code", 201));
        assertTrue(cancel.getToken().isCancellationRequested());
        assertFalse(task.getTask().isComplete());

        // The holder is armed again because a settled callback empties it, as the last assertion
        // shows; without this the second call would find no pending task.
        ScanResultHolder.pendingResult.set(Pair.create(task, cancel));
        finishWith(Activity.RESULT_CANCELED, null);
        ScanException error = (ScanException) task.getTask().getException();
        assertEquals(13, error.getCode());
        assertSame(null, ScanResultHolder.pendingResult.get());
    }
}
