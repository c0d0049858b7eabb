/*
 * Restart lambda that calls kx6.a again with the saved flag and content on the Composer it is
 * passed, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RecomposeUpdater implements Function2<Object, Object, Object> {
    public final boolean flag;
    public final Function2<Object, Object, Object> content;
    public final int changed;

    public RecomposeUpdater(boolean z, Function2<Object, Object, Object> content, int i) {
        this.flag = z;
        this.content = content;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // ORs bit 0 into the saved changed mask, so 6 becomes 7, and passes ChangedFlags.update's
        // result as the mask.
        kx6.a(this.flag, this.content, (Composer) obj, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
