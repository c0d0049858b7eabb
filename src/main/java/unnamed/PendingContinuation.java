/*
 * Holds the resume state of a suspended getAttendanceDetail call on ApiRepository. invokeSuspend
 * stores the result, sets the sign bit of label and calls getAttendanceDetail again with 0L and
 * this object. This class never sets id or repository.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingContinuation extends ContinuationImpl {
   public final ApiRepository owner;
   public Object result;
   public int label;
   public long id;
   public ApiRepository repository;

   public PendingContinuation(ApiRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.getAttendanceDetail(0L, this);
   }
}
