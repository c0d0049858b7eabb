/*
 * A two-argument callback that renders one stored item. invoke casts the composer to
 * ComposeContext and unboxes the second argument without using it, so a non-Integer there fails.
 * It then calls ItemComposables.render with the stored item, index, state and content, plus flags
 * from ChangedFlags.update, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeInvoker implements Function2<Object, Object, Object> {

   public final Object item;
   public final int index;
   public final ItemState state;
   public final ComposableFunction content;
   public final int changed;


   public ComposeInvoker(Object item, int index, ItemState state, ComposableFunction content, int changed) {
      this.item = item;
      this.index = index;
      this.state = state;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      ComposeContext context = (ComposeContext)composer;
      ((Integer)changedArg).intValue();
      // Bit 1 is set on the stored changed value before it goes to ChangedFlags.update.
      int updatedFlags = ChangedFlags.update(this.changed | 1);
      ItemComposables.render(this.item, this.index, this.state, this.content, context, updatedFlags);
      return Unit.INSTANCE;
   }
}
