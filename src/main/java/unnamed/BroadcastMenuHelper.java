/*
 * Helper whose two untyped fields, receiver and host, hold different objects depending on which
 * constructor ran, and each method casts them to the type it expects. With a Context, wrapMenuItem
 * caches one wrapper per MenuItemKey in an ItemMap kept in host. With a BroadcastHost,
 * registerReceiver and unregisterReceiver keep one MenuReceiver in receiver and register it on the
 * host's context. The byte constructor prepares the array that packRange fills, and getText reads
 * receiver as a String, so each method works only after the constructor that set up the types it
 * casts to.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;
import kotlin.jvm.internal.Intrinsics;

public abstract class BroadcastMenuHelper {
    public Object receiver;
    public Object host;

    public BroadcastMenuHelper(Context context) {
        receiver = context;
    }

    /**
     * Items that are not a MenuItemKey pass through unchanged; for a key, the same wrapper
     * instance comes back on every call.
     */
    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof MenuItemKey)) {
            return menuItem;
        }
        MenuItemKey key = (MenuItemKey) menuItem;
        ItemMap lookupItem = (ItemMap) host;
        // The cache is created on first use, so host must be null or an ItemMap when this runs.
        if (lookupItem == null) {
            lookupItem = new ItemMap(0);
            host = lookupItem;
        }
        MenuItem result = (MenuItem) lookupItem.get(key);
        if (result == null) {
            result = new MenuItemWrapper((Context) receiver, key);
            ItemMap cache = (ItemMap) host;
            cache.put(key, result);
        }
        return result;
    }

    public abstract IntentFilter createFilter();
    public abstract int getItemCount();

    public abstract int[] getLayoutIds(int position);
    public abstract void reset();

    public BroadcastMenuHelper(BroadcastHost broadcastHost) {
        host = broadcastHost;
    }

    public void registerReceiver() {
        // Unregistering first drops any earlier registration and clears receiver, so a fresh
        // MenuReceiver is created below on every call.
        unregisterReceiver();
        IntentFilter filter = createFilter();
        // A filter with no actions leaves nothing registered.
        if (filter.countActions() == 0) {
            return;
        }
        MenuReceiver receiverInstance = (MenuReceiver) receiver;
        if (receiverInstance == null) {
            receiverInstance = new MenuReceiver(this);
            receiver = receiverInstance;
        }
        Context context = ((BroadcastHost) host).context;
        ((Context) context).registerReceiver(receiverInstance, filter);
    }

    public void unregisterReceiver() {
        MenuReceiver menuReceiver = (MenuReceiver) receiver;
        if (menuReceiver == null) {
            return;
        }
        // The context throws IllegalArgumentException for a receiver it does not know; ignoring it
        // lets receiver still be cleared.
        try {
            Context context = ((BroadcastHost) host).context;
            ((Context) context).unregisterReceiver(menuReceiver);
        } catch (IllegalArgumentException iae) {
            // the receiver was not registered
        }
        receiver = null;
    }

    /**
     * Case 3 sets receiver to a list and host to an IdMap; every other value gives host the
     * two-slot array that packRange reuses.
     */
    public BroadcastMenuHelper(byte dummy) {
        switch (dummy) {
            case 3: {
                receiver = Lists.create(1);
                host = new IdMap();
                break;
            }
            default:
                host = new int[2];
                break;
        }
    }

    public String getText() {
        Object text = receiver;
        String result = (String) text;
        // An unset text throws the Kotlin uninitialized-property exception naming text.
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text");
            throw null;
        }
        return result;
    }

    /**
     * Returns null for a negative bound or when start equals end; otherwise writes into the one
     * shared array and returns it, so a later call overwrites an earlier result. For example
     * packRange(2, 5) gives {2, 5} and packRange(4, 4) gives null.
     */
    public int[] packRange(int start, int end) {
        if (start < 0 || end < 0) return null;
        int[] arr = (int[]) host;
        if (start == end) {
            return null;
        }
        arr[0] = start;
        arr[1] = end;
        return arr;
    }

    public abstract int[] getStateIds(int position);
}
