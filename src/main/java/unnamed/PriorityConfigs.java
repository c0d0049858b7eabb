/*
 * Implements many small interfaces in one class whose instances differ only by a mode byte, and
 * nine shared instances are exposed as constants. Most methods are no-ops, fixed returns or
 * pass-throughs. Four do real work: get builds a map from priorities to configs, h computes window
 * bounds, i unwraps a finished task, and j builds a pm1 from a resolved Executor. Only v reads the
 * mode, choosing which pipeline stage receives a handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PriorityConfigs implements zx, lv0, an0, r55, ui0, lk5, p83, ko1, gm3, a24, v34, jm5, hu0, sf1, hn3 {
    public static final PriorityConfigs MODE_1 = new PriorityConfigs((byte) 1);
    public static final PriorityConfigs MODE_2 = new PriorityConfigs((byte) 2);
    public static final PriorityConfigs MODE_3 = new PriorityConfigs((byte) 3);
    public static final PriorityConfigs MODE_4 = new PriorityConfigs((byte) 4);
    public static final PriorityConfigs MODE_5 = new PriorityConfigs((byte) 5);
    public static final PriorityConfigs MODE_6 = new PriorityConfigs((byte) 6);
    public static final PriorityConfigs MODE_7 = new PriorityConfigs((byte) 7);
    public static final PriorityConfigs MODE_8 = new PriorityConfigs((byte) 8);
    public static final PriorityConfigs MODE_21 = new PriorityConfigs((byte) 21);

    public final byte mode;

    public PriorityConfigs(byte mode) {
        this.mode = mode;
    }

    @Override
    public void b(a83 event, boolean close) {
        // do nothing
    }

    @Override
    public Map c(ub4 request) {
        return ai1.V;
    }

    @Override
    public int e(Context context, String moduleName, boolean force) {
        return vf1.d(context, moduleName, force);
    }

    @Override
    public boolean f(io4 request) {
        return false;
    }

    @Override
    public int g(Context context, String moduleName) {
        return vf1.a(context, moduleName);
    }

    @Override
    public Object get() {
        // Builds one config per i14 priority; only VERY_LOW carries a flag, DEVICE_IDLE, and the
        // others get an empty set.
        e07 clock = new e07((byte) 20);
        HashMap map = new HashMap<>();
        Set noFlags = Collections.EMPTY_SET;
        if (noFlags != null) {
            hs defaultConfig = new hs(30000L, 86400000L, noFlags);
            map.put(i14.DEFAULT, defaultConfig);
            if (noFlags != null) {
                hs highestConfig = new hs(1000L, 86400000L, noFlags);
                map.put(i14.HIGHEST, highestConfig);
                if (noFlags != null) {
                    ji4[] idleFlagList = {ji4.DEVICE_IDLE};
                    Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlagList)));
                    if (idleFlags != null) {
                        hs veryLowConfig = new hs(86400000L, 86400000L, idleFlags);
                        map.put(i14.VERY_LOW, veryLowConfig);
                        // Returns a gs only when the map covers every i14 constant; three entries
                        // are put, so an i14 with more constants logs through qk1.s and yields
                        // null.
                        if (map.keySet().size() >= i14.values().length) {
                            new HashMap<>();
                            return new gs(clock, map);
                        }
                        qk1.s("Not all priorities have been configured");
                        return null;
                    }
                    hg3.h("Null flags");
                    return null;
                }
                hg3.h("Null flags");
                return null;
            }
            hg3.h("Null flags");
            return null;
        }
        hg3.h("Null flags");
        return null;
    }

    @Override
    public Rect h(Activity activity) {
        // Starts from the display's reported rectangle, then widens it to include the navigation
        // bar when the bar sits along one edge.
        Rect rect = new Rect();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getRectSize(rect);
        // In multi-window mode the rectangle is returned unchanged.
        if (!activity.isInMultiWindowMode()) {
            Point point = new Point();
            display.getRealSize(point);
            Resources resources = activity.getResources();
            int navbarHeight = 0;
            // Looks up the system navigation bar height resource; when it is absent the id is 0,
            // the height stays 0, and neither edge grows.
            int navbarHeightId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (navbarHeightId > 0) {
                navbarHeight = resources.getDimensionPixelSize(navbarHeightId);
            }
            // Example: a rect bottom of 2280 with a 120 bar and a real height of 2400 sums to
            // 2400, so the bottom becomes 2400; otherwise the right edge gets the same check
            // against the real width.
            if (rect.bottom + navbarHeight == point.y) {
                rect.bottom += navbarHeight;
            } else if (rect.right + navbarHeight == point.x) {
                rect.right += navbarHeight;
            }
        }
        return rect;
    }

    @Override
    public Object i(oz6 task) {
        try {
            // A task for which j() is true yields its result cast to Bundle; in any other case the
            // task's g() value is logged at debug level and then wrapped as the cause.
            if (task.j()) {
                return (Bundle) task.h();
            }
            if (Log.isLoggable("Rpc", Log.DEBUG)) {
                Log.d("Rpc", "Error making request: " + task.g());
            }
            throw new IOException("SERVICE_NOT_AVAILABLE", task.g());
        } catch (Throwable thrown) {
            // Rethrows the IOException, or any other throwable such as a failed cast, unchanged
            // and without wrapping, even though the method declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object j(is resolve) {
        // Asks the resolver for an Executor qualified by vt; requireNonNull fails fast with a
        // NullPointerException if nothing is bound.
        Object executor = resolve.h(new x54(vt.class, Executor.class));
        Objects.requireNonNull(executor);
        return new pm1((Executor) executor);
    }

    @Override
    public int k() {
        return 0;
    }

    @Override
    public ig l(long fromTime, ig before, ig during, ig after) {
        return after;
    }

    @Override
    public boolean m(a83 callback) {
        return false;
    }

    @Override
    public void n() {
        // do nothing here
    }

    @Override
    public void o(int parseMode, Object value) {
        // do nothing here
    }

    @Override
    public int p(int parameter) {
        return parameter;
    }

    @Override
    public int q() {
        return 0;
    }

    @Override
    public ig r(long toTime, ig before, ig during, ig after) {
        // A negative time selects the before value; zero or more selects during.
        return (toTime < 0) ? before : during;
    }

    @Override
    public int t(int parameter) {
        return parameter;
    }

    @Override
    public void u(Exception e) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", e);
    }

    @Override
    public void v(na2 connection, h25 response) throws w0 {
        // Mode 6 attaches a three-argument handler in a BeforeReceive phase of connection.Z; every
        // other mode attaches a two-argument handler at cc2.i on connection.Y. Each branch casts
        // the response, so a response of the wrong function type throws ClassCastException.
        switch (mode) {
            case 6: {
                Function3<Object, Object, Object, Object> inputHandler = (Function3<Object, Object, Object, Object>) response;
                a70 beforeReceive = new a70("BeforeReceive", (byte) 3);
                xv3 pipeline = connection.Z;
                a70 anchor = cc2.n;
                // Insert the phase ahead of the anchor phase when it is not registered yet.
                if (!pipeline.e(beforeReceive)) {
                    int index = pipeline.c(anchor);
                    if (index == -1) {
                        // The new phase can only be placed relative to the anchor, so a pipeline
                        // without the anchor is rejected.
                        throw new w0("Phase " + anchor + " was not registered for this pipeline", (byte) 2);
                    }
                    pipeline.a.add(index, new sv3(beforeReceive, new bw3()));
                }
                // Runs on every call, so a repeated call adds the handler again even when the
                // phase already exists.
                pipeline.f(beforeReceive, new z84((byte) 0, null, inputHandler));
                return;
            }
            default: {
                Function2<Object, Object, Object> afterHandler = (Function2<Object, Object, Object>) response;
                connection.Y.f(cc2.i, new j51(afterHandler, null, (byte) 4));
                return;
            }
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable is rethrown as-is while the compiler
     * sees an unchecked call; the RuntimeException return type only lets callers write throw and
     * is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
