/*
 * Keeps at most one pending task/cancellation pair in a static AtomicReference and completes it
 * when a scan outcome arrives. A non-null result sets the task's value, status 201 cancels through
 * the CancellationTokenSource, and any other status fails the task with a ScanException.
 */
package barcode.scan;

import android.util.Pair;

import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import barcode.error.ScanException;
import barcode.outcome.ScanOutcome;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ScanResultHolder implements OptionalModuleApi {

    public static final AtomicReference pendingResult = new AtomicReference();
    public static final Object lock = new Object();

    public static void deliverResult(ScanOutcome result, int status) {
        // getAndSet(null) removes the pair atomically, so a second delivery for the same scan
        // finds null and returns without touching the task.
        Pair<TaskCompletionSource, CancellationTokenSource> pair = (Pair) pendingResult.getAndSet(null);
        if (pair == null) return;
        if (result != null) {
            pair.first.setResult(result);
        } else if (status == 201) {
            pair.second.cancel();
        } else {
            pair.first.setException(new ScanException("Failed to scan code.", status));
        }
    }
}
