/*
 * Defines corner shapes, a default tint holder used as a composition local, and four composable
 * functions that follow the Compose restart-group protocol. Each one opens a restart group and
 * packs per-parameter change bits. It then runs its body, or skips to the group end when nothing
 * changed, and registers an update block built from its arguments. TitleContent wraps its slots in
 * a composable lambda and hands it to DecorationBox, which passes a DecorationSpec to the provider
 * read from DefaultTint. ContentSurface does the same around Surfaces.surface, and ToolbarSlot
 * emits a layout node around its content.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ShapeTokensKt {
  /**
   * Uniform 24-unit radius on all four corners.
   */
  public static final CornerShape CornerShape24 = new CornerShape(24.0F, 24.0F, 24.0F, 24.0F);
  public static final CornerShape CornerShapeSmall;
  public static final CornerShape CornerShapeLarge;
  public static final ComposableHolder DefaultTint;

  public static final void ContentSurface(
          final ComposableFunction content,
          Modifier modifier,
          final Function2<Object, Object, Object> topBar,
          Function2<Object, Object, Object> variant,
          final ColorSpaceValue tonalElevation,
          final long shape,
          long shadowElevation,
          final long containerColor,
          long contentColor,
          final long border,
          final Composer composer,
          final int changed) {
    composer.startRestartGroup(1378716401);
    // Each parameter owns a three-bit slot after bit 0. In each ternary the first value means
    // changed and the second unchanged; for example, shape in slot 6 adds 1048576 or 524288. 0x30
    // marks the modifier slot as static without asking the composer.
    int dirty = changed | 0x30 | (composer.changed(null) ? 256 : 128) | (composer.changed(topBar) ? 2048 : 1024)
            | (composer.changed(variant) ? 16384 : 8192) | (composer.changedInstance(tonalElevation) ? 131072 : 65536)
            | (composer.changedLong(shape) ? 1048576 : 524288) | (composer.changedFloat(0.0F) ? 8388608 : 4194304)
            | (composer.changedLong(shadowElevation) ? 67108864 : 33554432)
            | (composer.changedLong(containerColor) ? 536870912 : 268435456);
    // Slots that do not fit in dirty continue in dirty1. When contentColor and border are both
    // unchanged it is 2 | 16 = 18, the value the skip test compares against.
    int dirty1 = (composer.changedLong(contentColor) ? 4 : 2) | (composer.changedLong(border) ? 32 : 16);
    Modifier resultModifier;
    // The body runs unless every slot in both words reports unchanged and bit 0 is clear.
    // 306783378 is 0x12492492, the all-unchanged pattern under the 0x12492493 mask.
    if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18)) {
      ComposableFunction composableLambda = ComposableLambdas.composableLambda(
              -652798794,
              new SurfaceContentLambda(topBar, variant, containerColor, contentColor, border, shadowElevation, content),
              composer);
      // Shifting right by 12 moves tonalElevation's slot (bits 16-18) to bits 4-6 and shape's slot
      // (bits 19-21) to bits 7-9, the callee's slots 1 and 2. dirty >> 9 moves the 0.0F slot to
      // bits 13-15. The 6 in 0xc00006 marks the companion modifier in slot 0 as static.
      int shifted = dirty >> 12;
      ModifierCompanion companion = ModifierCompanion.INSTANCE;
      Surfaces.surface(
              companion,
              tonalElevation,
              shape,
              0L,
              0.0F,
              composableLambda,
              composer,
              shifted & 0x380 | (shifted & 0x70 | 0xc00006) | dirty >> 9 & 0xe000,
              104);
      // resultModifier is what the update block receives: the companion after a run, and the
      // caller's modifier after a skip.
      resultModifier = companion;
    } else {
      composer.skipToGroupEnd();
      resultModifier = modifier;
    }
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block = new SurfaceUpdate(content, resultModifier, topBar, variant, tonalElevation, shape, shadowElevation, containerColor, contentColor, border, changed);
    }
  }

  public static final void ToolbarSlot(final ComposableFunction content, Composer composer, final int changed) {
    composer.startRestartGroup(-917637668);
    if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
      // The measure policy is created once and remembered; Composer.Empty.INSTANCE marks a slot
      // with nothing stored yet.
      Object remembered = composer.rememberedValue();
      if (remembered == Composer.Empty.INSTANCE) {
        remembered = new MeasurePolicies((byte) 10);
        composer.updateRememberedValue(remembered);
      }
      MeasurePolicy measurePolicy = (MeasurePolicy) remembered;
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer);
      CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, ModifierCompanion.INSTANCE);
      UiNode.Companion.getClass();
      composer.startReusableNode();
      // A new node is created while inserting; on recomposition the existing node is reused.
      if (composer.inserting) {
        composer.createNode(NodeConstructors.layoutNode);
      } else {
        composer.useNode();
      }
      Updater.set(ComposeUiNodeSetters.SetMeasurePolicy, composer, measurePolicy);
      Updater.set(ComposeUiNodeSetters.SetResolvedCompositionLocals, composer, currentCompositionLocalMap);
      NodeSetter setCompositeKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
      // The composite key hash is written only for a new node or when it differs from the
      // remembered value.
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
        SharedHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
      }
      Updater.set(ComposeUiNodeSetters.SetModifier, composer, materialized);
      // The changed value 6 sets content's first slot to static.
      content.invoke(composer, 6);
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block = new SwitchDispatcher(content, changed, (byte) 3);
    }
  }

  public static final void TitleContent(final Function0<Object> content, final ComposableFunction composer, Modifier action, Function2<Object, Object, Object> textColor, Function2<Object, Object, Object> navigationIcon, Function2<Object, Object, Object> iconColor, final ColorSpaceValue containerColor, final long scrollBehavior, final long modifier, long $dirty2, long $dirty, ContentColor contentColor, final Composer composer2, int changed2, int changed) {
    composer2.startRestartGroup(-867616355);
    int flags;
    // Change bits are computed only for slots the caller left at 0 in changed2 or changed; a slot
    // state the caller already knows is passed through unchanged.
    if ((changed2 & 6) == 0) {
      flags = (composer2.changed(content) ? 4 : 2) | changed2;
    } else {
      flags = changed2;
    }
    if ((changed2 & 0x30) == 0) {
      flags |= composer2.changed(composer) ? 32 : 16;
    }
    if ((changed2 & 0x180) == 0) {
      flags |= composer2.changedInstance(action) ? 256 : 128;
    }
    if ((changed2 & 0xc00) == 0) {
      flags |= composer2.changed(textColor) ? 2048 : 1024;
    }
    if ((changed2 & 0x6000) == 0) {
      flags |= composer2.changed(null) ? 16384 : 8192;
    }
    if ((0x30000 & changed2) == 0) {
      flags |= composer2.changed(navigationIcon) ? 131072 : 65536;
    }
    if ((changed2 & 0x180000) == 0) {
      flags |= composer2.changed(iconColor) ? 1048576 : 524288;
    }
    if ((changed2 & 0xc00000) == 0) {
      flags |= composer2.changedInstance(containerColor) ? 8388608 : 4194304;
    }
    if ((changed2 & 0x6000000) == 0) {
      flags |= composer2.changedLong(scrollBehavior) ? 67108864 : 33554432;
    }
    if ((changed2 & 0x30000000) == 0) {
      flags |= composer2.changedLong(modifier) ? 536870912 : 268435456;
    }
    // Arguments past the tenth slot go into a second word, first flags1 and then flags2.
    int flags1;
    if ((changed & 6) == 0) {
      flags1 = changed | (composer2.changedLong($dirty2) ? 4 : 2);
    } else {
      flags1 = changed;
    }
    if ((changed & 0x30) == 0) {
      flags1 |= composer2.changedLong($dirty) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      flags1 |= composer2.changedFloat(0.0F) ? 256 : 128;
    }
    int flags2 = (changed & 0xc00) == 0 ? flags1 | (composer2.changedInstance(contentColor) ? 2048 : 1024) : flags1;
    // Skipped only when all ten slots in flags and all four in flags2 report unchanged and bit 0
    // is clear; 1170 is 0x492, the unchanged pattern for four slots.
    if (composer2.shouldExecute(flags & 1, (flags & 0x12492493) != 306783378 || (flags2 & 0x493) != 1170)) {
      // Change bits are remapped to DecorationBox's slots. content keeps bits 1-3, action moves
      // from bits 7-9 to 4-6, and contentColor moves from flags2 bits 10-12 to 7-9. 0xc00 marks
      // the lambda in slot 3 as static.
      DecorationBox(
              content,
              action,
              contentColor,
              ComposableLambdas.composableLambda(
                      527420759,
                      new TitleContentLambda(navigationIcon, iconColor, containerColor, scrollBehavior, modifier, $dirty2, $dirty, textColor, composer),
                      composer2),
              composer2,
              flags & 0xe | 0xc00 | flags >> 3 & 0x70 | flags2 >> 3 & 0x380);
    } else {
      composer2.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer2.endRestartGroup();
    if (scope != null) {
      scope.block = new TitleUpdate(content, composer, action, textColor, navigationIcon, iconColor, containerColor, scrollBehavior, modifier, $dirty2, $dirty, contentColor, changed2, changed);
    }
  }

  public static final void DecorationBox(final Function0<Object> content, final Modifier modifier, final ContentColor composer2, final ComposableFunction composer, final Composer skipping, final int changed) {
    skipping.startRestartGroup(24925658);
    int flags;
    if ((changed & 6) == 0) {
      flags = (skipping.changed(content) ? 4 : 2) | changed;
    } else {
      flags = changed;
    }
    if ((changed & 0x30) == 0) {
      flags |= skipping.changedInstance(modifier) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      flags |= skipping.changedInstance(composer2) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      flags |= skipping.changed(composer) ? 2048 : 1024;
    }
    // The provider comes from the DefaultTint composition local, and changed 0 leaves every slot
    // uncertain for it.
    if (skipping.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
      ((DecorationProvider) skipping.consume(DefaultTint)).Provider(new DecorationSpec(content, modifier, composer2, composer), skipping, 0);
    } else {
      skipping.skipToGroupEnd();
    }
    ScopeUpdateScope scope = skipping.endRestartGroup();
    if (scope != null) {
      scope.block = new DecorationUpdate(content, modifier, composer2, composer, changed, (byte) 0);
    }
  }
  static {
    ShapeJvm_androidKt.cornerShape(16.0F);
    CornerShapeSmall = ShapeJvm_androidKt.cornerShape(16.0F);
    CornerShapeLarge = ShapeJvm_androidKt.cornerShape(24.0F);
    TintLocalFactory factory = new TintLocalFactory((byte) 2);
    DefaultTint = new ComposableHolder(factory, (byte) 0);
  }
}
