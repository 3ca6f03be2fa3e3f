/*
 * Keeps scan history as one JSON array string under a single preferences key and rebuilds the
 * whole array on every add. addItem writes the new entry first and copies the older ones after it,
 * so the array stays newest first. getItems turns the entries back into ScanHistoryItem objects in
 * that same order.
 */
package history;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import model.ScanHistoryItem;

/** The QR scanner's history, kept in shared preferences, newest first. */
public class HistoryManager {
    private static final String PREFS = "scan_history";
    private static final String KEY_ITEMS = "items";
    private final SharedPreferences prefs;

    public HistoryManager(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void addItem(ScanHistoryItem item) {
        JSONArray stored = read();
        JSONArray updated = new JSONArray();
        try {
            // Each entry is an object with "content" and "time"; any JSON error is rethrown
            // unchecked.
            updated.put(new JSONObject().put("content", item.getContent()).put("time", item.getTime()));
            for (int i = 0; i < stored.length(); i++) {
                updated.put(stored.get(i));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        prefs.edit().putString(KEY_ITEMS, updated.toString()).apply();
    }

    public List<ScanHistoryItem> getItems() {
        JSONArray stored = read();
        List<ScanHistoryItem> items = new ArrayList<>();
        for (int i = 0; i < stored.length(); i++) {
            JSONObject entry = stored.optJSONObject(i);
            if (entry != null) {
                // Entries that are not objects are skipped, and a missing time reads as 0.
                items.add(new ScanHistoryItem(entry.optString("content"), entry.optLong("time")));
            }
        }
        return items;
    }

    private JSONArray read() {
        try {
            return new JSONArray(prefs.getString(KEY_ITEMS, "[]"));
        } catch (JSONException e) {
            // Unparsable stored text reads as an empty history, which the next addItem then
            // overwrites.
            return new JSONArray();
        }
    }
}
