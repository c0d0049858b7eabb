/*
 * Holds the resume state of a suspended fetchAnnouncement call on ApiRepository. invokeSuspend
 * stores the result, sets the sign bit of label and calls fetchAnnouncement again with 0L and this
 * object. This class never sets id or repository.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
   public final ApiRepository owner;
   public Object result;
   public int label;
   public long id;
   public ApiRepository repository;

   public DelayContinuation(ApiRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchAnnouncement(0L, this);
   }
}
