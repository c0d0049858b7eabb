/*
 * Static helpers for rounded rects that pack two float radii into each long, for a hash of the
 * composer's compound key, and for a context object that is created once per composition slot and
 * then has its composition locals refreshed on every call.
 */
package unnamed;

public abstract class ColorUtils {
    // Builds a rect whose four corners all share the given packed radius.
    public static final ff4 uniformRoundRect(float f, float f2, float f3, float f4, long j) {
        // The high 32 bits hold one float and the low 32 bits hold the other; both halves are
        // repacked in the same layout, and the same long fills all four corner slots.
        long j2 = j >> 32;
        float intBitsToFloat = Float.intBitsToFloat((int) j2);
        float intBitsToFloat2 = Float.intBitsToFloat((int) (4294967295L & j));
        long j3 = (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat) << 32);
        return new ff4(f, f2, f3, f4, j3, j3, j3, j3);
    }

    public static final int compositeKeyHash(Composer composer) {
        // Long.hashCode folds the 64-bit key into an int by XOR-ing its two halves.
        return Long.hashCode(composer.compoundKeyHash);
    }

    // True when both halves of the first radius are equal and all four radii match.
    public static final boolean isUniform(ff4 rect) {
        long j = rect.e;
        // The first test checks that the two packed halves of corner e match, so that corner's two
        // radii are equal.
        return (j >>> 32) == (4294967295L & j) && j == rect.f && j == rect.g && j == rect.h;
    }

    public static final h02 rememberContext(Composer composer) {
        // Opens a group that must be closed by the end call below before returning, or the
        // composer's group structure stays unbalanced.
        composer.startGroup(206, up0.e);
        if (composer.inserting) {
            ys4.y(composer.writer);
        }
        Object remembered = composer.rememberedValue();
        n02 holder;
        if (remembered instanceof n02) {
            holder = (n02) remembered;
        } else {
            holder = null;
        }
        // Only the first pass through this slot builds the holder; later recompositions reuse the
        // stored one and its h02.
        if (holder == null) {
            holder = new yd4(new g02(new h02(composer, composer.compoundKeyHash, composer.collectingParameters, composer.collectingSource, composer.composition.o0)), -1);
            composer.updateRememberedValue(holder);
        }
        h02 context = ((g02) holder.a).V;
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        // The current locals map is written on every call, not only at creation, so a reused
        // context sees the latest values.
        context.f.setValue(locals);
        composer.end(false);
        return context;
    }
}
