package unnamed;

public interface ValueProvider {
  /**
   * Returns the current ViewModelStoreOwnerState.
   */
  ViewModelStoreOwnerState getValue();
}
