/*
 * Lazily turns a set of pending ValueProviders into a set of their values, built on the first get
 * and reused after that.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyUnmodifiableSet implements ValueProvider {
    public volatile Set resolved;
    public volatile Set pending;

    @Override
    public final Object get() {
        // Double-checked locking: the volatile read skips the lock once resolved is set, and the
        // recheck inside the lock stops a second thread from rebuilding the set. pending must be
        // non-null before the first get.
        if (this.resolved == null) {
            synchronized (this) {
                if (this.resolved == null) {
                    Set set = Collections.newSetFromMap(new ConcurrentHashMap());

                    synchronized (this) {
                        // resolve every pending provider once, then drop them; the set is
                        // published only when it is full
                        var input = (Set) this.pending;
                        Iterator iterator = input.iterator();
                        while (iterator.hasNext()) {
                            var next = (ValueProvider) iterator.next();
                            set.add(next.get());
                        }
                        this.resolved = set;
                        this.pending = null;
                    }
                }
            }
        }
        // Each call wraps the cached set in a fresh read-only view.
        return Collections.unmodifiableSet(this.resolved);
    }
}
