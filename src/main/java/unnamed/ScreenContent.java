/*
 * Composable body with two variants. Variant 0 lays out a refreshable screen: it reads the current
 * ScreenUiState, remembers a reference to RefreshController.refresh, pads by the incoming padding,
 * and renders RefreshBox with a variant-1 instance as its content. Variant 1 is that content: a
 * lazy column with 16 of padding on each side, built from a remembered StartupConfig that is
 * rebuilt when the state, the controller or the box scope changes. Both variants share the same
 * error state and refresh controller.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ScreenContent implements Function3<Object, Object, Object, Object> {
    public final byte variant;
    public final ObservableState $errorState;
    public final RefreshController $refresh;

    /**
     * The two constructors differ only in argument order, and the order chooses the variant:
     * (state, controller) gives 1 and (controller, state) gives 0.
     */
    public ScreenContent(ObservableState errorState, RefreshController refresh) {
        this.variant = 1;
        this.$errorState = errorState;
        this.$refresh = refresh;
    }

    public ScreenContent(RefreshController refresh, ObservableState errorState) {
        this.variant = 0;
        this.$refresh = refresh;
        this.$errorState = errorState;
    }

    @Override
    public final Object invoke(Object animationScope, Object composer, Object intRaw) {
        ObservableState errorState = this.$errorState;
        // Any variant other than 0 runs the default branch.
        switch (this.variant) {
            case 0: {
                PaddingSpec scope = (PaddingSpec) animationScope;
                Composer composer2 = (Composer) composer;
                int intValue = (Integer) intRaw;
                scope.getClass();
                // The composer is asked about the padding scope only when bits 2 and 4 are clear.
                // It records 4 if the scope changed and 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer2.changed(scope) ? 4 : 2;
                }
                if (composer2.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    ScreenUiState uiState = (ScreenUiState) errorState.getValue();
                    RefreshController refresh = this.$refresh;
                    boolean refreshChanged = composer2.changedInstance(refresh);
                    Object remembered = composer2.rememberedValue();
                    // The method reference is kept across recompositions and replaced only when
                    // the controller instance changes; otherwise RefreshBox gets the same callback
                    // object each time.
                    if (refreshChanged || remembered == Composer.Empty.INSTANCE) {
                        MethodReferenceLambda reference = new MethodReferenceLambda(0, refresh, RefreshController.class, "refresh",
                                "refresh()V", 0, (byte) 22);
                        composer2.updateRememberedValue(reference);
                        remembered = reference;
                    }
                    Function0<Object> onRefresh = (Function0<Object>) (FunctionLike) remembered;
                    Modifier modifier = Paddings.padding(EmptyModifier.INSTANCE, scope);
                    // Wraps a new variant-1 instance with the same state and controller as
                    // composable content for the box.
                    ComposableContent content = ComposableLambdas.create(1981485824, new ScreenContent(errorState, refresh), composer2);
                    RefreshBoxScopeCompanion scopeCompanion = RefreshBoxScope.Companion;
                    RefreshBox.render(uiState, onRefresh, modifier, content, composer2, 3080, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                RefreshBoxScope boxScope = (RefreshBoxScope) animationScope;
                Composer composer3 = (Composer) composer;
                int intValue2 = (Integer) intRaw;
                boxScope.getClass();
                if ((intValue2 & 6) == 0) {
                    // Bit 8 selects changedInstance instead of changed for the box scope.
                    intValue2 |= ((intValue2 & 8) == 0 ? composer3.changed(boxScope) : composer3.changedInstance(boxScope)) ? 4 : 2;
                }
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    PaddingSpecImpl contentPadding = Paddings.all(16.0F);
                    boolean stateChanged = composer3.changed(errorState);
                    RefreshController refresh = this.$refresh;
                    // The third term is true when bits 2, 4 and 8 of the flags equal 4, or when
                    // bit 8 is set and changedInstance reports a change. For example, flags 4 give
                    // true without calling the composer at all.
                    boolean anyChanged = stateChanged | composer3.changedInstance(refresh)
                            | ((intValue2 & 14) != 4 && ((intValue2 & 8) == 0 || !composer3.changedInstance(boxScope)) ? false : true);
                    Object remembered = composer3.rememberedValue();
                    // A new StartupConfig holding the controller, box scope and state is made on
                    // the first pass or when any of them changed.
                    if (anyChanged || remembered == Composer.Empty.INSTANCE) {
                        remembered = new StartupConfig(refresh, boxScope, errorState, (byte) 16);
                        composer3.updateRememberedValue(remembered);
                    }
                    // Only contentPadding and the remembered function are supplied; every other
                    // column argument is null or false.
                    LazyLists.column(null, null, contentPadding, null, null, null, false, null, (Function1<Object, Object>) remembered, composer3, 384,
                            507);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
