/*
 * Holds a null-first comparison helper and a composable that remembers a scoped value, rebuilding
 * it only when its inputs change.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ComparisonUtils {
    // Null sorts before any non-null value.
    public static int compareValues(Comparable first, Comparable second) {
        if (first == null) {
            if (second == null) {
                return 0;
            }
            return -1;
        }
        if (second == null) {
            return 1;
        }
        // Both values are non-null here, so the raw compareTo runs and values of incompatible
        // types fail at this call.
        return first.compareTo(second);
    }

    public static final fe3 rememberScopedState(ne1 parent, d31 key, Object dependencies, Function0<Object> factory, Function2<Object, Object, Object> content, Composer composer) {
        composer.consume(oc4.b);
        lc4 newScope = mc4.a(composer);
        // Single | instead of || makes all four changed() calls run on every pass, so each input
        // is checked even after an earlier one reports a change.
        boolean changed = composer.changed(parent) | composer.changed(key) | composer.changed(dependencies) | composer.changed(newScope);
        Object remembered = composer.rememberedValue();
        // Composer.Empty.INSTANCE means nothing is stored yet, so the first composition always
        // builds the value and later ones rebuild it only on a change.
        if (changed || remembered == Composer.Empty.INSTANCE) {
            xc4 scopedContent = new xc4(content, newScope, null, (byte) 2);
            remembered = l06.b(yv6.b(wh1.V, scopedContent));
            composer.updateRememberedValue(remembered);
        }
        return (fe3) remembered;
    }
}
