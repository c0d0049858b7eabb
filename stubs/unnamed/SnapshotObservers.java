// Compose runtime Snapshot's global write-observer list and its lock.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SnapshotObservers {
    public static final Object lock = new Object();
    public static List<Object> writeObservers = Collections.emptyList();
}
