/*
 * A process-wide singleton that watches the default network and relays connect and disconnect
 * changes to registered ConnectivityListener objects. Adding the first listener registers a system
 * callback through DefaultNetworkRegistrar, and removing the last one unregisters it. Each
 * available or lost event is posted to the UI thread. There the registrar drops events that repeat
 * the current state and forwards real changes to the monitor's relay listener. The relay copies
 * the listener set under the monitor lock and notifies each copy outside it.
 */
package app.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import app.connectivity.ConnectivityMonitor.ConnectivityListener;
import app.util.Suppliers;
import app.util.Util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final
class NetworkMonitor {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed monitor.
     */
    public static volatile
    NetworkMonitor instance;
    public final
    Set< ConnectivityListener > listeners;
    public final
    NetworkRegistrar registrar;
    public
    boolean registered;

    public static
    NetworkMonitor getInstance( final Context context ) {
        if ( instance == null ) {
            synchronized ( NetworkMonitor.class ) {
                if ( instance == null ) {
                    // Only the first caller's context is used, and only as its application
                    // context, so the singleton never keeps an Activity alive; later calls ignore
                    // their argument.
                    instance = new NetworkMonitor( context.getApplicationContext() );
                }
            }
        }
        return instance;
    }

    public NetworkMonitor( final Context context ) {
        listeners = new HashSet<>();

        // The ConnectivityManager is looked up lazily through a provider wrapped by
        // Suppliers.memoize, so nothing touches the system service until register or unregister
        // runs.
        final Suppliers.ConnectivityManagerProvider connectivityManagerProvider = Suppliers.memoize(
                new Suppliers.ConnectivityManagerProvider() {
                    @Override
                    public
                    ConnectivityManager get() {
                        return ( ConnectivityManager ) context.getSystemService( Context.CONNECTIVITY_SERVICE );
                    }
                } );
        final ConnectivityListener connectivityListener = new ConnectivityListener() {
            @Override
            public
            void onConnectionChanged( final boolean connected ) {
                Util.assertMainThread();
                final List< ConnectivityListener > currentListeners;
                // Locks the same monitor as addListener and removeListener, and iterates a copy,
                // so a listener that adds or removes listeners during the callback does not change
                // the list being walked.
                synchronized ( NetworkMonitor.this ) {
                    currentListeners = new ArrayList<>( listeners );
                }
                for ( ConnectivityListener listener : currentListeners ) {
                    listener.onConnectionChanged( connected );
                }
            }
        };
        registrar = new DefaultNetworkRegistrar( connectivityManagerProvider, connectivityListener );
    }

    public final
    void registerIfNeeded() {
        // If register() returned false, registered stays false and the next addListener tries
        // again.
        if ( ! registered && ! listeners.isEmpty() ) {
            registered = registrar.register();
        }
    }

    public final
    void unregisterIfUnused() {
        // Skips unregistering when registration never succeeded, so unregisterNetworkCallback is
        // only called for a callback that was registered.
        if ( registered && listeners.isEmpty() ) {
            registrar.unregister();
            registered = false;
        }
    }

    public static final
    class DefaultNetworkRegistrar implements NetworkRegistrar {

        public final
        ConnectivityListener listener;
        public final
        Suppliers.ConnectivityManagerProvider connectivityManagerProvider;
        /**
         * Last known state, seeded by register() and then changed only on the main thread by the
         * callback's onConnectionChanged.
         */
        public
        boolean connected;
        public final
        ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {

            @Override
            public
            void onAvailable( final Network network ) {
                notifyConnectionChanged( true );
            }

            @Override
            public
            void onLost( final Network network ) {
                notifyConnectionChanged( false );
            }

            // Forwards only real transitions: with connected already true, a second onAvailable
            // sets true again and is dropped, while a following onLost flips it to false and is
            // forwarded.
            public
            void onConnectionChanged( final boolean connected ) {
                Util.assertMainThread();
                final boolean wasConnected = DefaultNetworkRegistrar.this.connected;
                DefaultNetworkRegistrar.this.connected = connected;
                if ( wasConnected != connected ) {
                    listener.onConnectionChanged( connected );
                }
            }

            public final
            void notifyConnectionChanged( final boolean connected ) {
                // System network callbacks can arrive off the main thread, so each event is posted
                // to the UI thread, where assertMainThread then holds and the connected field is
                // read and written on a single thread.
                Util.postOnUiThread( new Runnable() {
                    @Override
                    public
                    void run() {
                        onConnectionChanged( connected );
                    }
                } );
            }
        };

        public
        DefaultNetworkRegistrar( final Suppliers.ConnectivityManagerProvider connectivityManagerProvider, final ConnectivityListener listener ) {
            this.connectivityManagerProvider = connectivityManagerProvider;
            this.listener = listener;
        }

        @Override
        public
        boolean register() {
            // Seeds the state before registering, so if a network is active, the first onAvailable
            // for it counts as no change and is not forwarded.
            connected = connectivityManagerProvider.get()
                                                   .getActiveNetwork() != null;
            // Any RuntimeException from registering the callback is swallowed and reported as
            // false, which leaves the monitor unregistered.
            try {
                connectivityManagerProvider.get()
                                           .registerDefaultNetworkCallback( networkCallback );
                return true;
            }

            catch ( final RuntimeException ignore ) {
                return false;
            }
        }

        @Override
        public
        void unregister() {
            // Must pass the same networkCallback object that was registered.
            connectivityManagerProvider.get()
                                       .unregisterNetworkCallback( networkCallback );
        }
    }

    /**
     * Synchronized together with removeListener and the relay's copy step, so the listener set and
     * the registered flag change as one step.
     */
    public synchronized
    void addListener( final ConnectivityListener listener ) {
        listeners.add( listener );
        registerIfNeeded();
    }

    public synchronized
    void removeListener( final ConnectivityListener listener ) {
        listeners.remove( listener );
        unregisterIfUnused();
    }

    public
    interface NetworkRegistrar {
        boolean register();

        void unregister();
    }
}
