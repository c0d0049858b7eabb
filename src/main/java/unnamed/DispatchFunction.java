/*
 * Implements a three-argument function whose behaviour is fixed by a byte chosen at construction.
 * Each call casts its three untyped arguments to the types its branch expects. It then either
 * emits Compose content through the supplied Composer, or measures a child and returns the layout
 * result. Branch 0 builds a modifier chain around a content object, and branches 1 to 3 measure a
 * child and report its size. Every other branch shows a single Text whose string comes from a
 * resource. Calls share no state beyond the final kind field.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Instances hold no mutable state, so one instance can be invoked repeatedly and takes the same
 * branch each time.
 */
public final class DispatchFunction implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in invoke. It is final, so the branch cannot change after construction,
     * and its value is not checked against the case labels.
     */
    public final byte kind;

    /**
     * Accepts any byte. Values with no matching case label are not rejected here; they are routed
     * by the switch in invoke.
     */
    public DispatchFunction(byte kind) {
        this.kind = kind;
    }

    /**
     * Each argument is cast to the type its branch needs, so passing the wrong types throws
     * ClassCastException. In the Composer branches, a null third argument fails when it is unboxed
     * to int.
     */
    @Override
    public final Object invoke(Object anObject, Object anObject2, Object anObject3) {
        // Kind 0 and kinds 4 and up return Unit.INSTANCE, and kinds 1 to 3 return the layout
        // result. Any kind outside 0 to 28, including negative bytes, takes the default branch.
        byte kind = this.kind;
        // Read once per call and passed to p0 in kinds 1 and 2. Kind 3 reads LocaleSettings.V
        // again directly rather than using this local.
        LocaleSettings localeSettings = LocaleSettings.V;
        // The shared return value of every branch that only emits content.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                xt0 content = (xt0) anObject;
                Composer composer = (Composer) anObject2;
                // The third argument carries change flags as bits, which the next two tests read
                // and may extend.
                int changed = (Integer) anObject3;
                // When neither bit 2 nor bit 4 is set, the change state is derived here: 4 if
                // composer.changed(content) is true, otherwise 2. Example: changed 0 with changed true becomes
                // 4, while changed 2 is kept as it is.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(content) ? 4 : 2;
                }
                // The first argument passes bit 1 alone. The second is false only when, of bits 1,
                // 2 and 16, exactly 2 and 16 are set. Example: changed 16 with composer.changed
                // false becomes 18, and 18 & 19 is 18, so false. With composer.changed true it
                // becomes 20, and 20 & 19 is 16, so true.
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    // The innermost call runs first. mh6.i starts from ModifierCompanion.INSTANCE
                    // with 0.0f and zt0.g, and ps4.a is appended with then. The result passes
                    // through ps4.b with zt0.f and through au5.c with content.c and bj6.a. ey.a
                    // then receives it with the composer and 0.
                    ey.a(au5.c(ps4.b(mh6.i(ModifierCompanion.INSTANCE, 0.0f, zt0.g, 1).then(ps4.a), zt0.f), content.c, bj6.a), composer, 0);
                } else {
                    // When execution is skipped nothing is emitted, and the branch still returns
                    // Unit.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                q73 LazyRow = (q73) anObject;
                k73 BoxWithConstraints = (k73) anObject2;
                wr0 it = (wr0) anObject3;
                // q73.W turns 10.0f into an int padding. It is doubled twice below: once in the
                // measuring constraints and once in the reported width.
                int padding = LazyRow.W(10.0f);
                // it.a holds the incoming constraints packed into one long, which xr0.i adjusts
                // before measuring.
                long constraints = it.a;
                // measure once with the horizontal padding taken off the constraints
                ew3 placeable = BoxWithConstraints.e(xr0.i(padding * 2, 0, constraints));
                // The reported width drops padding * 2 from the placeable's V, while its W passes
                // through unchanged. Example: padding 10 and V 200 give width 180. A j2 built from
                // the placeable, the padding and byte 1 is handed to p0 as its last argument.
                return LazyRow.p0(placeable.V - (padding * 2), placeable.W, localeSettings, new j2(placeable, padding, (byte) 1));
            case 2:
                q73 LazyColumn = (q73) anObject;
                k73 BoxWithConstraints2 = (k73) anObject2;
                wr0 it2 = (wr0) anObject3;
                // Same conversion as kind 1, but here the doubled padding is taken from the height
                // instead of the width.
                int padding2 = LazyColumn.W(10.0f);
                long constraints2 = it2.a;
                // measure once with the vertical padding taken off the constraints
                ew3 placeable2 = BoxWithConstraints2.e(xr0.i(0, padding2 * 2, constraints2));
                // Mirror of kind 1: V passes through and W loses padding * 2, so W 300 with
                // padding 10 reports 290. j2 gets byte 0 here instead of 1.
                return LazyColumn.p0(placeable2.V, placeable2.W - (padding2 * 2), localeSettings, new j2(placeable2, padding2, (byte) 0));
            case 3:
                q73 LazyColumn2 = (q73) anObject;
                // Kind 3 measures with the incoming constraints unchanged, so no padding enters
                // the measurement.
                ew3 placeable3 = ((k73) anObject2).e(((wr0) anObject3).a);
                // The placeable's full V and W are reported through T rather than p0. T also takes
                // a g1 built with byte 26 and an a0 built from the placeable with byte 3.
                return LazyColumn2.T(placeable3.V, placeable3.W, LocaleSettings.V, new g1((byte) 26), new a0(placeable3, (byte) 3));
            case 4:
                tf4 it3 = (tf4) anObject;
                Composer composer2 = (Composer) anObject2;
                int changed1 = (Integer) anObject3;
                // Kinds 4 to 28 and the default share one shape and differ only in the resource
                // passed to StringResources.stringResource. Here the second argument is false only when bit 16 is set and
                // bit 1 is clear. Example: 16 gives false, and 0 or 17 give true.
                if (composer2.shouldExecute(changed1 & 1, (changed1 & 17) != 16)) {
                    // The resource is read through getValue() on every run, cast to StringResource
                    // and resolved with the composer. Only the text and the composer are supplied;
                    // every other positional argument is a zero, null or false value.
                    TextKt.Text(StringResources.stringResource((StringResource) by4.e.getValue(), composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    // As in kind 0, a skipped run emits nothing but still returns Unit. The same
                    // skip path repeats in every text kind below.
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 5:
                tf4 it4 = (tf4) anObject;
                Composer composer3 = (Composer) anObject2;
                int changed2 = (Integer) anObject3;
                // Same test as kind 4. Changed 48 gives 48 & 17 = 16, so the second argument is
                // false; changed 49 gives 17, so it is true.
                if (composer3.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    // Kind 5 differs from kind 4 only by reading by4.i instead of by4.e.
                    TextKt.Text(StringResources.stringResource((StringResource) by4.i.getValue(), composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 6:
                tf4 it5 = (tf4) anObject;
                Composer composer4 = (Composer) anObject2;
                int changed3 = (Integer) anObject3;
                // With changed 18, 18 & 17 is 16, so the second argument is false even though bit
                // 2 is set, because bit 2 is masked out here.
                if (composer4.shouldExecute(changed3 & 1, (changed3 & 17) != 16)) {
                    // Kinds 6 and 10 are the only ones reading jy4: L0 here and b0 in kind 10.
                    TextKt.Text(StringResources.stringResource((StringResource) jy4.L0.getValue(), composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 7:
                tf4 it6 = (tf4) anObject;
                Composer composer5 = (Composer) anObject2;
                int changed4 = (Integer) anObject3;
                if (composer5.shouldExecute(changed4 & 1, (changed4 & 17) != 16)) {
                    // Kinds 7, 8, 9 and 21 read the fy4 fields F0, G0, b0 and z0 respectively, and
                    // no other kind reads fy4.
                    TextKt.Text(StringResources.stringResource((StringResource) fy4.F0.getValue(), composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 8:
                tf4 it7 = (tf4) anObject;
                Composer composer6 = (Composer) anObject2;
                int changed5 = (Integer) anObject3;
                if (composer6.shouldExecute(changed5 & 1, (changed5 & 17) != 16)) {
                    TextKt.Text(StringResources.stringResource((StringResource) fy4.G0.getValue(), composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 9:
                tf4 it8 = (tf4) anObject;
                Composer composer7 = (Composer) anObject2;
                int changed6 = (Integer) anObject3;
                if (composer7.shouldExecute(changed6 & 1, (changed6 & 17) != 16)) {
                    TextKt.Text(StringResources.stringResource((StringResource) fy4.b0.getValue(), composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 10:
                tf4 it9 = (tf4) anObject;
                Composer composer8 = (Composer) anObject2;
                int changed7 = (Integer) anObject3;
                if (composer8.shouldExecute(changed7 & 1, (changed7 & 17) != 16)) {
                    // jy4.b0 and fy4.b0 in kind 9 are separate fields on different holders, so
                    // kinds 9 and 10 need not show the same text.
                    TextKt.Text(StringResources.stringResource((StringResource) jy4.b0.getValue(), composer8), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 11:
                tf4 it10 = (tf4) anObject;
                Composer composer9 = (Composer) anObject2;
                int changed8 = (Integer) anObject3;
                if (composer9.shouldExecute(changed8 & 1, (changed8 & 17) != 16)) {
                    // by4.h is read only by this kind.
                    TextKt.Text(StringResources.stringResource((StringResource) by4.h.getValue(), composer9), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 12:
                tf4 it11 = (tf4) anObject;
                Composer composer10 = (Composer) anObject2;
                int changed9 = (Integer) anObject3;
                // Changed 1 gives 1 & 17 = 1, so the second argument is true, and bit 1 is also
                // passed as the first argument.
                if (composer10.shouldExecute(changed9 & 1, (changed9 & 17) != 16)) {
                    // Kinds 12, 20 and 23 all read by4.b, so each of them shows the same text.
                    TextKt.Text(StringResources.stringResource((StringResource) by4.b.getValue(), composer10), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 13:
                tf4 it12 = (tf4) anObject;
                Composer composer11 = (Composer) anObject2;
                int changed10 = (Integer) anObject3;
                if (composer11.shouldExecute(changed10 & 1, (changed10 & 17) != 16)) {
                    // by4.d0 is shared with kind 18, which produces identical output.
                    TextKt.Text(StringResources.stringResource((StringResource) by4.d0.getValue(), composer11), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 14:
                tf4 it13 = (tf4) anObject;
                Composer composer12 = (Composer) anObject2;
                int changed11 = (Integer) anObject3;
                if (composer12.shouldExecute(changed11 & 1, (changed11 & 17) != 16)) {
                    // by4.i0 is read only here.
                    TextKt.Text(StringResources.stringResource((StringResource) by4.i0.getValue(), composer12), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 15:
                tf4 it14 = (tf4) anObject;
                Composer composer13 = (Composer) anObject2;
                int changed12 = (Integer) anObject3;
                if (composer13.shouldExecute(changed12 & 1, (changed12 & 17) != 16)) {
                    // by4.G is read only here.
                    TextKt.Text(StringResources.stringResource((StringResource) by4.G.getValue(), composer13), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 16:
                tf4 it15 = (tf4) anObject;
                Composer composer14 = (Composer) anObject2;
                int changed13 = (Integer) anObject3;
                if (composer14.shouldExecute(changed13 & 1, (changed13 & 17) != 16)) {
                    // by4.j is shared by kinds 16, 24, 25 and 28.
                    TextKt.Text(StringResources.stringResource((StringResource) by4.j.getValue(), composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 17:
                tf4 it16 = (tf4) anObject;
                Composer composer15 = (Composer) anObject2;
                int changed14 = (Integer) anObject3;
                if (composer15.shouldExecute(changed14 & 1, (changed14 & 17) != 16)) {
                    // by4.d is shared by kinds 17, 22 and 27 and by the default branch.
                    TextKt.Text(StringResources.stringResource((StringResource) by4.d.getValue(), composer15), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 18:
                tf4 it17 = (tf4) anObject;
                Composer composer16 = (Composer) anObject2;
                int changed15 = (Integer) anObject3;
                if (composer16.shouldExecute(changed15 & 1, (changed15 & 17) != 16)) {
                    // Same resource as kind 13.
                    TextKt.Text(StringResources.stringResource((StringResource) by4.d0.getValue(), composer16), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 19:
                tf4 it18 = (tf4) anObject;
                Composer composer17 = (Composer) anObject2;
                int changed16 = (Integer) anObject3;
                if (composer17.shouldExecute(changed16 & 1, (changed16 & 17) != 16)) {
                    // by4.n0 is read only here.
                    TextKt.Text(StringResources.stringResource((StringResource) by4.n0.getValue(), composer17), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 20:
                tf4 it19 = (tf4) anObject;
                Composer composer18 = (Composer) anObject2;
                int changed17 = (Integer) anObject3;
                if (composer18.shouldExecute(changed17 & 1, (changed17 & 17) != 16)) {
                    // Same resource as kinds 12 and 23.
                    TextKt.Text(StringResources.stringResource((StringResource) by4.b.getValue(), composer18), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 21:
                tf4 it20 = (tf4) anObject;
                Composer composer19 = (Composer) anObject2;
                int changed18 = (Integer) anObject3;
                if (composer19.shouldExecute(changed18 & 1, (changed18 & 17) != 16)) {
                    // fy4.z0 is read only by this kind.
                    TextKt.Text(StringResources.stringResource((StringResource) fy4.z0.getValue(), composer19), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 22:
                tf4 it21 = (tf4) anObject;
                Composer composer20 = (Composer) anObject2;
                int changed19 = (Integer) anObject3;
                if (composer20.shouldExecute(changed19 & 1, (changed19 & 17) != 16)) {
                    // Same resource as kinds 17 and 27 and the default branch.
                    TextKt.Text(StringResources.stringResource((StringResource) by4.d.getValue(), composer20), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 23:
                tf4 it22 = (tf4) anObject;
                Composer composer21 = (Composer) anObject2;
                int changed20 = (Integer) anObject3;
                if (composer21.shouldExecute(changed20 & 1, (changed20 & 17) != 16)) {
                    // Same resource as kinds 12 and 20.
                    TextKt.Text(StringResources.stringResource((StringResource) by4.b.getValue(), composer21), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 24:
                tf4 it23 = (tf4) anObject;
                Composer composer22 = (Composer) anObject2;
                int changed21 = (Integer) anObject3;
                if (composer22.shouldExecute(changed21 & 1, (changed21 & 17) != 16)) {
                    // Same resource as kinds 16, 25 and 28.
                    TextKt.Text(StringResources.stringResource((StringResource) by4.j.getValue(), composer22), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 25:
                tf4 it24 = (tf4) anObject;
                Composer composer23 = (Composer) anObject2;
                int changed22 = (Integer) anObject3;
                if (composer23.shouldExecute(changed22 & 1, (changed22 & 17) != 16)) {
                    // Same resource as kinds 16, 24 and 28.
                    TextKt.Text(StringResources.stringResource((StringResource) by4.j.getValue(), composer23), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 26:
                tf4 it25 = (tf4) anObject;
                Composer composer24 = (Composer) anObject2;
                int changed23 = (Integer) anObject3;
                if (composer24.shouldExecute(changed23 & 1, (changed23 & 17) != 16)) {
                    // by4.k0 is read only here.
                    TextKt.Text(StringResources.stringResource((StringResource) by4.k0.getValue(), composer24), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 27:
                tf4 it26 = (tf4) anObject;
                Composer composer25 = (Composer) anObject2;
                int changed24 = (Integer) anObject3;
                if (composer25.shouldExecute(changed24 & 1, (changed24 & 17) != 16)) {
                    // Same resource as kinds 17 and 22 and the default branch.
                    TextKt.Text(StringResources.stringResource((StringResource) by4.d.getValue(), composer25), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 28:
                tf4 it27 = (tf4) anObject;
                Composer composer26 = (Composer) anObject2;
                int changed25 = (Integer) anObject3;
                if (composer26.shouldExecute(changed25 & 1, (changed25 & 17) != 16)) {
                    // Same resource as kinds 16, 24 and 25.
                    TextKt.Text(StringResources.stringResource((StringResource) by4.j.getValue(), composer26), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            default:
                tf4 it28 = (tf4) anObject;
                Composer composer27 = (Composer) anObject2;
                int changed26 = (Integer) anObject3;
                if (composer27.shouldExecute(changed26 & 1, (changed26 & 17) != 16)) {
                    // The default branch reads by4.d, giving the same text as kinds 17, 22 and 27.
                    TextKt.Text(StringResources.stringResource((StringResource) by4.d.getValue(), composer27), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
        }
    }
}
