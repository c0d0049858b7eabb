/*
 * Wraps a list iterator over an ObservableList's delegate list. Each operation calls validate
 * first and then forwards to the wrapped iterator. add also notifies the owner through
 * onFirstAdded when it inserts into a list that was empty.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ObservableListIterator extends ObservableIterator implements ListIterator {
   public final ObservableList list;

   public ObservableListIterator(ObservableList list) {
      super(list);
      this.list = list;
   }

   public ObservableListIterator(ObservableList list, int index) {
      // Starts the wrapped iterator at index in the delegate list, so the first call to next
      // returns the element at that position.
      super(list, ((List)list.delegate).listIterator(index));
      this.list = list;
   }

   public final void add(Object o) {
      ObservableList owner = this.list;
      // Emptiness is read before the insert, since afterwards the list can no longer be empty. An
      // insert into an empty list leads to one onFirstAdded call.
      boolean wasEmpty = owner.isEmpty();
      this.validate();
      ((ListIterator)this.iterator).add(o);
      if (wasEmpty) {
         owner.onFirstAdded();
      }

   }

   public final boolean hasPrevious() {
      this.validate();
      return ((ListIterator)this.iterator).hasPrevious();
   }

   public final int nextIndex() {
      this.validate();
      return ((ListIterator)this.iterator).nextIndex();
   }

   public final Object previous() {
      this.validate();
      return ((ListIterator)this.iterator).previous();
   }

   public final int previousIndex() {
      this.validate();
      return ((ListIterator)this.iterator).previousIndex();
   }

   public final void set(Object o) {
      this.validate();
      ((ListIterator)this.iterator).set(o);
   }
}
