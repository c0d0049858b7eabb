/*
 * Emits two layout pieces through the Compose Composer and also holds two unrelated helpers. badge
 * builds one row node whose size, shape and padding depend on whether content is given, and
 * badgedBox builds an outer node holding two child nodes, content marked "anchor" first and badge
 * marked "badge" second. Both follow one pattern: open a restart group, emit or skip the body,
 * then store a lambda that re-runs the call with the resolved arguments. directionAtOffset picks
 * one of two direction lookups on a text layout result, and handleCoroutineException routes a
 * coroutine failure to a handler in the context or to a fallback.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class ComposableHelpers {
    /**
     * Two shared n82 instances that differ only in the byte argument, 0 versus 1.
     */
    public static final n82 VARIANT_ZERO = new n82(null, (byte) 0);
    public static final n82 VARIANT_ONE = new n82(null, (byte) 1);

    /**
     * changed and defaults are Compose bit masks; of defaults only bit 8 is read, and when it is
     * set content takes its default of null.
     */
    public static final void badge(Modifier modifier, long containerColor, long contentColor, Function3<Object, Object, Object, Object> content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1428256508);
        // Forcing the bits of 0x96 on leaves only bit 0 and the content bit 0x400 able to change
        // the skip test below.
        int dirty = changed | 0x96;
        int contentDefault = defaults & 8;
        Function3<Object, Object, Object, Object> badgeContent;
        if (contentDefault != 0) {
            // With content defaulted, 0xc00 is also forced on, which sets 0x400 and makes the body
            // skippable unless bit 0 of changed is set.
            dirty = changed | 0xc96;
            badgeContent = content;
        } else if ((changed & 0xc00) == 0) {
            badgeContent = content;
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        } else {
            badgeContent = content;
        }
        Modifier resolvedModifier;
        // (dirty & 0x493) equals 1170 (0x492) only when 0x400 is set and bit 0 is clear. Worked:
        // changed = 0 with unchanged content gives dirty = 0x496, masked to 0x492, so skipping is
        // allowed; with changed content dirty = 0x896, masked to 0x092, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            Modifier defaultModifier = ModifierCompanion.INSTANCE;
            // When bit 0 of changed is set and getDefaultsInvalid() is false, the defaults group
            // is skipped and the passed modifier and colours stay as given.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                // Otherwise both colours are replaced, the container colour first and then the
                // content colour computed from it, so this order must hold; the modifier argument
                // is replaced by the companion modifier.
                containerColor = uk0.d(gy5.a, composer);
                contentColor = uk0.b(containerColor, composer);
                if (contentDefault != 0) {
                    // Defaulted content becomes null, which selects the smaller size and the other
                    // shape below.
                    badgeContent = null;
                }
                resolvedModifier = defaultModifier;
            }
            composer.endDefaults();
            // A badge with content is larger and uses another shape than a plain dot.
            float size;
            if (badgeContent != null) {
                size = gy5.d;
            } else {
                size = gy5.f;
            }
            iq4 shape;
            if (badgeContent != null) {
                // Each shape lookup sits in its own replace group with a distinct key, so
                // switching content between null and non-null swaps whole groups instead of
                // reusing one.
                composer.startReplaceGroup(-1051012910);
                shape = nq4.a(gy5.c, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1050955529);
                shape = nq4.a(gy5.e, composer);
                composer.end(false);
            }
            // Chain order is the resolved modifier, then ps4.a with size passed for both
            // dimensions, then au5.c with the container colour and shape, then mh6.i with 4.0F and
            // 0.0F only when content exists.
            Modifier badgeModifier = au5.c(ps4.a(resolvedModifier, size, size), containerColor, shape)
                    .then(badgeContent != null ? mh6.i(defaultModifier, 4.0F, 0.0F, 2) : defaultModifier);
            wv verticalAlignment = y62.g0;
            sf4 rowPolicy = rf4.a(ze3.d, verticalAlignment, composer, 54);
            int compoundKey = iz6.b(composer);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materializedModifier = d8.e(composer, badgeModifier);
            ip0.j.getClass();
            // Node emission: open a reusable node, create it with xt2.N0 while inserting or reuse
            // the current one, then set measure policy, locals, key hash and modifier in that
            // order; composer.end(true) further down closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(xt2.N0);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            Updater.set(NodeSetters.setLocals, composer, localMap);
            NodeSetter setCompositeKey = NodeSetters.setKeyHash;
            // The key is written only when inserting is set or the stored value differs from compoundKey.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                jv0.u(compoundKey, composer, compoundKey, setCompositeKey);
            }
            Updater.set(NodeSetters.setModifier, composer, materializedModifier);
            if (badgeContent != null) {
                composer.startReplaceGroup(1345815094);
                // Content is drawn with contentColor and the style from cg5.a(gy5.b); the wrapping
                // lambda goes through ComposableLambdas.remember under key 541712501.
                vx6.b(contentColor, cg5.a(gy5.b, composer), ComposableLambdas.remember(541712501, new d41(badgeContent, (byte) 2), composer), composer, 384);
                composer.end(false);
            } else {
                // The empty group with its own key lets the no-content branch still open and close
                // exactly one group, like the content branch.
                composer.startReplaceGroup(1346141834);
                composer.end(false);
            }
            composer.end(true);
        } else {
            // Skip path: nothing is emitted, and the modifier and both colours are the ones passed
            // in.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // When endRestartGroup() returns a scope, it keeps the resolved modifier, colours and content plus the
        // original changed and defaults.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new eu(resolvedModifier, containerColor, contentColor, badgeContent, changed, defaults);
        }
    }

    /**
     * 0x30 is always forced into dirty, so the skip test below depends only on bit 0 and the bits
     * 0x80 and 0x02 of changed.
     */
    public static final void badgedBox(ComposableFunction badge, Modifier modifier, ComposableFunction content, Composer composer, int changed) {
        Integer slotChanged = 54;
        composer.startRestartGroup(-1693825945);
        int dirty = changed | 0x30;
        Modifier resolvedModifier;
        // (dirty & 0x93) equals 146 (0x92) only when changed has 0x80 and 0x02 set and bit 0
        // clear, with 0x10 already supplied by 0x30; e.g. changed = 0 gives 0x30 & 0x93 = 0x10, so
        // the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composer.rememberedValue();
            // The outer policy is created the first time rememberedValue() yields Composer.Empty.INSTANCE and reused afterwards.
            if (remembered == Composer.Empty.INSTANCE) {
                remembered = b9.e;
                composer.updateRememberedValue(remembered);
            }
            o73 outerPolicy = (o73) remembered;
            int compoundKey = iz6.b(composer);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            // The outer node is given the companion modifier; the modifier argument is not applied
            // to any node here.
            Modifier materializedModifier = d8.e(composer, defaultModifier);
            ip0.j.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            // One node factory serves the outer node and both children.
            jb2 nodeFactory = xt2.N0;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, outerPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocals;
            Updater.set(setLocalMap, composer, localMap);
            NodeSetter setCompositeKey = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                jv0.u(compoundKey, composer, compoundKey, setCompositeKey);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, composer, materializedModifier);
            // The content child gets the string "anchor" and the policy ey.c(y62.a0, false); the
            // badge child below differs only in "badge" and y62.W.
            Modifier anchorModifier = le6.d(defaultModifier, "anchor");
            o73 anchorPolicy = ey.c(y62.a0, false);
            int anchorKey = iz6.b(composer);
            CompositionLocalMap anchorLocalMap = composer.currentCompositionLocalMap();
            Modifier anchorMaterialized = d8.e(composer, anchorModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, anchorPolicy);
            Updater.set(setLocalMap, composer, anchorLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), anchorKey)) {
                jv0.u(anchorKey, composer, anchorKey, setCompositeKey);
            }
            Updater.set(setModifier, composer, anchorMaterialized);
            jy boxScope = jy.a;
            // content is emitted before badge, so the anchor child is always the outer node's
            // first child.
            content.invoke(boxScope, composer, slotChanged);
            // Closes the anchor child; the next two end(true) calls close the badge child and then
            // the outer node, matching the three startReusableNode calls.
            composer.end(true);
            Modifier badgeModifier = le6.d(defaultModifier, "badge");
            o73 badgePolicy = ey.c(y62.W, false);
            int badgeKey = iz6.b(composer);
            CompositionLocalMap badgeLocalMap = composer.currentCompositionLocalMap();
            Modifier badgeMaterialized = d8.e(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, badgePolicy);
            Updater.set(setLocalMap, composer, badgeLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), badgeKey)) {
                jv0.u(badgeKey, composer, badgeKey, setCompositeKey);
            }
            Updater.set(setModifier, composer, badgeMaterialized);
            badge.invoke(boxScope, composer, slotChanged);
            composer.end(true);
            composer.end(true);
            // The companion modifier, not the argument, is what the restart lambda passes on when
            // the body ran.
            resolvedModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new jg0(badge, resolvedModifier, content, changed, (byte) 5);
        }
    }

    /**
     * Returns layoutResult.a(offset) when the character at offset shares its line with a
     * neighbour, otherwise layoutResult.h(offset).
     */
    public static final dc4 directionAtOffset(c95 layoutResult, int offset) {
        b95 layoutInput = layoutResult.a;
        jc3 multiParagraph = layoutResult.b;
        // Text of length zero skips the line checks and goes straight to h(offset).
        if (layoutInput.a.W.length() != 0) {
            int line = multiParagraph.d(offset);
            // The offset != 0 and offset != length guards keep offset - 1 and offset + 1 within
            // 0..length. Worked: for "ab" on one line at offset 0 the left test is skipped, offset
            // 1 is on the same line, so a(0) is returned; a character alone on its line fails both
            // tests and gets h.
            if (offset != 0 && line == multiParagraph.d(offset - 1)
                    || offset != layoutInput.a.W.length() && line == multiParagraph.d(offset + 1)) {
                return layoutResult.a(offset);
            }
        }
        return layoutResult.h(offset);
    }

    public static final void handleCoroutineException(mv0 context, Throwable exception) {
        // A t91 wrapper is replaced by its V field before any handler sees the exception.
        if (exception instanceof t91) {
            exception = ((t91) exception).V;
        }
        // The lookup by qg4.X and the cast to pv0 are inside the try, so a failure in either also
        // takes the catch path.
        try {
            pv0 handler = (pv0) context.C(qg4.X);
            // A handler present in the context receives the exception and the method returns; with
            // none, control falls through to by5.b.
            if (handler != null) {
                handler.D(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // If the handler threw a different throwable, a RuntimeException with that throwable
            // as cause is built and the original is passed to lb6.c with it; if the handler
            // rethrew the same object, it goes on unwrapped.
            if (exception != handlerException) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                lb6.c(wrapped, exception);
                exception = wrapped;
            }
            by5.b(context, exception);
            return;
        }
        by5.b(context, exception);
    }
}
