/*
 * A live set view over a TrieMapBuilder. Mode 0 treats elements as Map.Entry pairs, and any other
 * mode treats them as keys. Size, lookups, iteration, removal and clear all go straight to the
 * backing map, so changes show in both directions. add throws UnsupportedOperationException in
 * every mode.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewCollection extends BaseMutableSet {

   public final byte mode;
   public final TrieMapBuilder map;


   public MapViewCollection(TrieMapBuilder map, byte mode) {
      super(0);
      this.mode = mode;
      this.map = map;
   }

   @Override
   public final boolean add(Object element) {
      switch(this.mode) {
      case 0:
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }

   /**
    * Each key has exactly one entry, so the map's count is the size in either mode.
    */
   @Override
   public final int getSize() {
      switch(this.mode) {
      default:
         return this.map.count;
      }
   }

   @Override
   public final void clear() {
      TrieMapBuilder map = this.map;
      switch(this.mode) {
      default:
         map.clear();
      }
   }

   /**
    * In entry mode a null lookup result is ambiguous, so the second check separates a key mapped
    * to null from a missing key. An entry (k, null) therefore counts only when k is present.
    * Non-entry elements give false.
    */
   @Override
   public final boolean contains(Object element) {
      switch(this.mode) {
      case 0:
         if (element instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)element;
            Object current = this.map.get(entry.getKey());
            if (current != null) {
               return current.equals(entry.getValue());
            }

            if (entry.getValue() == null && this.map.containsKey(entry.getKey())) {
               return true;
            }
         }

         return false;
      default:
         return this.map.containsKey(element);
      }
   }

   /**
    * Entry mode walks the map's entries. Key mode starts a key iterator with a fresh path of eight
    * iterators, each created with kind 1.
    */
   @Override
   public final Iterator iterator() {
      switch(this.mode) {
      case 0:
         return new EntryIterator(this.map);
      default:
         NodePathIterator[] path = new NodePathIterator[8];

         for(int i = 0; i < 8; ++i) {
            path[i] = new KeyPathIterator((byte) 1);
         }

         return new KeyIterator(this.map, path);
      }
   }

   /**
    * Entry mode removes only when the key currently maps to the given value. Key mode lets the
    * containsKey check decide the result, so a key mapped to null is still reported as removed.
    */
   @Override
   public final boolean remove(Object element) {
      switch(this.mode) {
      case 0:
         if (element instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)element;
            return this.map.remove(entry.getKey(), entry.getValue());
         }

         return false;
      default:
         TrieMapBuilder map = this.map;
         if (map.containsKey(element)) {
            map.remove(element);
            return true;
         }

         return false;
      }
   }

}
