/*
 * Holds the resume state of a suspended call on ContinuationOwner. invokeSuspend stores the
 * incoming result and sets the sign bit of label, keeping its low bits. It then re-enters
 * owner.resume with this object so the call continues from it.
 */
package unnamed;

import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationResult extends ContinuationImpl {
   public final ContinuationOwner owner;
   public Object result;
   public int label;

   public ContinuationResult(ContinuationOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(this);
   }
}
