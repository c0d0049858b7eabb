package unnamed;

public interface ValueProvider {
  /**
   * Returns the current ViewModelStoreOwnerState.
   */
  // Implementers name the one method differently (get in LazyUnmodifiableSet): each overrides its
  // own, the others are unsupported.
  default ViewModelStoreOwnerState getValue() { throw new UnsupportedOperationException(); }

  default Object get() { throw new UnsupportedOperationException(); }
}
