/*
 * Defers one call on a DispatchTarget until run executes: action 0 calls onComplete, and any other
 * byte value calls onCancel.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
   public final byte action;
   public final DispatchTarget target;

   public DispatchRunnable(DispatchTarget target, byte action) {
      this.action = action;
      this.target = target;
   }

   public final void run() {
      byte action = this.action;
      DispatchTarget target = this.target;
      switch (action) {
         case 0:
            target.onComplete();
            return;
         default:
            target.onCancel();
      }
   }
}
