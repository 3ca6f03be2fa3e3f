/*
 * Adds no method of its own. A monitor gets onStart, onStop and onDestroy, and reports changes
 * through the nested listener's boolean.
 */
package app.connectivity;

/**
 * Follows the network connection while its screen is started.
 */
public interface ConnectivityMonitor extends LifecycleListener {

    interface ConnectivityListener {
        void onConnectionChanged(boolean connected);
    }
}
