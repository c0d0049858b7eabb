/*
 * Forwards one composable call to TrackerId.Content. The constructor stores a variant byte and six
 * content slots. invoke casts its first argument to a Composer and passes every stored slot, that
 * composer and fresh changed flags to TrackerId.Content, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DelegatingInvokeLambda implements Function2<Object, Object, Object> {
    public final byte variant;
    public final Function2<Object, Object, Object> leadingContent;
    public final ComposableFunction component;
    public final Function2<Object, Object, Object> middleContent;
    public final Function2<Object, Object, Object> trailingContent;
    public final AppLinks links;
    public final Function2<Object, Object, Object> extraContent;

    public DelegatingInvokeLambda(int i, Function2<Object, Object, Object> slotA, ComposableFunction slotB, Function2<Object, Object, Object> slotC, Function2<Object, Object, Object> slotD, AppLinks slotE, Function2<Object, Object, Object> slotF, int i2) {
        // Narrowing keeps only the low 8 bits of the int, so 5 stays 5 but 300 becomes 44.
        variant = (byte) i;
        leadingContent = slotA;
        component = slotB;
        middleContent = slotC;
        trailingContent = slotD;
        links = slotE;
        extraContent = slotF;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException before
        // anything is emitted.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming changed value is only null-checked, and ChangedFlags.update(1) is always passed instead.
        int changedFlags = ChangedFlags.update(1);
        TrackerId.Content(variant, leadingContent, component, middleContent, trailingContent, links, extraContent, composer,
                changedFlags);
        return Unit.INSTANCE;
    }
}
