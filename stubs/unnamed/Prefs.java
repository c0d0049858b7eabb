// Stands in for DataStore's MutablePreferences (put and set are its two setter names), as the
// Firebase heartbeat storage in ResumableTask edits it.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Prefs {
    private final Map<Key, Object> map = new LinkedHashMap<>();

    /**
     * A null value is stored here, while DataStore's MutablePreferences removes the key.
     */
    public void put(Key key, Object value) { map.put(key, value); }
    public void set(Key key, Object value) { put(key, value); }
    public Object get(Key key) { return map.get(key); }
    @SuppressWarnings("rawtypes")
    public Map asMap() { return map; }
}
