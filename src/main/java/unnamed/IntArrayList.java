/*
 * Read-only integer list view over the int array it is given; the constructor stores that array
 * without copying it, so later writes to the array show through the list. Lookups accept only
 * Integer elements and scan the array linearly.
 */
package unnamed;

import java.util.RandomAccess;
import kotlin.collections.ArraysKt;

public final class IntArrayList extends AbstractIntList implements RandomAccess {

  public final int[] values;

  public IntArrayList(int[] values) {
    super(0);
    this.values = values;
  }

  @Override
  public final int b() {
    return values.length;
  }

  @Override
  public final boolean contains(Object element) {
    // A Long or Short with an equal value is not found, because only Integer passes this check.
    if (!(element instanceof Integer)) return false;
    int value = ((Number) element).intValue();
    return ArraysKt.contains(values, value);
  }

  @Override
  public final Object get(int value) {
    // Boxes the element; an index outside the array throws ArrayIndexOutOfBoundsException.
    return values[value];
  }

  @Override
  public final int indexOf(Object element) {
    if (!(element instanceof Integer)) return -1;
    int value = ((Number) element).intValue();
    int[] values = this.values;
    for (int index = 0, length = values.length; index < length; index++) {
      if (value == values[index]) {
        return index;
      }
    }
    return -1;
  }

  @Override
  public final boolean isEmpty() {
    return values.length == 0;
  }

  @Override
  public final int lastIndexOf(Object element) {
    if (!(element instanceof Integer)) return -1;
    int value = ((Number) element).intValue();
    int[] values = this.values;
    // Scans backward from the last element, so searching [4, 7, 4] for 4 returns 2.
    int index = values.length - 1;
    while (index >= 0) {
      int index2 = index - 1;
      if (value == values[index]) {
        return index;
      }
      index = index2;
    }
    return -1;
  }
}
