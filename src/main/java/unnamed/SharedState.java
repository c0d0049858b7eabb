package unnamed;

/**
 * One shared instance holding a mutable count and a SyncLock.
 */
public final class SharedState {
    public static final SharedState INSTANCE = new SharedState();
    public int count;
    public final SyncLock lock = new SyncLock();
}
