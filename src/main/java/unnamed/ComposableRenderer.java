/*
 * Builds the Compose content bodies for several screens; the kind byte given at construction
 * chooses which body invoke runs, and every body reads the same state object. Kinds 0 and 2 take a
 * ContentPadding and show the loaded item, an empty or error message, or progress. Kind 1 fills a
 * button with a spinner or a label. Any other kind lays out a lazy column whose rows are
 * remembered per state. Each branch follows the composer's skip protocol before reading state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ComposableRenderer implements Function3<Object, Object, Object, Object> {
    /**
     * Fixed for the life of the instance; 0, 1 and 2 pick a named branch, and any other value
     * falls into the list branch.
     */
    public final byte kind;
    // The Compose State the bodies read (named StateHolder in the code, the Lifecycle holder's name).
    public final fe3 state;

    public ComposableRenderer(fe3 state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        fe3 state = this.state;
        // Changed-flag bits for a parameter that differs from last composition; lowered to 2 when
        // the composer reports it unchanged.
        int i4 = 4;
        byte b = this.kind;
        switch (b) {
            case 0:
                ContentPadding padding = (ContentPadding) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                padding.getClass();
                // Bits 6 clear means the caller gave no change information for padding, so the
                // composer is asked directly. Example: intValue 16 and padding unchanged gives 16
                // | 2 = 18, and 18 & 19 == 18 lets the body be skipped; if padding changed, 16 | 4
                // = 20, 20 & 19 = 16, so the body runs.
                if ((intValue & 6) == 0) {
                    if (!composer2.changed(padding)) {
                        i4 = 2;
                    }
                    intValue |= i4;
                }
                // The first argument carries the force bit; the second is true whenever the flags
                // are not exactly the unchanged pattern 18.
                if (!composer2.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Data wins over the loading flag, so content already loaded stays visible
                    // during a later reload.
                    ContentItem item = (ContentItem) ((LoadState) state.getValue()).data;
                    if (item != null) {
                        composer2.startReplaceGroup(126972430);
                        ContentView.show(item.content, LayoutModifiers.padding(SizeModifiers.FILL, padding), composer2, 0);
                        composer2.end(false);
                    } else if (!((LoadState) state.getValue()).loading) {
                        composer2.startReplaceGroup(126975750);
                        StatusViews.message(null, StringResources.resolve((StringResource) StatusStrings.emptyMessage.getValue(), composer2), null, null, LayoutModifiers.padding(ModifierCompanion.INSTANCE, padding), composer2, 0, 13);
                        composer2.end(false);
                    } else {
                        // Opens and closes an empty group while loading so the group structure
                        // stays the same each time this branch recurs.
                        composer2.startReplaceGroup(-358616868);
                        composer2.end(false);
                    }
                }
                return unit;
            case 1:
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                buttonScope.getClass();
                // Mask 17 keeps the force bit and bit 16; this body has no change check of its own
                // for buttonScope.
                if (!composer3.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer3.skipToGroupEnd();
                } else if (((ButtonState) state.getValue()).loading) {
                    composer3.startReplaceGroup(1080393405);
                    ProgressIndicators.circular(SizeModifiers.size(ModifierCompanion.INSTANCE, 24.0f), 0L, 2.0f, 0L, 0, 0.0f, composer3, 390, 58);
                    composer3.end(false);
                } else {
                    composer3.startReplaceGroup(1080396239);
                    TextKt.Text(StringResources.resolve((StringResource) ActionStrings.buttonLabel.getValue(), composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                    composer3.end(false);
                }
                return unit;
            case 2:
                ContentPadding padding2 = (ContentPadding) obj;
                Composer composer4 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                padding2.getClass();
                if ((intValue3 & 6) == 0) {
                    if (!composer4.changed(padding2)) {
                        i4 = 2;
                    }
                    intValue3 |= i4;
                }
                if (!composer4.shouldExecute(intValue3 & 1, (intValue3 & 19) != 18)) {
                    composer4.skipToGroupEnd();
                } else {
                    // Precedence for this body is item first, then error, then progress; progress
                    // is shown only when both item and error are null.
                    DetailItem detailItem = ((DetailState) state.getValue()).item;
                    if (detailItem != null) {
                        composer4.startReplaceGroup(786534115);
                        Modifier modifier = LayoutModifiers.padding(ModifierCompanion.INSTANCE, padding2);
                        DetailItemCompanion companion = DetailItem.Companion;
                        DetailView.show(detailItem, modifier, composer4, 8);
                        composer4.end(false);
                    } else {
                        if (((DetailState) state.getValue()).error != null) {
                            composer4.startReplaceGroup(786536733);
                            ErrorInfo errorInfo = ((DetailState) state.getValue()).error;
                            errorInfo.getClass();
                            StatusViews.message(null, StatusViews.errorText(errorInfo, composer4), null, null, LayoutModifiers.padding(ModifierCompanion.INSTANCE, padding2), composer4, 384, 9);
                            composer4.end(false);
                            // Returns early so the progress group below is not also emitted after
                            // the error message.
                            return unit;
                        }
                        composer4.startReplaceGroup(786540605);
                        StatusViews.progress(LayoutModifiers.padding(ModifierCompanion.INSTANCE, padding2), composer4, 0, 0);
                        composer4.end(false);
                    }
                }
                return unit;
            default:
                ListScope listScope = (ListScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                listScope.getClass();
                // Uses the same skip test as kind 1, with mask 17 and unchanged pattern 16.
                if (composer5.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16 ? true : z)) {
                    CornerShape shape = LayoutModifiers.createShape(2, 16.0f);
                    SpacedArrangement arrangement = new SpacedArrangement(8.0f, new Errors((byte) 3));
                    // The rows object is rebuilt only when the state reference changes or nothing
                    // was remembered yet; otherwise the cached instance is reused, so the list
                    // does not see a new function on every recomposition.
                    boolean changed = composer5.changed(state);
                    Object remembered = composer5.rememberedValue();
                    if (changed || remembered == Composer.Empty.INSTANCE) {
                        // The list's rows (named StateLambda in the code, the DataStore lambda's name).
                        remembered = new ResourceRows(state, (byte) 12);
                        composer5.updateRememberedValue(remembered);
                    }
                    // The remembered rows function is passed in as the column's content builder,
                    // together with a corner shape of 16 and a spacing of 8.
                    LazyLists.column(null, null, shape, arrangement, null, null, false, null, (Function1<Object, Object>) remembered, composer5, 24960);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
