/*
 * Composable lambda taking the Composer and change flags that routes one stored handler by a kind
 * byte. Kind 0 passes it to TitleSlot, kind 1 to Decoration and any other value but 2 to
 * ToolbarSlot. Kind 2 calls the handler directly. Every path returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SwitchDispatcher implements Function2<Object, Object, Object> {
    public final byte kind;
    public final ComposableFunction handler;

    @Override
    public final Object invoke(Object var1, Object var2) {

        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        ComposableFunction wn = this.handler;
        Composer composer = (Composer)var1;
        Integer changed = (Integer)var2;

        switch(kind) {
            case 0:
               // The flags are only null-checked here; this branch passes ResourceIds.resolve(439)
               // as its last argument instead.
               changed.getClass();
               TitleKt.TitleSlot(wn,
                  composer,
                  ResourceIds.resolve(439));
               return result;
            case 1:
               changed.getClass();
               DecorationKt.Decoration(wn,
                  composer,
                  ResourceIds.resolve(7));
               return result;
            case 2:
               int lv = changed;
               // Bit 0 forces execution; otherwise the body may be skipped when the flags masked
               // with 3 equal 2.
               boolean shouldExecute = composer.shouldExecute(lv & 1, ((lv & 3) != 2));

               if (shouldExecute) {
                  // The handler is called with the ComposableSingletons instance and flags of 6.
                  Integer flags = 6;
                  wn.invoke(
                          ComposableSingletons.INSTANCE,
                          composer,
                          flags);
               } else {
                  composer.skipToGroupEnd();
               }

               return result;
            default:
               changed.getClass();
               ShapeTokensKt.ToolbarSlot(wn,
                  composer,
                  ResourceIds.resolve(7));
               return result;
         }
    }

    /**
     * The int argument is not stored; only the handler and the kind are kept.
     */
    public SwitchDispatcher(ComposableFunction handler, int unused, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    /**
     * Shortcut for kind 2, the path that calls the handler directly.
     */
    public SwitchDispatcher(ComposableFunction handler) {
        this.kind = 2;
        this.handler = handler;
    }
}
