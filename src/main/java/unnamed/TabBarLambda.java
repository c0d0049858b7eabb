/*
 * Compose content lambda that draws a pair of selectable items bound to a TabViewModel. Kind 0
 * draws them with ThumbColors and callback kinds 0 and 1; any other kind uses TrackColors and
 * callback kinds 2 and 3. Each item is selected when the model's selected index is 0 or 1
 * respectively. Its click callback is remembered in the composer, so it is rebuilt only when the
 * model instance changes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TabBarLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final TabViewModel tabViewModel;

    public TabBarLambda(TabViewModel tabViewModel, byte kind) {
        this.kind = kind;
        this.tabViewModel = tabViewModel;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Unit empty = Unit.INSTANCE;
        Composer.Empty emptySlot = Composer.Empty.INSTANCE;
        // Used only by kind 0, and set to true when index 1 is selected.
        boolean secondSelected = false;
        switch (this.kind) {
            case 0: {
                var composer = (Composer) o1;
                var changedFlags = ((Integer) o2).intValue();
                // The second argument is false only when the low two bits of changedFlags are
                // exactly 2: flags 2 gives false, while flags 3 or 0 give true. When the composer
                // declines, the whole group is skipped.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean firstSelected = tabViewModel.getSelectedIndex() == 0;
                    boolean firstChanged = composer.changed(tabViewModel);
                    // rememberedValue reads the next slot in turn, so the two remember blocks must
                    // keep the same order on every composition.
                    Object firstCallback = composer.rememberedValue();
                    // reuse the remembered callback unless the model changed
                    if (firstChanged || firstCallback == emptySlot) {
                        firstCallback = new TabSelectCallback(tabViewModel, (byte) 0);
                        composer.updateRememberedValue(firstCallback);
                    }
                    p35.b(firstSelected, (Function0<Object>) firstCallback, null, true, ThumbColors.ON, 0L, 0L, composer, 24576);
                    if (tabViewModel.getSelectedIndex() == 1) {
                        secondSelected = true;
                    }
                    boolean secondChanged = composer.changed(tabViewModel);
                    Object secondCallback = composer.rememberedValue();
                    if (secondChanged || secondCallback == emptySlot) {
                        secondCallback = new TabSelectCallback(tabViewModel, (byte) 1);
                        composer.updateRememberedValue(secondCallback);
                    }
                    p35.b(secondSelected, (Function0<Object>) secondCallback, null, true, ThumbColors.OFF, 0L, 0L, composer, 24576);
                } else {
                    // Skipping leaves the previously composed items in place.
                    composer.skipToGroupEnd();
                }
                return empty;
            }
            // Same structure as kind 0; only the colours and the callback kinds differ.
            default: {
                var composer = (Composer) o1;
                var changedFlags = ((Integer) o2).intValue();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean firstSelected = tabViewModel.getSelectedIndex() == 0;
                    boolean firstChanged = composer.changed(tabViewModel);
                    Object firstCallback = composer.rememberedValue();
                    if (firstChanged || firstCallback == emptySlot) {
                        firstCallback = new TabSelectCallback(tabViewModel, (byte) 2);
                        composer.updateRememberedValue(firstCallback);
                    }
                    p35.b(firstSelected, (Function0<Object>) firstCallback, null, true, TrackColors.ON, 0L, 0L, composer, 24576);
                    boolean otherSelected = tabViewModel.getSelectedIndex() == 1;
                    boolean secondChanged = composer.changed(tabViewModel);
                    Object secondCallback = composer.rememberedValue();
                    if (secondChanged || secondCallback == emptySlot) {
                        secondCallback = new TabSelectCallback(tabViewModel, (byte) 3);
                        composer.updateRememberedValue(secondCallback);
                    }
                    p35.b(otherSelected, (Function0<Object>) secondCallback, null, true, TrackColors.OFF, 0L, 0L, composer, 24576);
                } else {
                    composer.skipToGroupEnd();
                }
                return empty;
            }
        }
    }
}
