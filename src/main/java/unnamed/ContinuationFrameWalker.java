/*
 * Acts as a continuation placed on a ContinuationStack and lets callers walk that stack's frames
 * from top to bottom. getCallerFrame moves a cursor downward through stack.frames. getContext
 * borrows the context of the topmost other frame. resumeWith hands the outcome to the stack,
 * either failing it or advancing it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationFrameWalker implements Continuation, CoroutineFrame {
   public final ContinuationStack stack;
   public int index;

   public ContinuationFrameWalker(ContinuationStack stack) {
      this.stack = stack;
      // Integer.MIN_VALUE marks that no walk has begun. getCallerFrame then starts from stack.top,
      // and resets the cursor to this value once the walk passes index 0.
      this.index = Integer.MIN_VALUE;
   }

   @Override
   public final CoroutineFrame getCallerFrame() {
      Continuation caller = NoOpContinuation.INSTANCE;
      int current = this.index;
      ContinuationStack stack = this.stack;
      if (current == Integer.MIN_VALUE) {
         current = stack.top;
         this.index = current;
      }

      // Example: with top 1, calls return frames[1], then frames[0], then null once the cursor
      // reaches -1, and the next call starts again from the top.
      if (current < 0) {
         this.index = Integer.MIN_VALUE;
         caller = null;
      } else {
         try {
            Continuation frame = stack.frames[current];
            if (frame != null) {
               --current;
               this.index = current;
               caller = frame;
            }
         } catch (Throwable e) {
            // The stack may change concurrently; keep the placeholder frame.
         }
      }

      // If the slot at the cursor is null, the cursor stays where it is and the NoOpContinuation
      // placeholder is what gets tested here.
      return caller instanceof CoroutineFrame ? (CoroutineFrame)caller : null;
   }

   @Override
   public final CoroutineContext getContext() {
      ContinuationStack stack = this.stack;

      // Scans downward from the top, skipping this walker and empty slots, so the context comes
      // from the nearest real frame. An empty stack reports "Not started".
      for(int i = stack.top; -1 < i; --i) {
         Continuation frame = stack.frames[i];
         if (frame != this && frame != null) {
            return frame.getContext();
         }
      }

      Errors.illegalState("Not started");
      return null;
   }

   @Override
   public final void resumeWith(Object result) {
      Throwable error = ResultUtils.exceptionOrNull(result);
      ContinuationStack stack = this.stack;
      if (error != null) {
         stack.completeWith(new FailureResult(error));
      } else {
         // On success the result value itself is not used; the stack just moves on.
         stack.advance(false);
      }
   }
}
