/*
 * Exposes a single process-wide instance. User properties live only in an in-memory map for the
 * life of the process, and the getters pass the key and the caller's default straight to AppPrefs.
 */
package app.tracking;

import java.util.HashMap;
import java.util.Map;

import appconfig.AppPrefs;

/**
 * Analytics and remote config of the app. The remote services are not part of this build: user
 * properties are recorded here and nothing is sent; a remote value is the one stored under its key
 * in the app's preferences, else the default the caller gives.
 */
public class EventTracker {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final EventTracker INSTANCE = new EventTracker();

    /**
     * A plain public HashMap with no locking of its own, readable directly by callers.
     */
    public final Map<String, Object> userProperties = new HashMap<>();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void setUserProperty(String name, boolean value) {
        userProperties.put(name, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return AppPrefs.getBooleanPref(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return AppPrefs.getStringPref(key, defaultValue);
    }
}
