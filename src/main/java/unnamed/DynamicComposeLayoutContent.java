/*
 * Composable content lambda that draws a selectable surface and emits one layout node holding the
 * caller's content. invoke builds a modifier chain from the stored fields (minimum size, surface
 * colour and shadow, selection with ripple and border, child semantics). It then starts a reusable
 * node, sets the node's measure policy, locals, key hash and modifier, and runs the content lambda
 * inside it before closing the node. When the composer declines execution, nothing is built and
 * the group is skipped to its end.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicComposeLayoutContent implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final DynamicColorSpace layoutInfo;
    public final long spacing;
    public final float weight;
    public final SurfaceAlignment alignment;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final boolean clip;
    public final BorderSpec border;
    public final float elevation;
    public final Function2<Object, Object, Object> content;

    public DynamicComposeLayoutContent(Modifier modifier, DynamicColorSpace layoutInfo, long spacing, float weight, SurfaceAlignment alignment, boolean enabled, ShapeSpec shape, boolean clip, BorderSpec border, float elevation, Function2<Object, Object, Object> content) {
        this.modifier = modifier;
        this.layoutInfo = layoutInfo;
        this.spacing = spacing;
        this.weight = weight;
        this.alignment = alignment;
        this.enabled = enabled;
        this.shape = shape;
        this.clip = clip;
        this.border = border;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        // Bit 0 of flags and whether the low two bits differ from 2 decide execution; for flags 2
        // shouldExecute receives false as its second argument.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            CompositionLocalKey elevationLocal = SurfaceLocals.ELEVATION_LOCAL;
            MinimumSizeModifier minSize = MinimumSizeModifier.INSTANCE;
            Modifier sized = modifier.then(minSize);
            long backgroundColor = SurfaceHelpers.surfaceColor(spacing, weight, composer);
            Object density = composer.consume(UiLocals.DENSITY);
            float elevation = this.elevation;
            // Elevation is converted to pixels through the DensityScale read from
            // UiLocals.DENSITY, so the shadow follows the current density.
            float shadowPx = ((DensityScale) density).toPx(elevation);
            Modifier surfaced = SurfaceHelpers.surface(sized, layoutInfo, backgroundColor, alignment, shadowPx);
            IndicationSpec indication = RippleFactory.create(0.0F, 7, 0L, false);
            boolean clip = this.clip;
            BorderSpec border = this.border;
            // Selection gets the ripple indication, clip flag and border, and the result is
            // wrapped in child semantics before being materialized.
            Modifier interactive = SemanticsHelpers.childSemantics(SelectionModifiers.selectable(surfaced, enabled, shape, indication, clip, null, border));
            LayoutPolicy policy = BoxLayouts.policyFor(Alignments.DEFAULT, true);
            int keyHash = ComposeKeys.currentHash(composer);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, interactive);
            // Emits the layout node and applies its policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
            Updater.set(NodeSetters.setLocals, composer, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only when a new node is inserted or the remembered value
            // differs, so an unchanged hash causes no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                SharedHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(NodeSetters.setModifier, composer, materialized);
            // Content runs after all node setters, so it composes inside the node just configured;
            // end(true) then closes that node.
            content.invoke(composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Both branches return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
