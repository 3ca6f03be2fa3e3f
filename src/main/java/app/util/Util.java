/*
 * Static helpers for thread checks, main-thread posting and null-free collection copies; the class
 * cannot be instantiated.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Util {
    private static volatile Handler mainHandler;

    private Util() {
    }

    /** A copy to iterate over while the original may change; null entries are skipped. */
    public static <T> List<T> getSnapshot(Collection<T> other) {
        // Sized to the source but filled only with non-null items, so the copy may be shorter;
        // later changes to the source do not reach it.
        List<T> result = new ArrayList<>(other.size());
        for (T item : other) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    public static void assertMainThread() {
        // Compares the current thread's Looper with the main one; a thread with no Looper has null
        // and fails the check too.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    public static void postOnUiThread(Runnable runnable) {
        // The main-thread Handler is made on first use. post always queues the runnable, so it
        // runs later even when called from the main thread.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }
}
