// datatransport SQLiteEventStore: its database, clock and query runner; no stored events here.
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import java.util.Collections;

public class EventStore {
    public SQLiteDatabase database;
    public Clock clock = System::currentTimeMillis;

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Returns the active delivery contexts: none, as no events are stored. */
    public Object runQuery(ViewModelLoaderHelper query) {
        // Always empty, where SQLiteEventStore queries its stored contexts.
        return Collections.<DeliveryContext>emptyList();
    }

    /** datatransport Clock. */
    public interface Clock {
        long getTime();
    }
}
