/*
 * ConnectivityMonitor extends it, so a monitor is started, stopped and destroyed through these
 * three calls.
 */
package app.connectivity;

/**
 * Receives the start, stop and destruction of a screen.
 */
public interface LifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();
}
