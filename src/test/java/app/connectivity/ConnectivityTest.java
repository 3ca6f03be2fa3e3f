/*
 * Checks two helpers under Robolectric: that the network monitor registers a system network
 * callback only while it has listeners and reports only changes of state, and that the lifecycle
 * dispatcher forwards events to the targets currently added.
 */
package app.connectivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.lifecycle.LifecycleTarget;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {

    @Test
    public void listenersHearTheDefaultNetworkComeAndGo() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkMonitor monitor = NetworkMonitor.getInstance(context);
        List<Boolean> heard = new ArrayList<>();
        ConnectivityMonitor.ConnectivityListener listener = heard::add;

        monitor.addListener(listener);
        assertTrue(monitor.registered);
        // Adding the first listener registers exactly one network callback with the shadowed
        // ConnectivityManager.
        assertEquals(1, shadowOf(manager).getNetworkCallbacks().size());

        ConnectivityManager.NetworkCallback callback = shadowOf(manager).getNetworkCallbacks().iterator().next();
        callback.onLost(manager.getActiveNetwork());
        // The second loss repeats the state already reported, so it must not reach the listener.
        callback.onLost(manager.getActiveNetwork());
        callback.onAvailable(manager.getActiveNetwork());
        // Idling the main looper runs anything the monitor posted there before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false, true), heard); // only changes are told

        monitor.removeListener(listener);
        // Removing the last listener unregisters the callback again.
        assertFalse(monitor.registered);
        assertTrue(shadowOf(manager).getNetworkCallbacks().isEmpty());
    }

    @Test
    public void dispatcherFansEventsOutToItsTargets() {
        List<String> events = new ArrayList<>();
        LifecycleDispatcher dispatcher = new LifecycleDispatcher();
        LifecycleTarget first = target("a", events);
        LifecycleTarget second = target("b", events);
        dispatcher.addListener(first);
        dispatcher.addListener(second);
        dispatcher.onStart();
        dispatcher.removeListener(first);
        dispatcher.onStop();
        dispatcher.onDestroy();
        // Sorting drops the order between targets, so the check does not depend on which target
        // the dispatcher calls first.
        events.sort(null);
        // After first is removed only b hears stop and destroy; both heard start.
        assertEquals(List.of("a start", "b destroy", "b start", "b stop"), events);
    }

    /**
     * Each target records its name plus the event, such as "a start", into the shared list.
     */
    private static LifecycleTarget target(String name, List<String> events) {
        return new LifecycleTarget() {
            @Override
            public void onStart() {
                events.add(name + " start");
            }

            @Override
            public void onStop() {
                events.add(name + " stop");
            }

            @Override
            public void onDestroy() {
                events.add(name + " destroy");
            }
        };
    }
}
