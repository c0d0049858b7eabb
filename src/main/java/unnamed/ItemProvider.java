/*
 * Lets implementers hand back their items as a ListItem array.
 */
package unnamed;

public interface ItemProvider {
  ListItem[] getItems();
}
