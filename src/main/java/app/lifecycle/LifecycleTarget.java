/*
 * Same three callbacks as LifecycleListener, but a separate, unrelated type.
 */
package app.lifecycle;

/**
 * Told of the start, stop and destruction of the screen it belongs to.
 */
public interface LifecycleTarget {
    void onStart();

    void onStop();

    void onDestroy();
}
