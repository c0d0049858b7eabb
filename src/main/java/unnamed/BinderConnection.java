/*
 * Passes a binder, descriptor string and kind byte unchanged to gu5.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConnection extends gu5 {
    public BinderConnection(IBinder binder, String descriptor, byte kind) {
        super(binder, descriptor, kind);
    }
}
