package unnamed;

public final class PendingContinuation extends Continuation2 {
   public final ApiRepository owner;
   public Object result;
   public int label;
   public long id;
   public ApiRepository repository;

   public PendingContinuation(ApiRepository owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-enters getAttendanceDetail with this continuation so execution resumes at the saved
      // label.
      return this.owner.getAttendanceDetail(0L, this);
   }
}
