/*
 * Captures the arguments of one dw6.b call and replays that call as a Function2 of (composer,
 * changed). invoke casts its first argument to Composer, computes fresh flags, and passes every
 * stored field through unchanged before returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeSlotFactory implements Function2<Object, Object, Object> {
    public final Function0<Object> onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final iq4 shape;
    public final a00 colors;
    public final e00 elevation;
    public final qr3 contentPadding;
    public final ComposableFunction content;
    public final short defaults;

    /**
     * The changed parameter is accepted but not stored; invoke computes its own flags instead.
     */
    public ComposeSlotFactory(Function0<Object> onClick, Modifier modifier, boolean enabled, iq4 shape, a00 colors, e00 elevation, qr3 contentPadding, ComposableFunction content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.content = content;
        // defaults is narrowed to 16 bits: higher bits are dropped, and when widened back to int
        // for dw6.b a value with bit 15 set turns negative, e.g. 0x8000 becomes -32768.
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A first argument that is not a Composer throws ClassCastException here.
        Composer restartComposer = (Composer) composer;
        // The changed argument is ignored. The flags always come from ChangedFlags.update(805306369), where
        // 805306369 is 0x30000001.
        int updatedChanged = ChangedFlags.update(805306369);
        dw6.b(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content, restartComposer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
