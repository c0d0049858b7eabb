/*
 * One-argument callback whose kind byte selects one of three behaviours over six captured values:
 * placing measured layout nodes, filling a lazy list with header, item and footer rows, or
 * reacting to a boolean that turns biometric unlock on or off. Each branch casts the captured
 * values to the types it needs and returns Unit, so every kind must be paired with matching
 * arguments at construction.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ObjectLambda implements Function1<Object, Object> {
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Serializable arg3;
    public final Object arg4;
    public final Object arg5;

    public ObjectLambda(Object arg0, Object arg1, Object arg2, Serializable arg3, Object arg4, Object arg5, byte kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                PlacementScope placementScope = (PlacementScope) input;
                LayoutNode[] layoutNodes = (LayoutNode[]) this.arg0;
                List measurements = (List) this.arg1;
                ScopeImpl scope = (ScopeImpl) this.arg2;
                Spacing spacingLeft = (Spacing) this.arg3;
                Spacing spacingRight = (Spacing) this.arg4;
                Config config = (Config) this.arg5;

                // materialIndex rises in step with i, so node i is placed with measurement i.
                // measurements must hold at least as many entries as there are nodes, or get
                // throws.
                int materialIndex = 0;
                for (int i = 0, j = layoutNodes.length; i < j; i++) {
                    LayoutNode layoutNode = layoutNodes[i];
                    // getClass dereferences the node, so a null entry fails with a
                    // NullPointerException before placement.
                    layoutNode.getClass();

                    LayoutHelper.place(
                            placementScope, layoutNode, (Measurement) measurements.get(materialIndex),
                            scope.getLayoutDirection(), spacingLeft.value, spacingRight.value,
                            config.alignment
                    );

                    materialIndex++;
                }
                return unit;
            }
            case 1: {
                LazyListScope lazyListScope = (LazyListScope) input;
                RefreshableController controller = (RefreshableController) this.arg0;
                List headerItems = (List) this.arg1;
                ArrayList items = (ArrayList) this.arg2;
                ArrayList footerItems = (ArrayList) this.arg3;
                MutableState pagingState = (MutableStateImpl) this.arg4;
                Function1<Object, Object> itemContent = (Function1<Object, Object>) this.arg5;

                lazyListScope.getClass();
                // Observing the paging state comes first and ties the list to it, passing a
                // reference to the controller's refresh method.
                CompositionLocals.observe(lazyListScope, (Paging) pagingState.getValue(), new RefreshReference(0, controller, RefreshableController.class, "refresh", "refresh()V", 0, (byte) 16));
                // A single header row from headerLambda is added only when headerItems is empty.
                if (headerItems.isEmpty()) {
                    LazyListScope.item$default(lazyListScope, null, ComposableSingletons.headerLambda, 3);
                }
                LoggingCallback logger = new LoggingCallback((byte) 7);
                int itemCount = items.size();
                ItemsFactory itemKeyFactory = new ItemsFactory(logger, items, (byte) 6);
                KeyProvider contentTypeFactory = new KeyProvider(items, (byte) 1);
                ItemRenderer itemWrapper = new ItemRenderer(items, itemContent, (byte) 0);
                // Rows are registered in call order, so the list shows the header row, then one
                // row per entry of items, then the footer row and the footer entries. Both
                // renderers share itemContent.
                lazyListScope.items(itemCount, itemKeyFactory, contentTypeFactory, new ComposableFunction(802480018, true, itemWrapper));
                if (!footerItems.isEmpty()) {
                    LazyListScope.item$default(lazyListScope, null, ComposableSingletons.footerLambda, 3);
                }
                LoggingCallback logger2 = new LoggingCallback((byte) 8);
                int footerCount = footerItems.size();
                ItemsFactory itemKeyFactory2 = new ItemsFactory(logger2, footerItems, (byte) 7);
                KeyProvider contentTypeFactory2 = new KeyProvider(footerItems, (byte) 2);
                ItemRenderer wrapper = new ItemRenderer(footerItems, itemContent, (byte) 1);
                lazyListScope.items(footerCount, itemKeyFactory2, contentTypeFactory2, new ComposableFunction(802480018, true, wrapper));
                return unit;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) this.arg0;
                SecurityState state = (SecurityState) this.arg1;
                UnlockController coreController = (UnlockController) this.arg2;
                String promptTitle = (String) this.arg3;
                String promptSubtitle = (String) this.arg4;
                String promptDescription = (String) this.arg5;

                // Unboxing the input means a null value throws here. true launches the unlock
                // action on the captured scope with the three prompt strings and does not wait for
                // it.
                if ((Boolean) input) {
                    CoroutineLauncher.launch(coroutineScope, null, null, new UnlockAction(coreController, promptTitle, promptSubtitle, promptDescription, state, null, (byte) 7), 3);
                } else {
                    SecurityPrefs securityPrefs = state.prefs;
                    // false writes the persisted flag before the in-memory state is updated, so
                    // both end up false.
                    securityPrefs.store.putBoolean("security.biometricUnlock", false);
                    securityPrefs.state.setValue(Boolean.FALSE);
                }
                return unit;
            }
        }
    }
}
