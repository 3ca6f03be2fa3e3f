/*
 * Wraps a ConnectivityManager source in a memoizing provider built on double-checked locking. The
 * lookup runs on the first get, and later calls return the kept instance.
 */
package app.util;

import android.net.ConnectivityManager;

public final class Suppliers {
    private Suppliers() {
    }

    public interface ConnectivityManagerProvider {
        ConnectivityManager get();
    }

    /** Asks the given provider once, on first use, and keeps its answer. */
    public static ConnectivityManagerProvider memoize(final ConnectivityManagerProvider provider) {
        return new ConnectivityManagerProvider() {
            // volatile, so a thread that sees a non-null value also sees the object as the setting
            // thread published it.
            private volatile ConnectivityManager value;

            @Override
            public ConnectivityManager get() {
                // Checked again inside the lock, so two threads racing on first use call
                // provider.get once. A null answer is not kept, and the provider is asked again
                // next time.
                if (value == null) {
                    synchronized (this) {
                        if (value == null) {
                            value = provider.get();
                        }
                    }
                }
                return value;
            }
        };
    }
}
