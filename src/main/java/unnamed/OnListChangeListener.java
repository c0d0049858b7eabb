/*
 * Base for list change callbacks; every method has an empty body, so subclasses override only the
 * events they handle.
 */
package unnamed;

public abstract class OnListChangeListener {
  public void onItemCleared(int index) {
  }

  public void onItemInserted(int index, ListItem item) {
  }

  public void onItemUpdated(int index, SurfaceSpec spec) {
  }

  public void onItemRemoved(int startIndex, int count) {
  }

  public void onIndexChanged(int index) {
  }
}
