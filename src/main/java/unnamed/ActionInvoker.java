/*
 * Stores the arguments of a LabelContent.render call so the composer can call it again as a
 * two-argument function. invoke casts the first argument to the Composer, works out fresh flags
 * and renders again with the stored source, text, modifier and packed value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2<Object, Object, Object> {
    public final ContentSource source;
    public final String text;
    public final Modifier modifier;
    public final long packedValue;
    public final int changed;

    public ActionInvoker(ContentSource source, String text, Modifier modifier, long packedValue, int changed) {
        this.source = source;
        this.text = text;
        this.modifier = modifier;
        this.packedValue = packedValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on in the stored changed flags before they go through
        // ChangedFlags.update.
        int flags = ChangedFlags.update(this.changed | 1);
        LabelContent.render(this.source, this.text, this.modifier, this.packedValue, composer, flags);
        return Unit.INSTANCE;
    }
}
