/*
 * Prepares module "common": it passes the context to xl0.a, creates cw6.W once, calls wa4.l()
 * before handing a w52 and then an fo6 to wa4.B, and calls vf1.d when OPTIONAL_MODULES has a
 * "common" entry.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ModuleInitializer {
    public static final fy5 OPTIONAL_MODULES = fy5.a(1, new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, null);
    public final String name;

    public ModuleInitializer(Context context, vq4 component) {
        new HashMap<>();
        new HashMap<>();
        context.getPackageName();
        xl0.a(context);
        // The null check and the assignment both run under the lock on cw6.class, so concurrent
        // constructors create only one cw6.
        synchronized (cw6.class) {
            if (cw6.W == null) {
                cw6.W = new cw6((byte) 0);
            }
        }
        this.name = "common";
        wa4.l();
        wa4.B(new w52(this, (byte) 2));
        wa4.l();
        wa4.B(new fo6(component, (byte) 1));
        fy5 modules = OPTIONAL_MODULES;
        if (modules.containsKey("common")) {
            vf1.d(context, (String) modules.get("common"), false);
        }
    }
}
