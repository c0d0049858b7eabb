package unnamed;

// State 0 is an already completed continuation that rejects any use;
// any other state ignores results and runs in the empty context.
public final class ContinuationState implements gu0 {
  public static final ContinuationState COMPLETED = new ContinuationState((byte) 0);
  public static final ContinuationState EMPTY = new ContinuationState((byte) 1);
  public final byte state;

  /**
   * The state is not checked; any byte other than 0 behaves like EMPTY.
   */
  public ContinuationState(byte state) {
    this.state = state;
  }

  private void discardSuccess(Object ignored) {
  }

  private void discardFailure(Object ignored) {
  }

  @Override
  public final mv0 j() {
    switch (state) {
      case 0: throw new IllegalStateException("This continuation is already complete");
      default: return wh1.V;
    }
  }

  @Override
  public final void m(Object result) {
    // Non-zero states accept the result and drop it without error.
    switch (state) {
      case 0: throw new IllegalStateException("This continuation is already complete");
    }
  }

  @Override
  public String toString() {
    switch (state) {
      case 0: return "This continuation is already complete";
      default:
        return super.toString();
    }
  }
}
