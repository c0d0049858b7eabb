/*
 * Answers Android memory-trim and configuration callbacks by shrinking or emptying state reached
 * through a weak reference held by the given cache. Each callback holds the cache object's lock
 * while it runs. When the weak reference has been cleared, f() is called on the cache instead of
 * any trimming.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class CacheTrimCallbacks implements ComponentCallbacks2 {
    public final bd cache;

    public CacheTrimCallbacks(bd cache) {
        this.cache = cache;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        bd componentCache = this.cache;
        synchronized (componentCache) {
            if (((l84) ((WeakReference) componentCache.b).get()) == null) {
                componentCache.f();
            }
        }
    }

    @Override
    public final void onLowMemory() {
        // 80 is TRIM_MEMORY_COMPLETE, so low memory takes the same path as the strongest trim
        // level.
        onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(int level) {
        long currentSize;
        bd componentCache = this.cache;
        synchronized (componentCache) {
            l84 componentRef = (l84) ((WeakReference) componentCache.b).get();
            if (componentRef != null) {
                i84 cacheConfig = componentRef.a;
                // The checks run from the highest threshold down, so 80 lands here and not in the
                // 20 or 10 branches it also passes; 40 is TRIM_MEMORY_BACKGROUND.
                if (level >= 40) {
                    // clear everything
                    p84 pool = componentRef.c();
                    if (pool != null) {
                        synchronized (pool.c) {
                            ((v84) pool.a.X).d(-1L);
                            d5 lruState = pool.b;
                            lruState.b = 0;
                            ((LinkedHashMap) lruState.c).clear();
                        }
                    }
                } else if (level >= 20) {
                    ((zc) componentCache.c).a(cacheConfig.a);
                } else if (level >= 10) {
                    // shrink to half the current size
                    p84 pool2 = componentRef.c();
                    // Levels 10 to 19 halve the size that b() reports, using integer division, so
                    // 1000 becomes 500 and 1 becomes 0; levels below 10 change nothing.
                    if (pool2 != null) {
                        synchronized (pool2.c) {
                            currentSize = ((v84) pool2.a.X).b();
                        }
                        long halfSize = currentSize / 2;
                        synchronized (pool2.c) {
                            ((v84) pool2.a.X).d(halfSize);
                        }
                    }
                }
            } else {
                componentCache.f();
            }
        }
    }
}
