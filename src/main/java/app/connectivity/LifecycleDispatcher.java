/*
 * Relays lifecycle events (start, stop, destroy) to a set of LifecycleTarget objects whose keys
 * are held weakly, so a target that nothing else references can be collected without being
 * removed. Each event loops over the result of Util.getSnapshot rather than over the live set.
 */
package app.connectivity;

import app.lifecycle.LifecycleTarget;
import app.util.Util;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final
class LifecycleDispatcher implements LifecycleListener {

    /**
     * Backed by a WeakHashMap, so it is not synchronized, adding the same target twice keeps one
     * entry, and an entry disappears once its target becomes otherwise unreachable.
     */
    public final
    Set< LifecycleTarget > lifecycleListeners = Collections.newSetFromMap( new WeakHashMap< LifecycleTarget, Boolean >() );

    public
    void clear() {
        lifecycleListeners.clear();
    }

    public
    List< LifecycleTarget > getListeners() {
        // Returns whatever Util.getSnapshot produces, not the live set, so callers cannot add to
        // or remove from the dispatcher through it.
        return Util.getSnapshot( lifecycleListeners );
    }

    /**
     * Add a new listener for lifecycle events.
     */
    public
    void addListener( LifecycleTarget listener ) {
        lifecycleListeners.add( listener );
    }

    /**
     * Remove an existing lifecycle listener.
     */
    public
    void removeListener( LifecycleTarget listener ) {
        lifecycleListeners.remove( listener );
    }

    @Override
    public
    void onDestroy() {
        for ( LifecycleTarget lifecycleListener : Util.getSnapshot( lifecycleListeners ) ) {
            lifecycleListener.onDestroy();
        }
    }

    @Override
    public
    void onStart() {
        for ( LifecycleTarget lifecycleListener : Util.getSnapshot( lifecycleListeners ) ) {
            lifecycleListener.onStart();
        }
    }

    @Override
    public
    void onStop() {
        for ( LifecycleTarget lifecycleListener : Util.getSnapshot( lifecycleListeners ) ) {
            lifecycleListener.onStop();
        }
    }
}
