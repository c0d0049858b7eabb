/*
 * Passes the binder, string and byte unchanged to gu5's constructor and adds nothing but the zd2
 * marker type.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends gu5 implements zd2 {
    public RemoteServiceProxy(IBinder binder, String address, byte proto) {
        super(binder, address, proto);
    }
}
